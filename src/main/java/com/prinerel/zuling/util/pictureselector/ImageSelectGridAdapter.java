/*
 * Shows the picked LocalMedia images in a RecyclerView grid and lets the user delete or tap them.
 * getItemCount adds one extra position while the list is under mSelectMax. getItemViewType marks
 * only the position equal to the list size as the add tile. onBindViewHolder wires that tile to
 * OnAddPicClickListener and every other cell to a delete button and OnItemClickListener. The list
 * object is shared with the caller, so deletions here change the caller's list directly.
 */
package com.prinerel.zuling.util.pictureselector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.prinerel.zuling.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the selected images. While fewer than mSelectMax are selected, one trailing add tile
 * follows them.
 */
public class ImageSelectGridAdapter extends RecyclerView.Adapter<ImageSelectGridAdapter.ViewHolder> {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private LayoutInflater mInflater;
    private List<LocalMedia> mList = new ArrayList<>();
    /**
     * Limit used by getItemCount until setSelectMax replaces it.
     */
    private int mSelectMax = 4;

    private OnAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    public ImageSelectGridAdapter(Context context, OnAddPicClickListener mOnAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        // Sends no notify, so the grid keeps its old item count until the caller refreshes it.
        this.mSelectMax = selectMax;
    }

    /**
     * Keeps the caller's list by reference, so deleting from the grid changes it too.
     */
    public void setSelectList(List<LocalMedia> list) {
        // Must not be null, because getItemCount reads its size. Sends no notify, so the caller
        // refreshes the grid after swapping lists.
        this.mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // With max 4 and 2 images there are 3 items: positions 0 and 1 are pictures and 2 is the
        // add tile. With 4 images there are 4 items and no add tile.
        if (mList.size() < mSelectMax) {
            return mList.size() + 1;
        } else {
            return mList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // When the list is full, no position equals its size, so every cell is a picture.
        if (position == mList.size()) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types inflate the same layout; the type only changes how the cell is bound.
        View view = mInflater.inflate(R.layout.adapter_select_image_grid_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            // Holders are recycled between types, so the add tile resets the image and the click
            // listener a picture cell set, and it hides the delete area. INVISIBLE keeps the
            // area's space, so the tile lines up with the picture cells.
            viewHolder.ivSelectPic.setImageResource(R.mipmap.ic_add_image);
            viewHolder.ivSelectPic.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            viewHolder.llDelete.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.llDelete.setVisibility(View.VISIBLE);
            viewHolder.llDelete.setOnClickListener(v -> {
                // Read at click time: earlier deletions shift items without rebinding them.
                int index = viewHolder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION) {
                    // Removes from the shared list first so the counts read by the notify calls
                    // already reflect the deletion. The range change then rebinds the cells after
                    // index, whose positions have shifted.
                    mList.remove(index);
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, mList.size());
                }
            });

            // Shows the gray placeholder while loading, and crops to fill the cell. Caching ALL
            // keeps both the source and the resized image on disk for later binds.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.background_gray)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(viewHolder.itemView.getContext())
                    .load(mList.get(position).getPath())
                    .apply(options)
                    .into(viewHolder.ivSelectPic);

            viewHolder.ivSelectPic.setOnClickListener(v -> {
                // Read at click time for the same reason as the delete button. NO_POSITION means
                // the cell is being removed, so the tap is dropped.
                int index = viewHolder.getAdapterPosition();
                if (mItemClickListener != null && index != RecyclerView.NO_POSITION) {
                    mItemClickListener.onItemClick(index, v);
                }
            });
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivSelectPic;
        LinearLayout llDelete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivSelectPic = itemView.findViewById(R.id.iv_select_pic);
            llDelete = itemView.findViewById(R.id.ll_delete);
        }
    }

    /**
     * Called when the add tile is tapped.
     */
    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}

/*
 * Shows selected videos in a RecyclerView grid and adds one extra tile while fewer than mSelectMax
 * videos are selected. Each video tile has a thumbnail, a delete button and a player that opens
 * full screen when tapped. The list is held by reference from setSelectList or update, and the
 * delete button removes items from that same list, so the caller sees those removals. Taps on the
 * add tile go to the OnAddPicClickListener, which must be set before such a tap can happen.
 */
package com.prinerel.zuling.util.pictureselector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.prinerel.zuling.R;
import com.prinerel.zuling.view.StandardGSYVideoPlayerChild;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class VideoSelectGridAdapter extends RecyclerView.Adapter<VideoSelectGridAdapter.ViewHolder> {
    /**
     * View types: TYPE_CAMERA marks the trailing add tile and TYPE_PICTURE marks a selected video.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private LayoutInflater mInflater;
    private List<LocalMedia> mList = new ArrayList<>();
    /**
     * Upper bound on the number of selected videos; the add tile disappears once the list reaches
     * this size.
     */
    private int mSelectMax = 4;

    private OnAddPicClickListener mOnAddPicClickListener;

    public VideoSelectGridAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void setOnAddPicClickListener(OnAddPicClickListener mOnAddPicClickListener) {
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.mSelectMax = selectMax;
    }

    /**
     * Swaps in the list without notifying the RecyclerView, so it suits setup before the first
     * layout; update should be used to refresh rows that are already shown.
     */
    public void setSelectList(List<LocalMedia> list) {
        this.mList = list;
    }

    public void update(List<LocalMedia> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Adds one row for the add tile while under the limit. With mSelectMax 4 and 2 videos the
        // count is 3 and row 2 is the add tile; with 4 videos the count is 4 and no add tile
        // appears.
        if (mList.size() < mSelectMax) {
            return mList.size() + 1;
        } else {
            return mList.size();
        }
    }

    /**
     * 判断当前条目类型
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types inflate the same layout; onBindViewHolder shows or hides the delete
        // button and play icon according to the type.
        View view = mInflater.inflate(R.layout.adapter_select_video_grid_item,
                parent, false);
        return new ViewHolder(view);
    }

    private boolean isShowAddItem(int position) {
        // The add tile, when shown, always sits just past the last video, so its position equals
        // the list size.
        return position == mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder,final int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.ivSelectPic.setImageResource(R.mipmap.ic_add_vedio);
            viewHolder.ivSelectPic.setOnClickListener(
                    v -> mOnAddPicClickListener.onAddPicClick());
            // INVISIBLE hides the delete button but keeps its space in the layout.
            viewHolder.llDelete.setVisibility(View.INVISIBLE);
            viewHolder.imgFhdzPlay.setVisibility(View.GONE);
        } else {
            viewHolder.llDelete.setVisibility(View.VISIBLE);
            viewHolder.imgFhdzPlay.setVisibility(View.VISIBLE);
            viewHolder.llDelete.setOnClickListener(v -> {
                        // The position is read at tap time instead of using the bound position,
                        // because earlier deletions shift the rows; NO_POSITION means the row is
                        // no longer in the adapter, so the tap is ignored.
                        int index = viewHolder.getAdapterPosition();
                        if (index != RecyclerView.NO_POSITION) {
                            mList.remove(index);
                            notifyItemRemoved(index);
                            // Rebinds the rows after the removed one so their paths, listeners and
                            // stored play positions match their new indices. Once the list drops
                            // below mSelectMax, getItemCount again includes the add tile.
                            notifyItemRangeChanged(index, mList.size());
                        }
                    }
            );

            String path = mList.get(position).getPath();
            //使用glide来加载图片
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.background_gray)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(viewHolder.itemView.getContext())
                    .load(path)
                    .apply(options)
                    .into(viewHolder.ivSelectPic);

            //设置视频播放等信息
            viewHolder.itemPlayer.setUp(path, true, null, null, "");
            viewHolder.itemPlayer.getTitleTextView().setVisibility(View.GONE);
            viewHolder.itemPlayer.getBackButton().setVisibility(View.GONE);
            //设置 item 位置，播放的 item 切换后 重置
            viewHolder.itemPlayer.setPlayPosition(position);
            viewHolder.itemPlayer.setAutoFullWithSize(true);

            // Listeners are reassigned on every bind because view holders are reused for other
            // rows.
            viewHolder.trimFhdz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts playback first, then opens the same player full screen using the
                    // item's context.
                    viewHolder.itemPlayer.startPlayLogic();
                    viewHolder.itemPlayer.startWindowFullscreen(viewHolder.itemView.getContext(), false, true);
                }
            });
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivSelectPic;
        LinearLayout llDelete;
        RelativeLayout trimFhdz;
        StandardGSYVideoPlayerChild itemPlayer;
        ImageView imgFhdzPlay;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivSelectPic = itemView.findViewById(R.id.iv_select_pic);
            llDelete = itemView.findViewById(R.id.ll_delete);
            trimFhdz = itemView.findViewById(R.id.trim_fhdz);
            itemPlayer = itemView.findViewById(R.id.vv_fhdz);
            imgFhdzPlay = itemView.findViewById(R.id.img_fhdz_play);
        }
    }


    public interface OnAddPicClickListener {
        void onAddPicClick();
    }
}

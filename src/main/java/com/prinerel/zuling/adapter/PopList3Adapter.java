/*
 * Grid-style popup adapter for GoodsCategroyBean items. Each cell shows a name and, when the item
 * has an image URL, a centre-cropped picture with 6-pixel corners. A tap reports the cell's index
 * to the checkItemLisenter. The item count falls back to zero when no list was given.
 */
package com.prinerel.zuling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.prinerel.zuling.databinding.ItemPopListGrideBinding;
import com.prinerel.zuling.model.GoodsCategroyBean;

import java.util.List;

public class PopList3Adapter extends RecyclerView.Adapter<PopList3Adapter.PopListViewHolder> {
    private List<GoodsCategroyBean> data;
    private Context context;
    private checkItemLisenter checkItemLisenter;

    public PopList3Adapter(Context context, List<GoodsCategroyBean> data, checkItemLisenter checkItemLisenter) {
        this.context = context;
        this.data = data;
        this.checkItemLisenter = checkItemLisenter;
    }

    @NonNull
    @Override
    public PopListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToParent false, so the parent's layout params
        // apply while RecyclerView adds the view itself.
        ItemPopListGrideBinding binding = ItemPopListGrideBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PopListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PopListViewHolder holder, int position) {
        holder.binding.tvPop.setText(data.get(position).getName());
        // A null URL skips the load, and nothing else touches the image view in that case.
        if (data.get(position).getImg_url() != null) {
            Glide.with(context).load(data.get(position).getImg_url()).transform(new CenterCrop(), new RoundedCorners(6)).into(holder.binding.imgContent);
        }

        // A new listener replaces the old one on each bind so the reported index matches the
        // cell's current position.
        holder.binding.layoutGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkItemLisenter != null) {
                    checkItemLisenter.click(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * The holder keeps the grid-item binding for reuse across binds.
     */
    public static class PopListViewHolder extends RecyclerView.ViewHolder {
        ItemPopListGrideBinding binding;

        public PopListViewHolder(ItemPopListGrideBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public interface checkItemLisenter {
        public void click(int index);
    }
}

/*
 * Popup list of BrandBean names with a tick beside the checked ones, built on view binding. Taps
 * report the row index to checkItemLisenter without touching the ischeck flags, so showing a new
 * selection needs the listener to set the flags and notify this adapter.
 */
package com.prinerel.zuling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerel.zuling.databinding.ItemPopListBinding;
import com.prinerel.zuling.model.BrandBean;

import java.util.List;

public class PopListAdapter extends RecyclerView.Adapter<PopListAdapter.PopListViewHolder> {
    private List<BrandBean> data;
    private Context context;
    private checkItemLisenter checkItemLisenter;

    public PopListAdapter(Context context, List<BrandBean> data, checkItemLisenter checkItemLisenter) {
        this.context = context;
        this.data = data;
        this.checkItemLisenter = checkItemLisenter;
    }

    @NonNull
    @Override
    public PopListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPopListBinding binding = ItemPopListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PopListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PopListViewHolder holder, int position) {
        holder.binding.tvPop.setText(data.get(position).getName());
        // INVISIBLE rather than GONE keeps the tick's space reserved, so the row layout does not
        // shift when the selection changes.
        if (data.get(position).isIscheck()) {
            holder.binding.imgGou.setVisibility(View.VISIBLE);
        } else {
            holder.binding.imgGou.setVisibility(View.INVISIBLE);
        }
        holder.binding.layoutGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the adapter be built without a listener; taps are then
                // ignored.
                if (checkItemLisenter != null) {
                    checkItemLisenter.click(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than an exception.
        return data != null ? data.size() : 0;
    }

    public static class PopListViewHolder extends RecyclerView.ViewHolder {
        ItemPopListBinding binding;

        public PopListViewHolder(ItemPopListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public interface checkItemLisenter {
        public void click(int index);
    }
}

/*
 * RecyclerView adapter, built on view binding, for a popup list of GoodBrandBean.ChildDTO names. A
 * tap on a row's layout reports that row's index to the checkItemLisenter, which resolves the item
 * itself. A null data list shows no rows, and a null listener makes taps do nothing.
 */
package com.prinerel.zuling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerel.zuling.databinding.ItemPopListBinding;
import com.prinerel.zuling.model.GoodBrandBean;

import java.util.List;

public class PopList2Adapter extends RecyclerView.Adapter<PopList2Adapter.PopListViewHolder> {
    private List<GoodBrandBean.ChildDTO> data;
    private Context context;
    private checkItemLisenter checkItemLisenter;

    public PopList2Adapter(Context context, List<GoodBrandBean.ChildDTO> data, checkItemLisenter checkItemLisenter) {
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
        // The click handler below captures this bind-time position, so after the data changes, the
        // adapter must be notified so each row is rebound with its new index.
        holder.binding.tvPop.setText(data.get(position).getName());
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
     * Keeps the inflated binding so onBindViewHolder reaches the views without looking them up
     * again.
     */
    public static class PopListViewHolder extends RecyclerView.ViewHolder {
        ItemPopListBinding binding;

        public PopListViewHolder(ItemPopListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /**
     * Only the index is passed, and the receiver resolves it against the list it gave the adapter.
     */
    public interface checkItemLisenter {
        public void click(int index);
    }
}

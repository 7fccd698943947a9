/*
 * Adapter for a home video list whose rows use the LayoutItemHomeVideoBinding layout. getItemCount
 * returns zero, so RecyclerView never asks it to create or bind a row.
 */
package com.prinerel.zuling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prinerel.zuling.databinding.LayoutItemHomeVideoBinding;

public class HomeVideoAdapter extends RecyclerView.Adapter<HomeVideoAdapter.HomeVideoViewHolder> {
    private Context context;

    public HomeVideoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Zero items means the view holder methods below are never called.
        return 0;
    }
    @Override
    public HomeVideoAdapter.HomeVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent but without attaching, so layout params come from the parent
        // while RecyclerView adds the view itself.
        return new HomeVideoAdapter.HomeVideoViewHolder(LayoutItemHomeVideoBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }


    public static class HomeVideoViewHolder extends RecyclerView.ViewHolder{

        /**
         * Kept so bind code can reach the row's views through the binding.
         */
        LayoutItemHomeVideoBinding binding;

        public HomeVideoViewHolder(LayoutItemHomeVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(HomeVideoViewHolder holder, int position) {

    }


}

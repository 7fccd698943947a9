/*
 * Renders grouped machine parameters. Each row shows a group title and a nested vertical list of
 * that group's key and value entries, drawn by ParameterTwoListAdapter with the
 * item_parameter_list layout.
 */
package com.prinerel.zuling.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinerel.zuling.R;
import com.prinerel.zuling.model.ParameterDTO;

import java.util.List;

public class ParameterOneListAdapter extends BaseQuickAdapter<ParameterDTO.KvDTO, BaseViewHolder>
    {

        private Context context;
        private List<ParameterDTO.KvDTO> mParameterData;
        private RecyclerView recyclerView;
        private ParameterTwoListAdapter adapter;

        public ParameterOneListAdapter(Context context, int layoutResId, @Nullable List<ParameterDTO.KvDTO> data) {
            super(layoutResId, data);
            this.context = context;
            this.mParameterData = data;
        }


        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(BaseViewHolder model, ParameterDTO.KvDTO item) {

            model.setText(R.id.title,""+item.getTitle());
            // The inner RecyclerView gets a new LinearLayoutManager and a new adapter on every
            // bind, so a recycled row shows only the current group's entries. The recyclerView and
            // adapter fields hold only the last bound row's.
            recyclerView = model.getView(R.id.order_recyclerview_one);
            adapter = new ParameterTwoListAdapter(context,R.layout.item_parameter_list,item.getParameter());
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
        }


    }

/*
 * Renders the parameter groups of one comparison column. Each row shows the group name and a
 * nested vertical list of its child entries, drawn by ParameterPkTwoListAdapter.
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
import com.prinerel.zuling.model.PKBean;

import java.util.List;

public class ParameterPkOneListAdapter extends BaseQuickAdapter<PKBean.DataBean, BaseViewHolder>
    {

        private Context context;
        private List<PKBean.DataBean> mParameterData;
        private RecyclerView recyclerView;
        private ParameterPkTwoListAdapter adapter;
        /**
         * Column index received from NewDevicePKAdapter, where it equals the column's position; it
         * is passed unchanged to every inner adapter.
         */
        private int type;

        public ParameterPkOneListAdapter(Context context, int layoutResId, @Nullable List<PKBean.DataBean> data,int type) {
            super(layoutResId, data);
            this.context = context;
            this.mParameterData = data;
            this.type = type;
        }


        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(BaseViewHolder model, PKBean.DataBean item) {

            model.setText(R.id.title,""+item.getName());
            // Each bind builds a new inner adapter over item.getChild() with a fresh layout
            // manager; the fields keep only the last one.
            recyclerView = model.getView(R.id.order_recyclerview_one);
            adapter = new ParameterPkTwoListAdapter(context,R.layout.item_parameter_pk_list,item.getChild(),type);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
        }


    }

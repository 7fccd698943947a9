/*
 * Shows a user's orders. Each row displays the order number, subtotal and status name, plus a
 * vertical list of its goods rendered by OrderInfoListAdapter. Tapping any goods row opens
 * OrderDetailActivity with the order's id under the key "Id".
 */
package com.prinerel.zuling.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinerel.zuling.R;
import com.prinerel.zuling.model.MyOrderBean;
import com.prinerel.zuling.ui.mine.OrderDetailActivity;
import com.prinerel.zuling.util.ActivityUtils;

import java.util.List;

/**
 * 订单列表
 */
public class OrderListAdapter extends BaseQuickAdapter<MyOrderBean, BaseViewHolder>
    {

        private Context context;
        private List<MyOrderBean> data;
        private OrderInfoListAdapter adapter;
        private RecyclerView recyclerView;
        private int type;

        public OrderListAdapter(Context context, int layoutResId, @Nullable List<MyOrderBean> data) {
            super(layoutResId, data);
            this.context = context;
            this.data = data;
        }


        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(BaseViewHolder model, MyOrderBean item) {
            // An order whose goods list is null or empty returns before anything is bound, so its
            // texts and inner list are not filled.
            if(item.getGood()==null){
                return;
            }
            if(item.getGood().size()==0){
                return;
            }
            model.setText(R.id.order_no,""+item.getOrder_sn());
            // The subtotal is prefixed with 小计￥, e.g. an amount of 128 shows as 小计￥128.
            model.setText(R.id.order_amount,"小计￥"+item.getOrder_amount());
            model.setText(R.id.status,""+item.getOrder_status_name());

            recyclerView = model.getView(R.id.order_recyclerview);
            // Uses the base adapter's mContext instead of the stored context. A new inner adapter
            // is built on every bind, and the fields keep only the last one.
            adapter = new OrderInfoListAdapter(mContext,R.layout.layout_item_order_info,item.getGood());
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(adapter);

            // The listener ignores which goods row was tapped: every row in the inner list opens
            // the same order detail, keyed by item.getId().
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    Bundle bundle = new Bundle();
                    bundle.putInt("Id",item.getId());
                    ActivityUtils.startActivity(bundle,OrderDetailActivity.class);
                }
            });

        }
    }

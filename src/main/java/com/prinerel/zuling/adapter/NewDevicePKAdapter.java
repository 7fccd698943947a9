/*
 * Shows one comparison column per PKBean, each with a title, a delete button and a nested list of
 * parameter groups built by ParameterPkOneListAdapter. Because getItemViewType returns the
 * position, a holder's view type doubles as its column index. That index hides the delete button
 * on the first column, is reported to deleteLisenter on click and is passed down to the nested
 * adapters.
 */
package com.prinerel.zuling.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinerel.zuling.R;
import com.prinerel.zuling.model.PKBean;

import java.util.List;

public class NewDevicePKAdapter extends BaseQuickAdapter<PKBean, BaseViewHolder>
    {

        private Context context;
        private List<PKBean> data;
        private deleteLisenter deletelisenter;
        private String title;
        private RecyclerView recyclerView;
        private ParameterPkOneListAdapter adapter;


        /**
         * keyId is stored as title; data is the same list object handed to the base adapter.
         */
        public NewDevicePKAdapter(Context context, int layoutResId, @Nullable List<PKBean> data,deleteLisenter deletelisenter,String keyId) {
            super(layoutResId, data);
            this.context = context;
            this.data = data;
            this.deletelisenter = deletelisenter;
            this.title = keyId;
        }


        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(BaseViewHolder model, PKBean item) {

            // The click reports the holder's view type, which equals its position at bind time,
            // e.g. tapping delete on the third column calls delete(2).
            model.getView(R.id.img_delete).setOnClickListener(v -> {
                deletelisenter.delete(model.getItemViewType());
            });

            // Column 0 can't be deleted, so its button is GONE; every other column shows it.
            if(model.getItemViewType() == 0){
                model.getView(R.id.img_delete).setVisibility(View.GONE);
            }else {
                model.getView(R.id.img_delete).setVisibility(View.VISIBLE);
            }

            model.setText(R.id.title,item.getName());


            // A new inner adapter and layout manager are made on every bind; the recyclerView and
            // adapter fields keep only the most recently bound column's.
            recyclerView = model.getView(R.id.order_recyclerview_one);
            adapter = new ParameterPkOneListAdapter(context,R.layout.item_parameter_pk_one_one_list,item.getData(),model.getItemViewType());
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
        }


        public interface deleteLisenter {
            void delete(int checkid);
        }

        // Each item gets its own view type equal to its position
        @Override
        public int getItemViewType(int position) {
            return position;
        }

    }

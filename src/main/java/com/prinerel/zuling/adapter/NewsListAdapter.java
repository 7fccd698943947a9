/*
 * Binds news items into rows showing the title, creation time, description and a thumbnail that is
 * center-cropped with 6-pixel rounded corners.
 */
package com.prinerel.zuling.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinerel.zuling.R;
import com.prinerel.zuling.model.NewsBean;

import java.util.List;

public class NewsListAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder>
    {

        private Context context;
        private List<NewsBean> auctionListBeans;

        /**
         * The list goes to the base adapter and is also kept as auctionListBeans, the same object.
         */
        public NewsListAdapter(Context context, int layoutResId, List<NewsBean> data) {
            super(layoutResId, data);
            this.context = context;
            this.auctionListBeans = data;
        }


        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(BaseViewHolder model, NewsBean item) {

            // Each text is concatenated with an empty string, so a null field is shown as "null".
            model.setText(R.id.order_name,""+item.getTitle());
            // order_auther receives the creation time exactly as getCreated_at returns it, with no
            // formatting.
            model.setText(R.id.order_auther,""+item.getCreated_at());
            model.setText(R.id.order_des,""+item.getDes());
            // No image request is made for a null thumb.
            if(item.getThumb()!=null){
                Glide.with(context).load(item.getThumb())
                        .transform(new CenterCrop(), new RoundedCorners(6))
                        .into((ImageView) model.getView(R.id.item_order_image));
            }
        }
    }

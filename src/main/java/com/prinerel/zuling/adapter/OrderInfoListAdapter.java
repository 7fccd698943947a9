/*
 * Binds the goods of one order into compact rows. Each row shows the title, the price prefixed
 * with ¥, the quantity prefixed with X and a center-cropped thumbnail with 6-pixel corners.
 * OrderListAdapter creates one of these for each order row.
 */
package com.prinerel.zuling.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinerel.zuling.R;
import com.prinerel.zuling.model.GoodBean;

import java.util.List;

public class OrderInfoListAdapter extends BaseQuickAdapter<GoodBean, BaseViewHolder>
    {

        private Context context;
        private List<GoodBean> data;
        private int type;

        public OrderInfoListAdapter(Context context, int layoutResId, @Nullable List<GoodBean> data) {
            super(layoutResId, data);
            this.context = context;
            this.data = data;
        }


        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(BaseViewHolder model, GoodBean item) {

            model.setText(R.id.order_name,""+item.getTitle());
            // A price of 99 and a number of 2 show as "¥99" and "X2"; the quantity goes into the
            // view with id order_shoufu_price.
            model.setText(R.id.order_service_price,"¥" + item.getPrice());
            model.setText(R.id.order_shoufu_price,"X"+item.getNumber());
            // Without a thumb URL no Glide request is made.
            if(item.getThumb()!=null){
                Glide.with(context).load(item.getThumb())
                        .transform(new CenterCrop(), new RoundedCorners(6))
                        .into((ImageView) model.getView(R.id.item_order_image));
            }
        }
    }

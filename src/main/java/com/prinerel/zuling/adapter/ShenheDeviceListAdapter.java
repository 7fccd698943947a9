/*
 * Binds each SecoundDeviceListBean to one row of a BaseQuickAdapter list: title, a
 * location/delivery-year/hours summary, price, price drop, a coloured review-status badge and a
 * rounded thumbnail. All the work happens in convert, which the adapter calls for each visible row
 * with that row's bean.
 */
package com.prinerel.zuling.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinerel.zuling.R;
import com.prinerel.zuling.model.SecoundDeviceListBean;

import java.util.List;

public class ShenheDeviceListAdapter extends BaseQuickAdapter<SecoundDeviceListBean, BaseViewHolder> {

    /**
     * Holds the same list that is passed to the base adapter; convert reads only the bean it is
     * given.
     */
    private List<SecoundDeviceListBean> secoundDeviceListBeans;
    private Context context;
    private int type;
    public ShenheDeviceListAdapter(Context context, int layoutResId, @Nullable List<SecoundDeviceListBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.secoundDeviceListBeans = data;

    }







    @Override
    protected void convert(BaseViewHolder holder, SecoundDeviceListBean bean) {

        holder.setText(R.id.order_name,"" + bean.getTitle());
        // Joins three fields with two spaces and unit suffixes, e.g. location "A", delivery time 3
        // and hours 1200 give "A  3年  1200小时".
        holder.setText(R.id.order_num,bean.getEqu_location()+"  " + bean.getDelivery_time() +"年  "+bean.getTotal_hours()+"小时");

        holder.setText(R.id.order_service_price,"¥"+bean.getPrice());
        holder.setText(R.id.order_jiangjia_price,"已降" + bean.getDown_price());

        // Statuses 0, 1 and 2 each set the badge text, colour and background together; any other
        // value leaves all three as they were.
        if (bean.getStatus() == 0) {
            holder.setText(R.id.order_status,"待审核");
            holder.setTextColor(R.id.order_status,context.getResources().getColor(R.color.navigation_selected));
            holder.setBackgroundRes(R.id.order_status,R.drawable.dialog_line_red1_bg);

        } else if (bean.getStatus() == 1) {
            holder.setText(R.id.order_status,"审核通过");
            holder.setTextColor(R.id.order_status,context.getResources().getColor(R.color.text_color_blue));
            holder.setBackgroundRes(R.id.order_status,R.drawable.dialog_line_blue1_bg);

        } else if (bean.getStatus() == 2) {
            holder.setText(R.id.order_status,"审核驳回");
            holder.setTextColor(R.id.order_status,context.getResources().getColor(R.color.them_car));
            holder.setBackgroundRes(R.id.order_status,R.drawable.dialog_line_yellow1_bg);

        }


        // With no thumbnail, no image load starts for this row.
        if (bean.getThumb()!= null) {
            Glide.with(context)
                    .load(bean.getThumb())

                    .transform(new CenterCrop(), new RoundedCorners(6))
                    .into((ImageView) holder.getView(R.id.item_order_image));
        }



    }
}

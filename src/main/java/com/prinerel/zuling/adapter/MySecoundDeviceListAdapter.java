/*
 * Lists the user's own SecoundDeviceListBean entries with the title, a summary line, the price,
 * the reduction, a review-status badge and a rounded thumbnail. Statuses 0, 1 and 2 each get their
 * own label, text colour and badge drawable. Glide loads or clears the thumbnail with the context
 * passed to the constructor.
 */
package com.prinerel.zuling.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinerel.zuling.R;
import com.prinerel.zuling.model.SecoundDeviceListBean;

import java.util.List;

public class MySecoundDeviceListAdapter extends BaseQuickAdapter<SecoundDeviceListBean, BaseViewHolder> {
    private Context context;
    private List<SecoundDeviceListBean> secoundDeviceListBeans;
    private int type;

    public MySecoundDeviceListAdapter(Context context, int layoutResId, List<SecoundDeviceListBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.secoundDeviceListBeans = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SecoundDeviceListBean bean) {
        baseViewHolder.setText(R.id.order_name, "" + bean.getTitle());
        // Joins the location, delivery years and total hours. For example, location "A",
        // delivery_time 5 and total_hours 1200 give "A  5年  1200小时".
        baseViewHolder.setText(R.id.order_num, bean.getEqu_location() + "  " + bean.getDelivery_time() + "年  " + bean.getTotal_hours() + "小时");
        // The price is shown as "¥" followed by the raw value, with no formatting.
        baseViewHolder.setText(R.id.order_service_price, "¥" + bean.getPrice());
        // The reduction line is always written, even when down_price is 0.
        baseViewHolder.setText(R.id.order_jiangjia_price, "已降" + bean.getDown_price());
        // Status 0 is "待审核" with the red badge, 1 is "审核通过" with the blue badge, and 2 is "审核驳回"
        // with the yellow badge. Other values leave the badge as last bound.
        if (bean.getStatus() == 0) {
            baseViewHolder.setText(R.id.order_status, "待审核");
            baseViewHolder.setTextColor(R.id.order_status, context.getResources().getColor(R.color.navigation_selected));
            baseViewHolder.setBackgroundRes(R.id.order_status, R.drawable.dialog_line_red1_bg);
        } else if (bean.getStatus() == 1) {
            baseViewHolder.setText(R.id.order_status, "审核通过");
            baseViewHolder.setTextColor(R.id.order_status, context.getResources().getColor(R.color.text_color_blue));
            baseViewHolder.setBackgroundRes(R.id.order_status, R.drawable.dialog_line_blue1_bg);
        } else if (bean.getStatus() == 2) {
            baseViewHolder.setText(R.id.order_status, "审核驳回");
            baseViewHolder.setTextColor(R.id.order_status, context.getResources().getColor(R.color.them_car));
            baseViewHolder.setBackgroundRes(R.id.order_status, R.drawable.dialog_line_yellow1_bg);
        }
        if (bean.getThumb() != null) {
            RequestBuilder requestBuilder = Glide.with(context).load(bean.getThumb()).transform(new CenterCrop(), new RoundedCorners(6));
            requestBuilder.into((ImageView) baseViewHolder.getView(R.id.item_order_image));
        } else {
            // Clearing cancels any pending load on the reused view and empties it, so a row
            // without a thumbnail never shows an earlier row's image.
            Glide.with(context).clear((ImageView) baseViewHolder.getView(R.id.item_order_image));
        }
    }

}

/*
 * Lists second-hand equipment: each row shows a SecoundDeviceListBean's title, location, price,
 * price-drop amount and thumbnail. The thumbnail branch either loads or clears, so every bind
 * leaves the image view matching the current bean.
 */
package com.prinerel.zuling.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinerel.zuling.R;
import com.prinerel.zuling.model.SecoundDeviceListBean;

import java.util.List;

public class SecoudDeviceListAdapter extends BaseQuickAdapter<SecoundDeviceListBean, BaseViewHolder> {
    private Context context;
    private List<SecoundDeviceListBean> secoundDeviceListBeans;
    private int type;

    public SecoudDeviceListAdapter(Context context, int bindding, List<SecoundDeviceListBean> list) {
        super(bindding, list);
        this.context = context;
        this.secoundDeviceListBeans = list;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, SecoundDeviceListBean model) {
        baseViewHolder.setText(R.id.order_name, "" + model.getTitle());
        baseViewHolder.setText(R.id.order_num, "" + model.getEqu_location());
        baseViewHolder.setText(R.id.order_service_price, "¥" + model.getPrice());
        baseViewHolder.setText(R.id.order_jiangjia_price, "已降" + model.getDown_price());

        if (model.getThumb() != null) {
            Glide.with(context).load(model.getThumb()).transform(new CenterCrop(), new RoundedCorners(6)).into((ImageView) baseViewHolder.getView(R.id.item_order_image));
        } else {
            ImageView image = (ImageView) baseViewHolder.getView(R.id.item_order_image);
            Glide.with(context).clear(image);
            image.setImageDrawable(null);
        }

    }

}

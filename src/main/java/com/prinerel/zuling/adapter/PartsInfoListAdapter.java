/*
 * Read-only list of the goods in an order: each row shows a GoodsOrderBean.GoodsBean's title,
 * price, a quantity prefixed with X, and a thumbnail with 6-pixel rounded corners; there is no
 * click handling.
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
import com.prinerel.zuling.model.GoodsOrderBean;

import java.util.List;

public class PartsInfoListAdapter extends BaseQuickAdapter<GoodsOrderBean.GoodsBean, BaseViewHolder> {
    private Context context;
    private List<GoodsOrderBean.GoodsBean> data;
    private int type;


    public PartsInfoListAdapter(Context context, int bindding, List<GoodsOrderBean.GoodsBean> list) {
        super(bindding, list);
        this.context = context;
        this.data = list;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsOrderBean.GoodsBean model) {
        // Concatenating with an empty string turns a null title into the text "null" instead of
        // passing null to setText.
        baseViewHolder.setText(R.id.order_name, "" + model.getTitle());
        baseViewHolder.setText(R.id.order_service_price, "¥" + model.getPrice());
        baseViewHolder.setText(R.id.order_shoufu_price, "X" + model.getNumber());

        // The image is requested only when a thumbnail URL exists; for null, nothing is loaded
        // into the view.
        if (model.getThumb() != null) {
            Glide.with(context).load(model.getThumb()).transform(new CenterCrop(), new RoundedCorners(6)).into((ImageView) baseViewHolder.getView(R.id.item_order_image));
        }


    }

}

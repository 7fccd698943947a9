/*
 * Fills one row per LegalListBean with the title, the location, a price block chosen by price_type
 * and a rounded thumbnail. Row ids come from each bean's id rather than from its position. Images
 * are loaded through Glide with the context given at construction, while texts go through the
 * BaseViewHolder helpers.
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
import com.prinerel.zuling.model.LegalListBean;

import java.util.List;

public class LegalDeviceListAdapter extends BaseQuickAdapter<LegalListBean, BaseViewHolder> {
    private Context context;
    private List<LegalListBean> data;
    private int type;

    public LegalDeviceListAdapter(Context context, int layoutResId, List<LegalListBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    /** The machine's id, so that the ids the lists' setHasStableIds(true) asks for are stable. */
    @Override
    public long getItemId(int position) {
        // mData is the list the base adapter holds, indexed directly by position, so a position
        // outside it throws.
        return mData.get(position).getId();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LegalListBean bean) {
        // Concatenating with "" turns a null title or location into the text "null" instead of
        // throwing.
        baseViewHolder.setText(R.id.order_name, "" + bean.getTitle());
        baseViewHolder.setText(R.id.order_num, "" + bean.getEqu_location());
        // A price_type of 0 shows the total, the down payment and any reduction. A value of 1
        // shows "面议"; any other value shows "待定". A reused row first loses the last row's texts.
        baseViewHolder.setText(R.id.order_shoufu_price, "");
        baseViewHolder.setText(R.id.order_jiangjia_price, "");
        if (bean.getPrice_type() == 0) {
            baseViewHolder.setText(R.id.order_service_price, "" + bean.getTotal_price());
            baseViewHolder.setText(R.id.order_shoufu_price, "首付" + bean.getDown_payment());
            // down_price is compared as text, so only the exact string "0" hides the reduction. A
            // null down_price makes this equals call throw a NullPointerException.
            if (!bean.getDown_price().equals("0")) {
                baseViewHolder.setText(R.id.order_jiangjia_price, "已降" + bean.getDown_price());
            }
        } else if (bean.getPrice_type() == 1) {
            baseViewHolder.setText(R.id.order_service_price, "面议");
        } else {
            baseViewHolder.setText(R.id.order_service_price, "待定");
        }
        // A null thumb skips the image load entirely.
        if (bean.getThumb() != null) {
            // CenterCrop runs first so the image fills the view, and RoundedCorners(6) then rounds
            // that cropped result with a 6-pixel radius. In the other order the rounded corners
            // would be cut away by the crop.
            RequestBuilder requestBuilder = Glide.with(context).load(bean.getThumb()).transform(new CenterCrop(), new RoundedCorners(6));
            requestBuilder.into((ImageView) baseViewHolder.getView(R.id.item_order_image));
        }
    }

}

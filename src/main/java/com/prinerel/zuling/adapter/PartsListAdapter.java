/*
 * Catalog list of parts: each row shows a GoodsListBean's title, price, sold count and rounded
 * thumbnail. Its add-to-cart button forwards the row's bean to the host's addPartsLisenter. The
 * adapter changes no state itself; what adding means is left to the listener.
 */
package com.prinerel.zuling.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinerel.zuling.R;
import com.prinerel.zuling.model.GoodsListBean;

import java.util.List;

public class PartsListAdapter extends BaseQuickAdapter<GoodsListBean, BaseViewHolder> {
    private Context context;
    private List<GoodsListBean> data;
    private int type;
    private addPartsLisenter addLisenter;

    public PartsListAdapter(Context context, int bindding, List<GoodsListBean> list, addPartsLisenter addLisenter) {
        super(bindding, list);
        this.context = context;
        this.data = list;
        this.addLisenter = addLisenter;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsListBean model) {
        baseViewHolder.setText(R.id.order_name, "" + model.getTitle());
        baseViewHolder.setText(R.id.order_service_price, "¥" + model.getPrice());
        baseViewHolder.setText(R.id.order_shoufu_price, "已售" + model.getSell_count());
        if (model.getThumb() != null) {
            Glide.with(context).load(model.getThumb()).transform(new CenterCrop(), new RoundedCorners(6)).into((ImageView) baseViewHolder.getView(R.id.item_order_image));
        }

        // The listener is set again on every bind so that a recycled row reports the bean it
        // currently shows, not the one it was created for.
        baseViewHolder.getView(R.id.img_add_car).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addLisenter.add(model);
            }
        });

    }

    /**
     * Single callback that receives the tapped row's bean unmodified.
     */
    public interface addPartsLisenter {
        void add(GoodsListBean model);
    }

}

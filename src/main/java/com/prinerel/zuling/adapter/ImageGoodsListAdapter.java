/*
 * Binds each GoodsDetailBean.ImageDTO to one row, loading the image at the bean's URL into the
 * row's img_foot view through Glide. The context passed to the constructor is the one every load
 * is tied to.
 */
package com.prinerel.zuling.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinerel.zuling.R;
import com.prinerel.zuling.model.GoodsDetailBean;

import java.util.List;

public class ImageGoodsListAdapter extends BaseQuickAdapter<GoodsDetailBean.ImageDTO, BaseViewHolder> {
    private Context context;
    private List<GoodsDetailBean.ImageDTO> imagesDTOList;

    public ImageGoodsListAdapter(Context context, int layoutResId, List<GoodsDetailBean.ImageDTO> data) {
        super(layoutResId, data);
        this.context=context;
        this.imagesDTOList=data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsDetailBean.ImageDTO bean) {
        // Glide ties the request to the given context's lifecycle, and loading into a recycled
        // ImageView replaces any request still pending on that view.
        Glide.with(context).load(bean.getUrl()).into((ImageView) baseViewHolder.getView(R.id.img_foot));
    }

}

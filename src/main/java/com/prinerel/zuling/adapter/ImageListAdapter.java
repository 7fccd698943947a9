/*
 * Binds each ImagesDTO to one row by loading its image URL into the row's img_foot view with
 * Glide, using the context given at construction.
 */
package com.prinerel.zuling.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinerel.zuling.R;
import com.prinerel.zuling.model.ImagesDTO;

import java.util.List;

public class ImageListAdapter extends  BaseQuickAdapter<ImagesDTO, BaseViewHolder> {
    private Context context;
    private List<ImagesDTO> imagesDTOList;

    public ImageListAdapter(Context context, int layoutResId, List<ImagesDTO> data) {
        super(layoutResId, data);
        this.context=context;
        this.imagesDTOList=data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ImagesDTO bean) {
        // The URL comes from getImgurl(), so the same row layout can show images from a different
        // bean type than the goods-detail adapter.
        Glide.with(context).load(bean.getImgurl()).into((ImageView) baseViewHolder.getView(R.id.img_foot));
    }
}

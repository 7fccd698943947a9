/*
 * Shows a requirement's images by loading each ImageDTO's URL into the row's image view with
 * Glide, without any transformation.
 */
package com.prinerel.zuling.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinerel.zuling.R;
import com.prinerel.zuling.model.RequirementDetailBean;

import java.util.List;

public class RequireImageListAdapter extends BaseQuickAdapter<RequirementDetailBean.ImageDTO, BaseViewHolder> {
    private Context context;
    private List<RequirementDetailBean.ImageDTO> imagesDTOList;


    public RequireImageListAdapter(Context context, int bindding, List<RequirementDetailBean.ImageDTO> list) {
        super(bindding, list);
        this.context = context;
        this.imagesDTOList = list;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, RequirementDetailBean.ImageDTO model) {
        // No null check precedes this load, so the URL goes to Glide as it is.
        Glide.with(context).load(model.getUrl()).into((ImageView) baseViewHolder.getView(R.id.img_foot));
    }

}

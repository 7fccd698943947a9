/*
 * Side menu of brands in which a checked BrandBean is styled as selected (white background, black
 * text, visible marker), while the others get a gray background, gray text and no marker. The
 * adapter only reads ischeck, so whoever changes the flags must refresh the list for the styling
 * to follow.
 */
package com.prinerel.zuling.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinerel.zuling.R;
import com.prinerel.zuling.model.BrandBean;

import java.util.List;

public class PartsThreeListAdapter extends BaseQuickAdapter<BrandBean, BaseViewHolder> {
    private Context context;
    private List<BrandBean> data;

    public PartsThreeListAdapter(Context context, int bindding, List<BrandBean> list) {
        super(bindding, list);
        this.context = context;
        this.data = list;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, BrandBean model) {
        baseViewHolder.setText(R.id.listTitle,model.getName());
        if (model.isIscheck()) {
            // Colors are resolved through the base adapter's mContext, not the context field
            // passed to the constructor.
            baseViewHolder.setBackgroundColor(R.id.listTitle,mContext.getResources().getColor(R.color.white));
            baseViewHolder.setTextColor(R.id.listTitle,mContext.getResources().getColor(R.color.black));
            baseViewHolder.setVisible(R.id.img_shu,true);
        }else {
            baseViewHolder.setBackgroundColor(R.id.listTitle,mContext.getResources().getColor(R.color.background_gray));
            baseViewHolder.setTextColor(R.id.listTitle,mContext.getResources().getColor(R.color.textgray_003));
            baseViewHolder.setVisible(R.id.img_shu,false);
        }
    }

}

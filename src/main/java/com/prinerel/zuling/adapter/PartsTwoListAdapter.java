/*
 * Side menu of goods categories that styles each GoodsCategroyBean by its ischeck flag. A checked
 * row gets a white background, black text and a shown marker, and an unchecked row gets gray on
 * gray with the marker hidden. Selection is only read here, never changed.
 */
package com.prinerel.zuling.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinerel.zuling.R;
import com.prinerel.zuling.model.GoodsCategroyBean;

import java.util.List;

public class PartsTwoListAdapter extends BaseQuickAdapter<GoodsCategroyBean, BaseViewHolder> {
    private Context context;
    private List<GoodsCategroyBean> data;

    public PartsTwoListAdapter(Context context, int bindding, List<GoodsCategroyBean> list) {
        super(bindding, list);
        this.context = context;
        this.data = list;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsCategroyBean model) {
        baseViewHolder.setText(R.id.listTitle,model.getName());
        // Every bind writes background, text color and marker visibility in both states, so a
        // recycled row cannot keep the selected look of a previous category.
        if (model.isIscheck()) {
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

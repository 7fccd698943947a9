/*
 * Lists brands by name and marks the selected ones with the img_gou check image, based on each
 * item's isIscheck flag.
 */
package com.prinerel.zuling.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinerel.zuling.R;
import com.prinerel.zuling.model.BrandBean;

import java.util.List;

public class PartsFourListAdapter extends BaseQuickAdapter<BrandBean.BrandDTO, BaseViewHolder>
{

    private Context context;
    private List<BrandBean.BrandDTO> data;


    public PartsFourListAdapter(Context context, int layoutResId, @Nullable List<BrandBean.BrandDTO> data) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }
    @Override
    protected void convert(BaseViewHolder viewHolder, BrandBean.BrandDTO item) {
        // In this library version setVisible(false) makes the view INVISIBLE rather than GONE, so
        // the check mark keeps its space whether or not it is shown.
        if(item.isIscheck()){
            viewHolder.setVisible(R.id.img_gou, true);
        }else {
            viewHolder.setVisible(R.id.img_gou, false);
        }
        viewHolder.setText(R.id.listTitle, item.getName());
    }
}

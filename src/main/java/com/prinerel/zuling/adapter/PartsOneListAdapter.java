/*
 * Renders GoodBrandBean.ChildDTO.Child entries as a name plus a tick image that is visible only
 * when the entry's ischeck flag is set.
 */
package com.prinerel.zuling.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinerel.zuling.R;
import com.prinerel.zuling.model.GoodBrandBean;

import java.util.List;

public class PartsOneListAdapter extends BaseQuickAdapter<GoodBrandBean.ChildDTO.Child, BaseViewHolder> {
    private Context context;
    private List<GoodBrandBean.ChildDTO.Child> data;

    public PartsOneListAdapter(Context context, int bindding, List<GoodBrandBean.ChildDTO.Child> list) {
        super(bindding, list);
        this.context = context;
        this.data = list;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodBrandBean.ChildDTO.Child model) {
        // Visibility is written in both branches so a recycled row never keeps a tick from an
        // earlier entry; the adapter itself never changes the flag.
        if (model.isIscheck()) {
            baseViewHolder.setVisible(R.id.img_gou, true);

        } else {
            baseViewHolder.setVisible(R.id.img_gou, false);

        }
        baseViewHolder.setText(R.id.listTitle,model.getName());

    }


}

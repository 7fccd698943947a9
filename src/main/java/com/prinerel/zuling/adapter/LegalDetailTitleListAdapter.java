/*
 * Shows LegalPictureTitleBean entries as a row of titles in which the checked entry is drawn
 * larger and has its underline view visible. Which entry is checked is read from each bean on
 * every bind, so callers change the highlight by updating the beans' check flags and refreshing
 * the adapter.
 */
package com.prinerel.zuling.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinerel.zuling.R;
import com.prinerel.zuling.model.LegalPictureTitleBean;

import java.util.List;

public class LegalDetailTitleListAdapter extends BaseQuickAdapter<LegalPictureTitleBean, BaseViewHolder> {
    private Context context;
    private List<LegalPictureTitleBean> secoundDeviceListBeans;

    public LegalDetailTitleListAdapter(Context context, int layoutResId, List<LegalPictureTitleBean> data) {
        super(layoutResId, data);
        this.context=context;
        this.secoundDeviceListBeans=data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LegalPictureTitleBean bean) {
        baseViewHolder.setText(R.id.name,bean.getName());
        TextView textView=baseViewHolder.getView(R.id.name);
        // Both branches set the text size and the line's visibility, so a recycled row never keeps
        // the previous row's highlight. TextView.setTextSize(float) takes sp, so 16 versus 14 is a
        // 2sp difference.
        if (bean.isIscheck()){
            textView.setTextSize(16);
            baseViewHolder.setVisible(R.id.line,true);
        }else {
            textView.setTextSize(14);
            baseViewHolder.setVisible(R.id.line,false);
        }
    }
}

/*
 * Renders each MyContractBean as a contract row with order number, title, signing date, handler
 * name and phone, and a status badge. A status of 1 shows "已签" in blue with the sign button
 * hidden. Every other status shows "未签" in the red style with the sign button visible.
 */
package com.prinerel.zuling.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinerel.zuling.R;
import com.prinerel.zuling.model.MyContractBean;

import java.util.List;

public class MyAgreementListAdapter extends BaseQuickAdapter<MyContractBean, BaseViewHolder> {
    private Context context;
    private List<MyContractBean> data;
    private int type;

    public MyAgreementListAdapter(Context context, int layoutResId, List<MyContractBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyContractBean bean) {
        baseViewHolder.setText(R.id.et_num, bean.getOrder_sn());
        baseViewHolder.setText(R.id.order_name, bean.getTitle());
        // A null sign time sets empty text, so a recycled row does not keep an earlier contract's
        // date.
        if (bean.getSign_time()!=null){

            baseViewHolder.setText(R.id.time, "签订日期" + bean.getSign_time());
        } else {
            baseViewHolder.setText(R.id.time, "");
        }
        // When admin is null, the name and phone views keep whatever text they were last given.
        if (bean.getAdmin() != null) {
            baseViewHolder.setText(R.id.name, bean.getAdmin().getName());
            baseViewHolder.setText(R.id.phone, bean.getAdmin().getMobile());
        }
        // Colours come from mContext, the context held by BaseQuickAdapter, rather than the
        // context field stored in the constructor.
        if (bean.getStatus() == 1) {
            baseViewHolder.setText(R.id.order_status, "已签");
            baseViewHolder.setTextColor(R.id.order_status, mContext.getResources().getColor(R.color.text_color_blue));
            baseViewHolder.setBackgroundRes(R.id.order_status, R.drawable.dialog_line1_blue_bg);
            baseViewHolder.setVisible(R.id.tv_sign,false);
        } else {
            baseViewHolder.setText(R.id.order_status, "未签");
            baseViewHolder.setTextColor(R.id.order_status, mContext.getResources().getColor(R.color.them_car));
            baseViewHolder.setBackgroundRes(R.id.order_status,R.drawable.dialog_line1_red_bg );
            baseViewHolder.setVisible(R.id.tv_sign,true);

        }
    }
}

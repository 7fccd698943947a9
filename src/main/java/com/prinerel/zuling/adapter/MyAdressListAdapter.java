/*
 * Lists MyAdressBean entries with name, mobile, the combined area and address, and a checkbox
 * marking the default address. The edit and delete buttons in each row report the row's position
 * to the setMyAuctionLisenter passed to the constructor. The caller then maps that position back
 * to its own list.
 */
package com.prinerel.zuling.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinerel.zuling.R;
import com.prinerel.zuling.model.MyAdressBean;

import java.util.List;

public class MyAdressListAdapter extends BaseQuickAdapter<MyAdressBean, BaseViewHolder> {
    private Context context;
    private List<MyAdressBean> data;
    private int type ;
    private setMyAuctionLisenter auctionLisenter;
    public MyAdressListAdapter(Context context, int layoutResId, List<MyAdressBean> data, setMyAuctionLisenter auctionLisenter) {
        super(layoutResId, data);
        this.context=context;
        this.data=data;
        this.auctionLisenter=auctionLisenter;
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyAdressBean bean){
        baseViewHolder.setText(R.id.name,""+bean.getName());
        baseViewHolder.setText(R.id.tv_my_auction,""+bean.getMobile());
        // Area info and address are joined with no separator between them.
        baseViewHolder.setText(R.id.adress,bean.getArea_info()+bean.getAddress());
        // Only is_default 1 shows the checkbox, checked. Any other value hides it and unchecks it.
        // Both branches set both states, so recycled rows stay correct.
        if (bean.getIs_default()==1){
            baseViewHolder.setChecked(R.id.cb_check, true);
            baseViewHolder.setVisible(R.id.cb_check, true);
        }else {
            baseViewHolder.setChecked(R.id.cb_check, false);
            baseViewHolder.setVisible(R.id.cb_check, false);
        }
        // Each bind replaces the click listener on the reused button. The position is read when
        // the tap happens, not when the row is bound.
        baseViewHolder.getView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                auctionLisenter.onEdit(baseViewHolder.getPosition());
            }
        });

        baseViewHolder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                auctionLisenter.onDelete(baseViewHolder.getPosition());
            }
        });
    }
    /**
     * Callback for row actions. Each method receives the holder's position, not the bean.
     */
    public interface setMyAuctionLisenter{
        void onEdit(int position);
        void onDelete(int position);
    }
}

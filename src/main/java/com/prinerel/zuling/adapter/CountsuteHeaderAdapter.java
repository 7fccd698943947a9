/*
 * Fills one row layout shared by four machine kinds: lease, new, old and forensic. convert writes
 * from each non-null nested machine in that order, so a later non-null machine overwrites the
 * title and location written by an earlier one. After that, type decides which views are shown.
 * With this BaseViewHolder, setGone(id, true) shows a view and false sets it GONE. type comes from
 * the constructor or setCurrentPosition.
 */
package com.prinerel.zuling.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinerel.zuling.R;
import com.prinerel.zuling.model.CounsuteListBean;

import java.util.List;

public class CountsuteHeaderAdapter extends BaseQuickAdapter<CounsuteListBean, BaseViewHolder> {
    private Context                     context;
    private List<CounsuteListBean> data;
    /**
     * Selects the visibility layout: 0, 1 and 2 have their own branches, and any other value uses
     * the last branch.
     */
    private int                         type;

    public CountsuteHeaderAdapter(Context context, int resId,
                                  List<CounsuteListBean> data, int type ) {
        super(resId, data);
        this.context = context;
        this.data = data;
        this.type = type;
    }

    /**
     * Only stores the value; rows already on screen keep their old visibility until they are bound
     * again.
     */
    public void setCurrentPosition(int type) {
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, CounsuteListBean item) {
        if(item.getLease_machine() != null){

            helper.setText(R.id.order_name,  "" + item.getLease_machine().getTitle());
            helper.setText(R.id.order_num, "" + item.getLease_machine().getEqu_location());
            helper.setText(R.id.tv_zujin,  "" + item.getLease_machine().getPrice());

            // 1 shows "短租" (short rent) and 2 shows "长租" (long rent). Any other value leaves the
            // label text as it was.
            if(item.getLease_machine().getIs_long_short() == 1){
                helper.setText(R.id.order_zuqi, "短租");
            }else if(item.getLease_machine().getIs_long_short() == 2){
                helper.setText(R.id.order_zuqi, "长租");
            }


            if(item.getLease_machine().getThumb() != null){
                Glide.with(context).load(item.getLease_machine().getThumb()).into((ImageView) helper.getView(R.id.item_order_image));
            }
        }

        if (item.getNew_machine() != null) {

            helper.setText(R.id.order_name, "" + item.getNew_machine().getTitle());
            helper.setText(R.id.order_num, "" + item.getNew_machine().getEqu_location());
            helper.setText(R.id.order_service_price, "" + item.getNew_machine().getTotal_price());
            // "首付" prefixes the down payment; the forensic block below writes the same view with
            // no prefix.
            helper.setText(R.id.order_shoufu_price, "首付" + item.getNew_machine().getDown_payment());
            if (item.getNew_machine().getThumb() != null) {
                Glide.with(context).load(item.getNew_machine().getThumb()).into((ImageView) helper.getView(R.id.item_order_image));
            }
        }

        if (item.getOld_machine() != null) {
            helper.setText(R.id.order_name, "" + item.getOld_machine().getTitle());
            helper.setText(R.id.order_num, "" + item.getOld_machine().getEqu_location());
            helper.setText(R.id.order_service_price, "¥" + item.getOld_machine().getPrice());
            helper.setText(R.id.order_jiangjia_price, "已降" + item.getOld_machine().getDown_price() + "元");
            if (item.getOld_machine().getThumb() != null) {
                Glide.with(context).load(item.getOld_machine().getThumb()).into((ImageView) helper.getView(R.id.item_order_image));
            } else {
                // Only this block clears the image when there is no thumb; the other blocks leave
                // whatever the recycled view showed.
                Glide.with(context).clear((ImageView) helper.getView(R.id.item_order_image));
            }
        }

        if (item.getForensic_machine() != null) {

            helper.setText(R.id.order_name, "" + item.getForensic_machine().getTitle());
            helper.setText(R.id.order_num, "" + item.getForensic_machine().getEqu_location());
            helper.setText(R.id.order_service_price, "¥" + item.getForensic_machine().getTotal_price());
            helper.setText(R.id.order_shoufu_price, "" + item.getForensic_machine().getDown_payment());
            helper.setText(R.id.order_jiangjia_price, "已降" + item.getForensic_machine().getDown_price() + "元");
            if (item.getForensic_machine().getThumb() != null) {
                // Center-cropped with corners rounded by 6 px, unlike the plain loads in the other
                // blocks.
                Glide.with(context).load(item.getForensic_machine().getThumb()).transform(new CenterCrop(), new RoundedCorners(6)).into((ImageView) helper.getView(R.id.item_order_image));
            }
        }






        // Type 0 shows the rent label, image, rent-term label and distance, the views the lease
        // block fills.
        if(type == 0){
            helper.setGone(R.id.tv_zujin, true);
            helper.setGone(R.id.item_order_image, true);
            helper.setGone(R.id.order_zuqi, true);
            helper.setGone(R.id.order_distance, true);
            helper.setGone(R.id.order_user_avatar, false);
            helper.setGone(R.id.order_service_price, false);
            helper.setGone(R.id.order_shoufu_price, false);
            helper.setGone(R.id.order_jiangjia_price, false);
            helper.setGone(R.id.order_zulin, false);
            helper.setGone(R.id.order_zulin_stusta, false);
            helper.setGone(R.id.ll_phone, false);
        }else if(type == 1){
            helper.setGone(R.id.order_distance, true);
            helper.setGone(R.id.order_service_price, true);
            helper.setGone(R.id.order_shoufu_price, true);
            helper.setGone(R.id.item_order_image, true);
            helper.setGone(R.id.tv_zujin, false);
            helper.setGone(R.id.order_user_avatar, false);
            helper.setGone(R.id.order_zuqi, false);
            helper.setGone(R.id.order_jiangjia_price, false);
            helper.setGone(R.id.order_zulin, false);
            helper.setGone(R.id.order_zulin_stusta, false);
            helper.setGone(R.id.ll_phone, false);
        }else if(type == 2){
            helper.setGone(R.id.item_order_image, true);
            helper.setGone(R.id.order_distance, true);
            helper.setGone(R.id.order_service_price, true);
            helper.setGone(R.id.order_jiangjia_price, true);
            helper.setGone(R.id.tv_zujin, false);
            helper.setGone(R.id.order_user_avatar, false);
            helper.setGone(R.id.order_zuqi, false);
            helper.setGone(R.id.order_shoufu_price, false);
            helper.setGone(R.id.order_zulin, false);
            helper.setGone(R.id.order_zulin_stusta, false);
            helper.setGone(R.id.ll_phone, false);
        }else {
            // Any other type (the forensic tab) passes true for the image and the three prices,
            // which match the forensic_machine block.
            helper.setGone(R.id.tv_zujin, false);
            helper.setGone(R.id.item_order_image, true);
            helper.setGone(R.id.order_zuqi, false);
            helper.setGone(R.id.order_distance, true);
            helper.setGone(R.id.order_service_price, true);
            helper.setGone(R.id.order_shoufu_price, true);
            helper.setGone(R.id.order_jiangjia_price, true);
            helper.setGone(R.id.order_user_avatar, false);
            helper.setGone(R.id.order_zulin, false);
            helper.setGone(R.id.order_zulin_stusta, false);
            // Avatar, order_zulin, order_zulin_stusta and ll_phone are hidden in every branch.
            helper.setGone(R.id.ll_phone, false);
        }
    }

}

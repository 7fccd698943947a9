/*
 * Binds search results of four kinds into one row layout and picks the fields to fill and the
 * views to show from the mode held in type. convert runs in two passes. The first pass fills texts
 * and images for modes 0 to 3. The second pass sets visibility: modes 0, 1 and 2 each have their
 * own set, and every other value, including 3, takes the last branch. setCurrentPosition changes
 * the mode, but only convert reads it, so rows already on screen keep their look until they are
 * bound again.
 */
package com.prinerel.zuling.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinerel.zuling.R;
import com.prinerel.zuling.model.SearchAllBean;

import java.util.List;

public class OrderHeaderAdapter extends BaseQuickAdapter<SearchAllBean, BaseViewHolder>
{

    private Context context;
    private List<SearchAllBean> data;
    /**
     * Mode selector. 0, 1, 2 and 3 each choose a different field set; a value outside 0 to 3 fills
     * no text but still takes the last visibility branch.
     */
    private int type = 0;

    public OrderHeaderAdapter(Context context, int layoutResId, @Nullable List<SearchAllBean> data,int type) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
        this.type = type;
    }

    /**
     * Only updates the field; the new mode takes effect the next time each row goes through
     * convert.
     */
    public void setCurrentPosition(int currentPosition) {
        this.type = currentPosition;
    }

    @Override
    protected void convert(BaseViewHolder model, SearchAllBean item) {

        // Mode 0 fills the title, location, price in tv_zujin, a rental-term label and the
        // thumbnail.
        if(type == 0){
            model.setText(R.id.order_name,""+item.getTitle());
            model.setText(R.id.order_num,""+item.getEqu_location());
            model.setText(R.id.tv_zujin,""+item.getPrice());

            // is_long_short 1 maps to 短租 and 2 to 长租; any other value sets no text on order_zuqi.
            if(item.getIs_long_short()==1){
                model.setText(R.id.order_zuqi,"短租");
            }else if(item.getIs_long_short()==2){
                model.setText(R.id.order_zuqi,"长租");
            }

            if(item.getThumb()!=null){
                Glide.with(context).load(item.getThumb()).into((ImageView) model.getView(R.id.item_order_image));
            }

        }else if(type == 1){
            model.setText(R.id.order_name,""+item.getTitle());
            model.setText(R.id.order_num,""+item.getEqu_location());
            // Mode 1 appends 万 to the total price and the down payment, so a value printed as 12.5
            // becomes 12.5万.
            model.setText(R.id.order_service_price,item.getTotal_price()+"万");
            model.setText(R.id.order_shoufu_price,item.getDown_payment()+"万");
            if(item.getThumb()!=null){
                Glide.with(context).load(item.getThumb()).into((ImageView) model.getView(R.id.item_order_image));
            }
        }else if(type == 2){
            model.setText(R.id.order_name,""+item.getTitle());
            model.setText(R.id.order_num,""+item.getEqu_location());
            // Mode 2 wraps the price as ¥…万 and writes the reduction as 已降…元, so a down_price of
            // 300 shows 已降300元.
            model.setText(R.id.order_service_price,"¥"+item.getPrice()+"万");
            model.setText(R.id.order_jiangjia_price,"已降"+item.getDown_price()+"元");

            if(item.getThumb()!=null){
                Glide.with(context).load(item.getThumb()).into((ImageView) model.getView(R.id.item_order_image));
            }


        }else if(type == 3){
            model.setText(R.id.order_name,""+item.getTitle());
            model.setText(R.id.order_num,""+item.getArea_info());
            model.setText(R.id.tv_phonenum,""+item.getMobile());
            // Mode 3 uses area_info in place of equ_location and labels state 1 as 普通 and every
            // other state as 紧急.
            model.setText(R.id.order_zulin_stusta,item.getState()==1?"普通":"紧急");
            // The avatar is loaded only when getUser returns an object.
            if(item.getUser()!=null){
                Glide.with(context).load(item.getUser().getAvatar()).into((ImageView) model.getView(R.id.order_user_avatar));
            }

        }


        // Second pass. With this library's setGone, true makes the view VISIBLE and false makes it
        // GONE.
        if(type == 0){
            model.setGone(R.id.tv_zujin,true);
            model.setGone(R.id.item_order_image,true);
            model.setGone(R.id.order_zuqi,true);
            model.setGone(R.id.order_distance,true);

            model.setGone(R.id.order_user_avatar,false);
            model.setGone(R.id.order_service_price,false);
            model.setGone(R.id.order_shoufu_price,false);
            model.setGone(R.id.order_jiangjia_price,false);
            model.setGone(R.id.order_zulin,false);
            model.setGone(R.id.order_zulin_stusta,false);
            model.setGone(R.id.ll_phone,false);
        }else if(type == 1){
            model.setGone(R.id.order_distance,true);
            model.setGone(R.id.order_service_price,true);
            model.setGone(R.id.order_shoufu_price,true);
            model.setGone(R.id.item_order_image,true);

            model.setGone(R.id.tv_zujin,false);
            model.setGone(R.id.order_user_avatar,false);

            model.setGone(R.id.order_zuqi,false);
            model.setGone(R.id.order_jiangjia_price,false);
            model.setGone(R.id.order_zulin,false);
            model.setGone(R.id.order_zulin_stusta,false);
            model.setGone(R.id.ll_phone,false);
        }else if(type == 2){
            // Mode 2 shows order_jiangjia_price in place of order_shoufu_price, the reverse of
            // mode 1.
            model.setGone(R.id.item_order_image,true);
            model.setGone(R.id.order_distance,true);
            model.setGone(R.id.order_service_price,true);
            model.setGone(R.id.order_jiangjia_price,true);

            model.setGone(R.id.tv_zujin,false);
            model.setGone(R.id.order_user_avatar,false);

            model.setGone(R.id.order_zuqi,false);
            model.setGone(R.id.order_shoufu_price,false);
            model.setGone(R.id.order_zulin,false);
            model.setGone(R.id.order_zulin_stusta,false);
            model.setGone(R.id.ll_phone,false);
        }else {

            // Reached for mode 3 and any other value. It hides every price, image and distance
            // view and shows the avatar, rental, status and phone views.
            model.setGone(R.id.tv_zujin,false);
            model.setGone(R.id.item_order_image,false);
            model.setGone(R.id.order_zuqi,false);
            model.setGone(R.id.order_distance,false);
            model.setGone(R.id.order_service_price,false);
            model.setGone(R.id.order_shoufu_price,false);
            model.setGone(R.id.order_jiangjia_price,false);

            model.setGone(R.id.order_user_avatar,true);
            model.setGone(R.id.order_zulin,true);
            model.setGone(R.id.order_zulin_stusta,true);
            model.setGone(R.id.ll_phone,true);
        }


    }
}

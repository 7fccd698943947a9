/*
 * Binds new-machine entries from the home response into a shared order-row layout. Each row shows
 * the title, location, total price, down payment and a rounded thumbnail. Each bind first sets
 * which of the layout's views are shown, then fills the texts and starts the image load. A phone
 * callback is taken at construction and kept for the listener interface declared at the bottom.
 */
package com.prinerel.zuling.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinerel.zuling.R;
import com.prinerel.zuling.model.HomeResponse;

import java.util.List;

public class NewDeviceListAdapter extends BaseQuickAdapter<HomeResponse.NewMachineDTO, BaseViewHolder>
{

    private Context context;
    private List<HomeResponse.NewMachineDTO> newMachineDTOS;
    private setPhoneLisenter phoneLisenter;
    private int type;


    /**
     * data goes to the base adapter and is also kept as newMachineDTOS, so both refer to the same
     * list object.
     */
    public NewDeviceListAdapter(Context context, int layoutResId, @Nullable List<HomeResponse.NewMachineDTO> data,setPhoneLisenter phoneLisenter) {
        super(layoutResId, data);
        this.context = context;
        this.newMachineDTOS = data;
        this.phoneLisenter = phoneLisenter;
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder model, HomeResponse.NewMachineDTO item) {

        // In this library version setGone with true makes a view VISIBLE and false makes it GONE,
        // so the lines below keep the prices, image and distance and drop the rental, avatar,
        // discount and phone views.
        model.setGone(R.id.order_service_price,true);
        model.setGone(R.id.order_shoufu_price,true);

        model.setGone(R.id.item_order_image,true);
        model.setGone(R.id.order_distance,true);

        model.setGone(R.id.order_zuqi,false);

        model.setGone(R.id.order_user_avatar,false);
        model.setGone(R.id.tv_zujin,false);
        model.setGone(R.id.order_jiangjia_price,false);
        model.setGone(R.id.order_zulin,false);
        model.setGone(R.id.order_zulin_stusta,false);
        model.setGone(R.id.ll_phone,false);

        // Concatenating with an empty string turns a null title or location into the text "null"
        // instead of throwing.
        model.setText(R.id.order_name,""+item.getTitle());
        model.setText(R.id.order_num,""+item.getEqu_location());
        model.setText(R.id.order_service_price,""+item.getTotal_price());
        // The down payment gets only the 首付 prefix, e.g. 3 shows as 首付3, with no unit appended.
        model.setText(R.id.order_shoufu_price,"首付"+item.getDown_payment());
        // The thumbnail is center-cropped and then given 6-pixel rounded corners; a null thumb
        // starts no load.
        if(item.getThumb()!=null){
            Glide.with(context).load(item.getThumb())
                    .transform(new CenterCrop(), new RoundedCorners(6))
                    .into((ImageView) model.getView(R.id.item_order_image));
        }
    }

    /**
     * Callback contract for a phone action on a machine row: the implementer receives a string and
     * the row's data object.
     */
    public interface setPhoneLisenter {
        void onPoneint(String poneint, HomeResponse.NewMachineDTO data);
    }



}

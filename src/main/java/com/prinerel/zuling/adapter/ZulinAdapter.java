/*
 * Binds lease-machine entries to list rows. convert fixes which views are shown, fills in title,
 * location, price and a short/long rent label, and loads a rounded thumbnail. It also turns a tap
 * on the distance view into a phone dialog. The number entered there is handed, together with that
 * row's bean, to the setPhoneLisenter passed to the constructor.
 */
package com.prinerel.zuling.adapter;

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
import com.prinerel.zuling.view.dialog.PhoneDialog;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class ZulinAdapter extends BaseQuickAdapter<HomeResponse.LeaseMachineDTO, BaseViewHolder> {

    private List<HomeResponse.LeaseMachineDTO> leaseMachineData;
    private Context context;
    private int type;
    /**
     * Receives each number entered in a row's phone dialog; it is called without a null check, so
     * it must be non-null.
     */
    private setPhoneLisenter phoneLisenter;

    public ZulinAdapter(Context context, int layoutResId, @Nullable List<HomeResponse.LeaseMachineDTO> data, int type,setPhoneLisenter phoneLisenter) {
        super(layoutResId, data);
        this.context = context;
        this.leaseMachineData = data;
        this.type = type;
        this.phoneLisenter = phoneLisenter;

    }

    /**
     * Only replaces type; rows are not rebound by this call.
     */
    public void setCurrentPosition(int postion) {
        type = postion;
    }

    /** The machine's id, so that the ids the lists' setHasStableIds(true) asks for are stable. */
    @Override
    public long getItemId(int position) {
        return mData.get(position).getId();
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeResponse.LeaseMachineDTO bean) {
        // With this library, setGone(id, true) makes a view visible and false makes it gone. The
        // whole block runs on every bind, so a recycled row never keeps another row's visibility.
        holder.setGone(R.id.tv_zujin,true);
        holder.setGone(R.id.item_order_image,true);
        holder.setGone(R.id.order_zuqi,true);
        holder.setGone(R.id.order_distance,true);
        holder.setGone(R.id.order_user_avatar,false);
        holder.setGone(R.id.order_service_price,false);
        holder.setGone(R.id.order_shoufu_price,false);
        holder.setGone(R.id.order_jiangjia_price,false);
        holder.setGone(R.id.order_zulin,false);
        holder.setGone(R.id.order_zulin_stusta,false);
        holder.setGone(R.id.ll_phone,false);


        // The empty-string prefix turns a null field into the text "null" rather than failing.
        holder.setText(R.id.order_name, "" + bean.getTitle());
        holder.setText(R.id.order_num, "" + bean.getEqu_location());
        holder.setText(R.id.tv_zujin, "" + bean.getPrice());
        // 1 is short rent and 2 is long rent; any other value leaves the label's previous text.
        if (bean.getIs_long_short() == 1) {
            holder.setText(R.id.order_zuqi, "短租");
        } else if (bean.getIs_long_short() == 2) {
            holder.setText(R.id.order_zuqi, "长租");
        }


        if (bean.getThumb() != null) {
            Glide.with(context)
                    .load(bean.getThumb())

                    .transform(new CenterCrop(), new RoundedCorners(6))
                    .into((ImageView) holder.getView(R.id.item_order_image));
        }
        // 咨询: the number left in the dialog goes to the screen that owns the list.
        holder.getView(R.id.order_distance).setOnClickListener(v -> {
            PhoneDialog dialog = new PhoneDialog(context, "", 1);
            // The lambda captures this row's bean, so the reported number is paired with the
            // machine that was tapped.
            dialog.setPhoneListener(phone -> phoneLisenter.onPoneint(phone, bean));
            new XPopup.Builder(context).asCustom(dialog).show();
        });
    }

    public interface setPhoneLisenter {
        void onPoneint(String phoneNumber, HomeResponse.LeaseMachineDTO bean);
    }


}

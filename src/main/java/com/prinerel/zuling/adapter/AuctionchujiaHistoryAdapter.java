/*
 * Lists offers as rows of bidder name, update time, price with a "¥" prefix, and bidder avatar
 * loaded with Glide.
 */
package com.prinerel.zuling.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinerel.zuling.R;
import com.prinerel.zuling.model.AuctionMachineDetailBean;

import java.util.List;

public class AuctionchujiaHistoryAdapter extends BaseQuickAdapter<AuctionMachineDetailBean.OfferDTO, BaseViewHolder> {
    private Context                     context;
    private List<AuctionMachineDetailBean.OfferDTO> data;
    private int                         type;

    public AuctionchujiaHistoryAdapter(Context context, int resId,
                                       List<AuctionMachineDetailBean.OfferDTO> data) {
        super(resId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionMachineDetailBean.OfferDTO item) {

        helper.setText(R.id.order_name, item.getName())
                .setText(R.id.order_num, item.getUpdated_at())
                .setText(R.id.tv_zujin, "¥" + item.getPrice());

        // The avatar loads only when it is non-null and non-empty. Otherwise the ImageView is
        // cleared.
        if (item.getAvatar() != null && !item.getAvatar().isEmpty()) {
            Glide.with(context).load(item.getAvatar()).into((ImageView) helper.getView(R.id.order_user_avatar));
        } else {
            // Loading null instead of skipping the load keeps a recycled row from showing the
            // previous bidder's avatar.
            Glide.with(context).load((String) null).into((ImageView) helper.getView(R.id.order_user_avatar));
        }

    }

}

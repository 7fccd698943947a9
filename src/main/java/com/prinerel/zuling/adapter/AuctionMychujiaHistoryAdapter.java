/*
 * Lists offers as rows of updated time and price with a "¥" prefix.
 */
package com.prinerel.zuling.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinerel.zuling.R;
import com.prinerel.zuling.model.AuctionMachineDetailBean;

import java.util.List;

public class AuctionMychujiaHistoryAdapter extends BaseQuickAdapter<AuctionMachineDetailBean.OfferDTO, BaseViewHolder> {
    private Context                     context;
    private List<AuctionMachineDetailBean.OfferDTO> data;
    private int                         type;

    public AuctionMychujiaHistoryAdapter(Context context, int resId,
                                  List<AuctionMachineDetailBean.OfferDTO> data) {
        super(resId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionMachineDetailBean.OfferDTO item) {

            // Only time and price are shown; the offer's other fields are not read here.
            helper.setText(R.id.order_num, item.getUpdated_at())
                    .setText(R.id.tv_zujin, "¥" + item.getPrice());

    }

}

/*
 * Centered popup that lists offer records from an auction machine detail. It works like the
 * general offer-history popup and uses the same container layout, but binds the offers through
 * AuctionMychujiaHistoryAdapter with the item_my_chujia_history row layout. The close image
 * dismisses it.
 */
package com.prinerel.zuling.view;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerel.zuling.R;
import com.prinerel.zuling.adapter.AuctionMychujiaHistoryAdapter;
import com.prinerel.zuling.model.AuctionMachineDetailBean;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

public class AuctionMyChujiaHistoryPopview extends CenterPopupView {

    private RecyclerView recyclerView;
    private ImageView chujiaimg;
    /**
     * Supplied only by the constructor and passed to the adapter in onCreate, so it must be
     * non-null before the popup is shown.
     */
    private List<AuctionMachineDetailBean.OfferDTO> data;
    private Context context;
    private AuctionMychujiaHistoryAdapter auctionchujiaHistoryAdapter;

    public AuctionMyChujiaHistoryPopview(@NonNull Context context, List<AuctionMachineDetailBean.OfferDTO> data) {
        super(context);
        this.context = context;
        this.data = data;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_chujia_history_pop_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rv_list);
        chujiaimg = findViewById(R.id.cancel_action);
        // getContext() comes from the popup view itself; the stored context field is not used
        // here.
        auctionchujiaHistoryAdapter = new AuctionMychujiaHistoryAdapter(getContext(), R.layout.item_my_chujia_history, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(auctionchujiaHistoryAdapter);
        chujiaimg.setOnClickListener(view -> {
            dismiss();
        });
    }
}

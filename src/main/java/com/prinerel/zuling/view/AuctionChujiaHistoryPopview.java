/*
 * Centered popup that lists auction offer records in a vertical list. The caller passes the offers
 * to the constructor. In onCreate, which the popup library runs when it builds the popup, the
 * offers are bound to AuctionchujiaHistoryAdapter with the item_chujia_history row layout. Tapping
 * the close image dismisses the popup.
 */
package com.prinerel.zuling.view;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerel.zuling.R;
import com.prinerel.zuling.adapter.AuctionchujiaHistoryAdapter;
import com.prinerel.zuling.model.AuctionMachineDetailBean;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

public class AuctionChujiaHistoryPopview extends CenterPopupView {

    private RecyclerView recyclerView;
    private ImageView chujiaimg;
    /**
     * Set only by the constructor and handed to the adapter in onCreate, so it must be non-null by
     * the time the popup is shown.
     */
    private List<AuctionMachineDetailBean.OfferDTO> data;
    private Context context;
    private AuctionchujiaHistoryAdapter auctionchujiaHistoryAdapter;

    public AuctionChujiaHistoryPopview(@NonNull Context context, List<AuctionMachineDetailBean.OfferDTO> data) {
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
        // The views have to be looked up before this point, because the adapter and the close
        // listener are attached to them here.
        auctionchujiaHistoryAdapter = new AuctionchujiaHistoryAdapter(getContext(), R.layout.item_chujia_history, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(auctionchujiaHistoryAdapter);
        chujiaimg.setOnClickListener(view -> {
            dismiss();
        });
    }
}

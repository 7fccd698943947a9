/*
 * Lists the user's auction items, with pull-to-refresh and paged load-more, and opens an item's
 * detail page on tap. getData has three modes (initial, refresh, load-more) that share the page
 * counter and the data list and differ in loading UI and in replacing or appending results. The
 * adapter calls back into click, which fetches the user's bid history for that item and shows it
 * in a popup.
 */
package com.prinerel.zuling.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinerel.zuling.R;
import com.prinerel.zuling.adapter.MyAuctionDeviceListAdapter;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.ActivityMyauctionListActivityBinding;
import com.prinerel.zuling.model.AuctionMachineDetailBean;
import com.prinerel.zuling.model.MyAuctionListBean;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.ui.home.AuctionDeviceDetailActivity;
import com.prinerel.zuling.util.ActivityUtils;
import com.prinerel.zuling.util.BarUtils;
import com.prinerel.zuling.util.ToastUtils;
import com.prinerel.zuling.view.AuctionMyChujiaHistoryPopview;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的竞拍
 */
public class MyAuctionActivity extends BaseActivity<ActivityMyauctionListActivityBinding> implements MyAuctionDeviceListAdapter.setMyAuctionLisenter {
    /**
     * Replaced by the first load and by refresh, appended to by load-more; the adapter is given
     * this list again after every non-empty response.
     */
    private List<MyAuctionListBean> data = new ArrayList<>();
    /**
     * Bid history of the most recently queried item, replaced on each getchujia response.
     */
    private List<AuctionMachineDetailBean.OfferDTO> chujiadata = new ArrayList<>();//我的竞拍出价历史记录
    private MyAuctionDeviceListAdapter auctionDeviceListAdapter;
    /**
     * The 1-based page counter. Refresh resets it to 1, load-more increments it before the
     * request, and a failed load-more decrements it back.
     */
    private int page = 1;

    @Override
    public int bindLayout() {
        return R.layout.activity_myauction_list_activity;
    }

    @Override
    public void initData(Bundle bundle) {
        // Type 0 is the only mode that shows the loading dialog.
        getData(page, 0);
    }

    @Override
    public void initView(Bundle bundle, View v) {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.addMarginTopEqualStatusBarHeight(v);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setNavBarVisibility(this, true);

        binding.titlebar.setLeftClickListener(v1 -> {
            finish();
        });
        auctionDeviceListAdapter = new MyAuctionDeviceListAdapter(this, R.layout.layout_item_myauction, data, this);
        binding.orderRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.orderRecyclerview.setAdapter(auctionDeviceListAdapter);
        auctionDeviceListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Passes the tapped item's id to the detail screen as "aucmachineId".
                bundle.putInt("aucmachineId", data.get(position).getId());
                ActivityUtils.startActivity(bundle, AuctionDeviceDetailActivity.class);
            }
        });

        //刷新加载处理逻辑
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData(page, 1);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                getData(page, 2);
            }
        });
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * 数据获取
     *
     * @param type 0进入页面请求，1刷新。2加载
     */
    private void getData(int page, int type) {
        // Refresh and load-more rely on the refresh layout's own indicators instead of the loading
        // dialog.
        if (type == 0) {
            showLoading();
        }
        ApiRetrofit.getInstance().myAuction(page).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    dismissLoading();
                    if (type == 2) {
                        // A load-more page is appended; for example, page 2 adds its items after
                        // page 1's.
                        data.addAll(resp.getData());
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        // Replaces the list reference. The adapter is pointed at the new list
                        // through setNewData below, but only when the list is non-empty.
                        data = resp.getData();
                        if (type == 1) {
                            binding.refreshLayout.finishRefresh();
                        }
                    }

                    // An empty result from the first load or a refresh hides the list and shows
                    // the empty layout. An empty load-more page keeps the existing items, because
                    // data is still non-empty.
                    if (data == null || data.size() == 0) {
                        binding.orderRecyclerview.setVisibility(View.GONE);
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        auctionDeviceListAdapter.setNewData(data);
                        binding.orderRecyclerview.setVisibility(View.VISIBLE);
                        binding.emptyLayout.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    // Undoes the increment on a failed load-more. For example, page 3 failing sets
                    // page back to 2, so the next load-more asks for page 3 again.
                    if (type == 2) {
                        this.page--;
                        binding.refreshLayout.finishLoadMore();
                    } else if (type == 1) {
                        binding.refreshLayout.finishRefresh();
                    }
                    error(throwable);
                });
    }

    /**
     * Shows a loading dialog and requests the bid history for one item. A null or empty result
     * shows a toast instead of the popup.
     */
    private void getchujia(String aucmachineId) {
        showLoading();
        ApiRetrofit.getInstance().myAuctionprice(aucmachineId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    dismissLoading();
                    chujiadata = resp.getData();
                    if (chujiadata ==null||chujiadata.size() < 1) {
                        ToastUtils.showShort("未查询到您的出价记录");
                        return;
                    }
                    new XPopup.Builder(mActivity)
                            .asCustom(new AuctionMyChujiaHistoryPopview(mActivity,chujiadata))
                            .show();
                }, this::error);
    }

    @Override
    public void click(int position) {
        // Called by the adapter for a row's bid-history action; the item's int id is sent as a
        // string.
        getchujia(data.get(position).getId()+"");
    }
}

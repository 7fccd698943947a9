/*
 * Lists the user's own second-hand device entries in a paged, pull-to-refresh list and sends each
 * tap to an edit or detail screen. All loads go through getSecoundDevice, whose isRef argument
 * picks the mode: 0 for the reload on every onResume, 1 for pull-to-refresh, 2 for loading the
 * next page. The listeners and the network callbacks share the page field and the
 * secoundDeviceListBeans list. Refresh and resume reset page to 1, load-more raises it, and a
 * failed load-more lowers it again.
 */
package com.prinerel.zuling.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinerel.zuling.R;
import com.prinerel.zuling.adapter.MySecoundDeviceListAdapter;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.ActivityMyDevlceListActivityBinding;
import com.prinerel.zuling.model.SecoundDeviceListBean;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.ui.home.SecoundDeviceDetailActivity;
import com.prinerel.zuling.util.ActivityUtils;
import com.prinerel.zuling.util.BarUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyleaseActivity extends BaseActivity<ActivityMyDevlceListActivityBinding> {
    /**
     * Last page requested; starts at 1 and is reset to 1 by refresh and resume.
     */
    private int page = 1;
    private MySecoundDeviceListAdapter secoudDeviceListAdapter;
    /**
     * Item clicks index into this list, so it must stay the list last handed to the adapter; every
     * non-append load replaces the reference with the response list.
     */
    private List<SecoundDeviceListBean> secoundDeviceListBeans = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return to the screen, so the list is reloaded from
        // page 1 each time, with the loading indicator.
        page = 1;
        getSecoundDevice(1, 0);
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.addMarginTopEqualStatusBarHeight(contentView);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setNavBarVisibility(this, true);
        binding.titlebar.setLeftClickListener(v -> finish());
        secoudDeviceListAdapter = new MySecoundDeviceListAdapter(this, R.layout.layout_item_my_ecoud_device, secoundDeviceListBeans);

        binding.orderRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.orderRecyclerview.setAdapter(secoudDeviceListAdapter);
        secoudDeviceListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Entries with status 2 open the lease form in mode 1 with the entry id; any other
                // status opens the detail screen with the id under the secmachineId key.
                if (secoundDeviceListBeans.get(position).getStatus() == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putInt("id", secoundDeviceListBeans.get(position).getId());
                    ActivityUtils.startActivity(bundle, NewLeaseDeviceActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("secmachineId", secoundDeviceListBeans.get(position).getId());
                    bundle.putInt("type", 1);
                    ActivityUtils.startActivity(bundle, SecoundDeviceDetailActivity.class);
                }

            }
        });
        binding.tvGolease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(NewLeaseDeviceActivity.class);
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getSecoundDevice(page, 1);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page = page + 1;
                getSecoundDevice(page, 2);
            }
        });

    }

    /**
     * Mode 0 shows the loading indicator. Modes 1 and 2 rely on the refresh layout instead, which
     * the success callback closes with finishRefresh or finishLoadMore. The page parameter shadows
     * the field, so the error callback uses this.page for the field.
     */
    private void getSecoundDevice(int page, int isRef) {
        if (isRef == 0) {
            showLoading();
        }
        ApiRetrofit.getInstance().getMySecoundDevice(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(marketmessagetotalBaseResp -> {
                    dismissLoading();
                    // Appending keeps earlier pages: after pages 1 and 2 of 10 items each, a load
                    // of page 3 leaves 30 items in the list.
                    if (isRef == 2) {
                        secoundDeviceListBeans.addAll(marketmessagetotalBaseResp.getData());
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        secoundDeviceListBeans = marketmessagetotalBaseResp.getData();
                        if (isRef == 1)
                            binding.refreshLayout.finishRefresh();
                    }

                    // A null or empty list hides the recycler and shows the empty layout; the
                    // adapter is not updated then and keeps its previous rows while hidden.
                    if (secoundDeviceListBeans == null || secoundDeviceListBeans.size() == 0) {
                        binding.orderRecyclerview.setVisibility(View.GONE);
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        secoudDeviceListAdapter.setNewData(secoundDeviceListBeans);
                        binding.orderRecyclerview.setVisibility(View.VISIBLE);
                        binding.emptyLayout.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    if (isRef == 2) {
                        // Rolls back only if no refresh or resume has reset the counter since this
                        // request. A failed page 3 sets it back to 2, so the next load-more asks
                        // for 3 again; if it was reset to 1 meanwhile, it stays 1.
                        if (this.page == page) {
                            this.page = page - 1;
                        }
                        binding.refreshLayout.finishLoadMore();
                    }
                    error(throwable);
                });
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_my_devlce_list_activity;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onWidgetClick(View view) {

    }
}

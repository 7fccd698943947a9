/*
 * Lists second-hand devices under review in a paged list. It reloads page 1 whenever the activity
 * returns to the foreground, supports pull-to-refresh and appends further pages on load-more. All
 * loads go through getSecoundDevice, whose flag type2 (0 initial, 1 refresh, 2 load more) decides
 * between replacing and appending secoundDeviceListBeans. That list feeds the adapter and the
 * click handler, which opens the detail screen for the tapped device.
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
import com.prinerel.zuling.databinding.ActivityShenheDevlceListActivityBinding;
import com.prinerel.zuling.model.SecoundDeviceListBean;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.ui.home.SecoundDeviceDetailActivity;
import com.prinerel.zuling.util.ActivityUtils;
import com.prinerel.zuling.util.BarUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShenheOldMachineActivity extends BaseActivity<ActivityShenheDevlceListActivityBinding> {
    /**
     * Page last requested. onResume and refresh reset it to 1, and load-more increments it before
     * calling.
     */
    private int page = 1;//分页加载第一页
    private MySecoundDeviceListAdapter secoudDeviceListAdapter;
    /**
     * Starts empty rather than null, so the first load-more can append directly. Each initial load
     * or refresh replaces it with the response's list.
     */
    private List<SecoundDeviceListBean> secoundDeviceListBeans = new ArrayList<>();

    @Override
    public void onWidgetClick(View v) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so coming back from the detail screen reloads
        // from page 1. The loading dialog is shown each time.
        page=1;
        getSecoundDevice(page, 0);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shenhe_devlce_list_activity;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.addMarginTopEqualStatusBarHeight(view);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setNavBarVisibility(this, true);
        binding.titlebar.setLeftClickListener(v -> finish());
        // The adapter starts with the empty list, and setNewData later hands it the loaded one.
        secoudDeviceListAdapter = new MySecoundDeviceListAdapter(this, R.layout.layout_item_shenhe_device, secoundDeviceListBeans);

        binding.orderRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.orderRecyclerview.setAdapter(secoudDeviceListAdapter);

        secoudDeviceListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The device id is read from the shared list at the tapped row. "type" is fixed at
                // 2 for the detail screen.
                bundle.putInt("secmachineId", secoundDeviceListBeans.get(position).getId());
                bundle.putInt("type", 2);
                ActivityUtils.startActivity(bundle, SecoundDeviceDetailActivity.class);
            }
        });

        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getSecoundDevice(page, 1);
        });

        //上拉加载更多
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page = page + 1;
            getSecoundDevice(page, 2);
        });


    }

    private void getSecoundDevice(int page, final int type2) {
        // Unlike the order lists, there is no first-load guard, so every mode 0 call shows the
        // dialog.
        if (type2 == 0) {
            showLoading();
        }
        ApiRetrofit.getInstance().getShenheDevice(page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responses -> {
                    dismissLoading();

                    if (type2 == 2) {
                        // Appends the new page: 10 devices plus 10 more gives 20.
                        secoundDeviceListBeans.addAll(responses.getData());
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        secoundDeviceListBeans = responses.getData();
                        if (type2 == 1) {
                            binding.refreshLayout.finishRefresh();
                        }
                    }
                    // A null or empty list hides the recycler view and shows the empty layout.
                    if (secoundDeviceListBeans != null && secoundDeviceListBeans.size() != 0) {
                        secoudDeviceListAdapter.setNewData(secoundDeviceListBeans);
                        binding.orderRecyclerview.setVisibility(View.VISIBLE);
                        binding.emptyLayout.setVisibility(View.GONE);
                    } else {
                        binding.orderRecyclerview.setVisibility(View.GONE);
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                    }

                }, throwable -> {
                    // A failed load-more lowers page by one so the next pull retries the same
                    // page. A failed refresh only ends its animation.
                    if (type2 == 2) {
                        this.page--;
                        binding.refreshLayout.finishLoadMore();
                    } else if (type2 == 1) {
                        binding.refreshLayout.finishRefresh();
                    }
                    error(throwable);
                });
    }

    @Override
    public void doBusiness(Context mContext) {

    }

}

/*
 * Lists the user's contracts as a paged list with pull-to-refresh and load-more, and opens a
 * detail screen for the contract the user taps. initData starts the first load, and the refresh
 * and load-more listeners call the same getData method with a different mode. getData replaces or
 * extends the shared data list on the main thread and switches between the list and the empty
 * layout. The page counter is shared by both listeners and is rolled back when a load-more request
 * fails.
 */
package com.prinerel.zuling.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinerel.zuling.R;
import com.prinerel.zuling.adapter.MyAgreementListAdapter;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.ActivityMyAgreementListBinding;
import com.prinerel.zuling.model.MyContractBean;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.util.ActivityUtils;
import com.prinerel.zuling.util.BarUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyAgreementActivity extends BaseActivity<ActivityMyAgreementListBinding> {
    private MyAgreementListAdapter myAgreementListAdapter;
    /**
     * Starts as an empty list that the adapter is built with, then is replaced by each first-load
     * or refresh response.
     */
    private List<MyContractBean> data = new ArrayList<>();
    /**
     * Last page requested; only load-more advances it past 1.
     */
    private int page = 1;

    @Override
    public int bindLayout() {
        return R.layout.activity_my_agreement_list;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));//修改状态栏颜色
        BarUtils.addMarginTopEqualStatusBarHeight(contentView);
        BarUtils.setStatusBarLightMode(this, true);//修改为深色
        BarUtils.setNavBarVisibility(this, true);//设置虚拟导航栏是否可见

        binding.titlebar.setLeftClickListener(view -> finish());

        myAgreementListAdapter = new MyAgreementListAdapter(this, R.layout.item_my_agrement, data);
        binding.orderRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.orderRecyclerview.setAdapter(myAgreementListAdapter);

        myAgreementListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data.get(position));
                // The tapped contract bean is passed whole to the detail screen under the key
                // "data".
                ActivityUtils.startActivity(bundle, MyAgreementDetailActivity.class);
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(page, 1);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData(page, 2);
            }
        });


    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The first load uses mode 0, which shows the loading dialog; refresh and load-more skip
        // the dialog and rely on the layout's own indicators.
        getData(page, 0);
    }

    /**
     * The type argument selects the mode: 0 is the first load, 1 is refresh and 2 is load-more.
     */
    private void getData(int p, int type) {
        if (type == 0) {
            showLoading();
        }

        ApiRetrofit.getInstance().mycontract(p)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(resp -> {
            dismissLoading();
            if (type == 2) {
                // Appends the next page. For example, 10 contracts plus a page of 5 gives 15, and
                // setNewData below then shows all of them.
                data.addAll(resp.getData());
                binding.refreshLayout.finishLoadMore();

            } else {
                data = resp.getData();
                if (type == 1) {
                    binding.refreshLayout.finishRefresh();
                }

            }

            if (data == null || data.size() == 0) {
                binding.orderRecyclerview.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.VISIBLE);
            } else {
                myAgreementListAdapter.setNewData(data);
                binding.orderRecyclerview.setVisibility(View.VISIBLE);
                binding.emptyLayout.setVisibility(View.GONE);
            }

        }, throwable -> {
            // On failure, load-more rolls back its page increment so the same page is requested
            // next time. Load-more and refresh each stop their own indicator so the layout does
            // not stay busy.
            if (type == 2) {
                page--;
                binding.refreshLayout.finishLoadMore();
            } else if (type == 1) {
                binding.refreshLayout.finishRefresh();
            }
            error(throwable);
        });
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onWidgetClick(View view) {

    }
}

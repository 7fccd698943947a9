/*
 * Shows the same paged, pull-to-refresh order list as OrderListFragment, but the order category
 * comes from the fragment's arguments. initData reads the position argument, then loads page 1 for
 * that category. getData's isRef argument picks the mode: 0 for the first load, 1 for
 * pull-to-refresh, 2 for the next page. Refresh resets the page counter to 1, load-more raises it,
 * and a failed load-more lowers it again. Each successful load shows either the list or the empty
 * layout.
 */
package com.prinerel.zuling.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinerel.zuling.R;
import com.prinerel.zuling.adapter.OrderListAdapter;
import com.prinerel.zuling.base.BaseFragment;
import com.prinerel.zuling.databinding.FragmentOrderlistBinding;
import com.prinerel.zuling.model.MyOrderBean;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.util.ActivityUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderListFragment1 extends BaseFragment<FragmentOrderlistBinding> {

    /**
     * Order category sent as text with each request; defaults to 1. It is static, so all instances
     * of this class share it and read the value last written by any instance's initData.
     */
    private static int position = 1;
    private int page = 1;
    private OrderListAdapter mAdapter;
    /**
     * A mode-0 call shows the loading indicator only while this is true; the first successful load
     * clears it.
     */
    private boolean isfirst = true;
    /**
     * Rows shown by the adapter and indexed by item clicks. It is null until the first successful
     * load and is replaced by the response list on refresh.
     */
    private List<MyOrderBean> machineServiceBean;

    private void getData(int page, String positionText, int isRef) {
        if (isRef == 0 && isfirst) {
            showLoading();
        }
        ApiRetrofit.getInstance().geOrderList(page, positionText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(leasemultiplelistbeanBaseResp -> {
                    dismissLoading();
                    // Load-more appends the new page to the current rows, or adopts it as the list
                    // when none exists yet.
                    if (isRef == 2) {
                        if (machineServiceBean == null) {
                            machineServiceBean = leasemultiplelistbeanBaseResp.getData();
                        } else {
                            machineServiceBean.addAll(leasemultiplelistbeanBaseResp.getData());
                        }
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        machineServiceBean = leasemultiplelistbeanBaseResp.getData();
                        if (isRef == 1)
                            binding.refreshLayout.finishRefresh();
                    }


                    if (machineServiceBean == null || machineServiceBean.size() == 0) {
                        binding.orderRecyclerview.setVisibility(View.GONE);
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        mAdapter.setNewData(machineServiceBean);

                        binding.orderRecyclerview.setVisibility(View.VISIBLE);
                        binding.emptyLayout.setVisibility(View.GONE);
                    }
                    isfirst = false;
                }, throwable -> {
                    if (isRef == 2) {
                        // Rolls the counter back after a failed load-more: if page 4 fails, the
                        // counter returns to 3, so the next load-more retries page 4.
                        this.page--;
                        binding.refreshLayout.finishLoadMore();
                    } else if (isRef == 1) {
                        binding.refreshLayout.finishRefresh();
                    }
                    error(throwable);
                });
    }


    @Override
    public void initData(Bundle bundle) {
        if (getArguments() != null){
            // Bundle.getInt returns 0 when the arguments hold no position key, and that 0 then
            // replaces the default 1.
            position = getArguments().getInt("position");
        }

        getData(page, String.valueOf(position), 0);
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        mAdapter = new OrderListAdapter(getActivity(), R.layout.layout_item_order_list, machineServiceBean);
        binding.orderRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((SimpleItemAnimator) binding.orderRecyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations were turned off just above, so rows updated by setNewData redraw
        // without a crossfade.
        mAdapter.setHasStableIds(true);
        binding.orderRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The Id key matches the extra OrderDetailActivity reads.
                bundle.putInt("Id", machineServiceBean.get(position).getId());
                ActivityUtils.startActivity(bundle, OrderDetailActivity.class);

            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page =1;
                getData(page,String.valueOf(position),1);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page = page+1;
                getData(page,String.valueOf(position),2);
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_orderlist;
    }

    @Override
    public void doBusiness(Context mContext) {

    }


    @Override
    public void onWidgetClick(View view) {

    }
}

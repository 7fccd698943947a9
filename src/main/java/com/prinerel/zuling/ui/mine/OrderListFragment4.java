/*
 * Lists one category of orders with paging, pull-to-refresh and load-more, backed by a single list
 * that the adapter and click handler share. initData fires the first request, and both gestures in
 * initView call getData with type2 set to 1 or 2. That flag chooses between replacing and
 * appending the list and decides which refresh animation ends. Because mAdapter and binding are
 * used in the response handler, initView must have run before any reply.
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

public class OrderListFragment4 extends BaseFragment<FragmentOrderlistBinding> {

    /**
     * Static, so one value serves every instance. It defaults to 4, the "position" argument
     * overrides it, and each request sends it as the category string.
     */
    private static int position = 4;
    private OrderListAdapter mAdapter;

    /**
     * The page most recently requested. Refresh sets it back to 1, and load-more adds one before
     * requesting.
     */
    private int page = 1;//分页加载第一页
    /**
     * True until a response succeeds, so only the first initial load shows the dialog.
     */
    private boolean isfirst = true;
    /**
     * Starts null. It is replaced on initial load and refresh, and extended on load-more.
     */
    private List<MyOrderBean> machineServiceBean;

    @Override
    public void onWidgetClick(View v) {

    }

    private void getData(int page, String type, final int type2) {
        // The dialog is shown only for mode 0 before any success. Later loads rely on the refresh
        // layout's own indicators.
        if (type2 == 0 && isfirst) {
            showLoading();
        }
        ApiRetrofit.getInstance().geOrderList(page, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responses -> {
                    dismissLoading();
                    // Load-more appends: 20 rows plus a page of 20 gives 40. If there is no list
                    // yet, the page becomes it.
                    if (type2 == 2) {
                        if (machineServiceBean == null) {
                            machineServiceBean = responses.getData();
                        } else {
                            machineServiceBean.addAll(responses.getData());
                        }
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        machineServiceBean = responses.getData();
                        if (type2 == 1) {
                            binding.refreshLayout.finishRefresh();
                        }
                    }

                    // With no orders, the recycler view is hidden and the empty layout shown.
                    if (machineServiceBean != null && machineServiceBean.size() != 0) {
                        mAdapter.setNewData(machineServiceBean);
                        binding.orderRecyclerview.setVisibility(View.VISIBLE);
                        binding.emptyLayout.setVisibility(View.GONE);
                    } else {
                        binding.orderRecyclerview.setVisibility(View.GONE);
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                    }


                    isfirst = false;
                }, throwable -> {
                    // A failed load-more lowers page by one so the next pull repeats it: page 5
                    // failing leaves 4. A failed refresh only stops its animation.
                    if (type2 == 2) {
                        this.page--;
                        binding.refreshLayout.finishLoadMore();
                    } else if (type2 == 1) {
                        binding.refreshLayout.finishRefresh();
                    }
                    // The failure is reported after the refresh layout has been released.
                    error(throwable);
                });
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            position = getArguments().getInt("position");
        }
        getData(page, String.valueOf(position), 0);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_orderlist;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {

        // The list is usually null at this point, and setNewData fills the adapter once data
        // arrives.
        mAdapter = new OrderListAdapter(getActivity(), R.layout.layout_item_order_list, machineServiceBean);

        binding.orderRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((SimpleItemAnimator) binding.orderRecyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter.setHasStableIds(true);
        binding.orderRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped row indexes the shared list, and its id is passed under "Id".
                bundle.putInt("Id", machineServiceBean.get(position).getId());
                ActivityUtils.startActivity(bundle,OrderDetailActivity.class);
            }
        });

        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(page, String.valueOf(position), 1);
            }
        });

        //上拉加载更多
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page = page + 1;
                getData(page, String.valueOf(position), 2);
            }
        });
    }

}

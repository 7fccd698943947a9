/*
 * Lists the user's inquiries under four tabs, fetching pages from the consult list API and opening
 * a matching detail screen when an item is tapped. `currentPosition` is a 1-based tab index, used
 * both as the request type and to pick the detail screen. The tab layout and adapter get it
 * converted to 0-based. `page` holds the last requested page. `getData` replaces `data` on a first
 * load or refresh and appends to it on load-more, and the item click handler indexes that same
 * `data` list.
 */
package com.prinerel.zuling.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinerel.zuling.R;
import com.prinerel.zuling.adapter.CountsuteHeaderAdapter;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.ActivityInquiryBinding;
import com.prinerel.zuling.model.CounsuteListBean;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.ui.home.LegalDeviceDetailActivity;
import com.prinerel.zuling.ui.home.NewDeviceDetailActivty;
import com.prinerel.zuling.ui.home.SecoundDeviceDetailActivity;
import com.prinerel.zuling.ui.lease.LeaseDetailActivity;
import com.prinerel.zuling.util.ActivityUtils;
import com.prinerel.zuling.util.BarUtils;
import com.prinerel.zuling.view.tablayout.OnTabSelectListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InquiryListActivity extends BaseActivity<ActivityInquiryBinding> {



    /**
     * Tab titles. Index i corresponds to `currentPosition` i+1 and to request type i+1.
     */
    private String[] mTitles = {"租赁", "新机", "二手机","法务车"};


    private CountsuteHeaderAdapter orderAdapter;

    /**
     * Last requested page. Tab changes and refresh reset it to 1, load-more increments it, and a
     * failed load-more may roll it back.
     */
    private  int page = 1;

    private List<CounsuteListBean> data = new ArrayList<>();
    /**
     * Starts on the first tab (1-based).
     */
    private  int currentPosition = 1;

    //lx 0首次 1刷新 2加载更多
    private void getData(int page,int type,int lx){
        // Only a first load (lx 0) shows the blocking loading indicator; refresh and load-more
        // skip it.
        if (lx == 0){
            showLoading();
        }
        ApiRetrofit.getInstance().geconsultList(page,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    dismissLoading();

                    // Load-more appends the response to the current list. A first load or refresh
                    // replaces the list reference, so a refresh after pages 1 to 3 leaves only the
                    // new page 1.
                    if (lx ==2){
                        data.addAll(resp.getData());
                        binding.refreshLayout.finishLoadMore();
                    }else {
                        data = resp.getData();
                        if (lx ==1){
                            binding.refreshLayout.finishRefresh();
                        }

                    }



                    // A null or empty result shows the empty layout and hides the list. On
                    // load-more this check runs on the combined list.
                    if (data != null && data.size()!=0){

                        // The adapter takes the 0-based tab index, so tab 2 is passed as 1.
                        orderAdapter.setCurrentPosition(currentPosition - 1);
                        orderAdapter.setNewData(data);


                        binding.orderRecyclerview.setVisibility(View.VISIBLE);
                        binding.emptyLayout.setVisibility(View.GONE);
                    }else {

                            binding.orderRecyclerview.setVisibility(View.GONE);
                            binding.emptyLayout.setVisibility(View.VISIBLE);

                    }
                }, throwable -> {
                    if (lx == 2) {
                        // The `page` parameter shadows the field, so `this.page` is used. It rolls
                        // back only if no newer request has moved the field: if page 3 fails while
                        // the field is still 3, it returns to 2 and the next load-more asks for 3
                        // again.
                        if (this.page == page) {
                            this.page = page - 1;
                        }
                        binding.refreshLayout.finishLoadMore(false);
                    }
                    error(throwable);
                });
    }






    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.background_gray));
        BarUtils.addMarginTopEqualStatusBarHeight(contentView);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setNavBarVisibility(this, true);

        binding.titlebar.setLeftClickListener(view -> {
            finish();
        });


        binding.myOrderListTabLayout.setTabData(mTitles);

        // The tab layout is 0-based, hence the minus one.
        binding.myOrderListTabLayout.setCurrentTab(currentPosition-1);
        binding.myOrderListTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                // Switching tabs restarts at page 1 and runs a first-load fetch, with the loading
                // indicator, for the new type.
                page = 1;
                currentPosition = position+1;
                getData(page,currentPosition,0);


            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // The adapter is created with the initial list and tab index; later tab changes reach it
        // through `setCurrentPosition` in `getData`.
        orderAdapter = new CountsuteHeaderAdapter(this,R.layout.layout_item_order,data,currentPosition);
        binding.orderRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) binding.orderRecyclerview.getItemAnimator()).setSupportsChangeAnimations(false); //取消动画闪烁
        orderAdapter.setHasStableIds(true);
        binding.orderRecyclerview.setAdapter(orderAdapter);

        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // `currentPosition` picks both the detail screen and the extra key: 1 lease, 2 new
                // machine, 3 second-hand, anything else (tab 4) the legal-device screen. Every
                // branch passes the tapped item's machine id from `data`.
                if (currentPosition ==1){
                    Bundle bundle = new Bundle();
                    bundle.putInt("leaseId",data.get(position).getMachine_id());
                    ActivityUtils.startActivity(bundle, LeaseDetailActivity.class);
                }else if (currentPosition ==2){
                    Bundle bundle = new Bundle();
                    bundle.putInt("newmachineId", data.get(position).getMachine_id());
                    ActivityUtils.startActivity(bundle, NewDeviceDetailActivty.class);
                }else if (currentPosition ==3){
                    Bundle bundle = new Bundle();
                    bundle.putInt("secmachineId", data.get(position).getMachine_id());
                    ActivityUtils.startActivity(bundle, SecoundDeviceDetailActivity.class);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("machineId", data.get(position).getMachine_id());
                    ActivityUtils.startActivity(bundle, LegalDeviceDetailActivity.class);
                }

            }
        });


        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 and replaces the list rather than appending.
                page = 1;
                getData(page,currentPosition,1);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request and is rolled back if the request
                // fails.
                page = page +1;
                getData(page,currentPosition,2);
            }
        });
    }

    @Override
    public void onWidgetClick(View view) {
        // Only the `img_back` id has an effect here; it closes the screen.
        switch (view.getId()){
            case R.id.img_back:{
                finish();
                break;
            }

        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Initial fetch: page 1 of the first tab, with the loading indicator.
        getData(page,currentPosition,0);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_inquiry;
    }
}

/*
 * Shows a category-tabbed, paged list of articles and two buttons that open WeixiuActiviity after
 * a login check. initData calls getData, which fetches the categories. getData then sizes the
 * pager, selects the first category, loads its first page and builds the tabs. Tab selection,
 * pull-to-refresh and load-more all call getNews, which reads the shared page, category_id and
 * data fields. Its mode argument decides whether the result replaces or extends the list. Opening
 * an item passes its id to ActivityNewsDetail.
 */
package com.prinerel.zuling.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinerel.zuling.R;
import com.prinerel.zuling.activity.LoginActivity;
import com.prinerel.zuling.adapter.NewsListAdapter;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.base.BaseApplication;
import com.prinerel.zuling.databinding.ActivityNewsListActivityBinding;
import com.prinerel.zuling.model.ArticCategoryBean;
import com.prinerel.zuling.model.NewsBean;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.util.ActivityUtils;
import com.prinerel.zuling.util.BarUtils;
import com.prinerel.zuling.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.tabbar.TabSegment;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ActivityFuWuNews extends BaseActivity<ActivityNewsListActivityBinding> {
    /**
     * Backing list for the adapter: replaced by the response on a first-page load and extended by
     * addAll on load-more, then pushed to the adapter with setNewData.
     */
    private List<NewsBean> data = new ArrayList<>();
    private List<ArticCategoryBean> FLdata = new ArrayList<>();
    private NewsListAdapter adapter;
    /**
     * 1-based page number, reset to 1 on refresh and tab change, increased before a load-more and
     * decreased again if that load-more fails.
     */
    private int page = 1;
    /**
     * Id of the selected category; stays 0 until categories arrive, then becomes the first
     * category's id and follows tab selection.
     */
    private int category_id =0;
    private int currentPosition = 0;
    @Override
    public int bindLayout() {
        return R.layout.activity_news_list_activity;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.addMarginTopEqualStatusBarHeight(contentView);
        BarUtils.setStatusBarLightMode(this,true);
        BarUtils.setNavBarVisibility(this,true);

        binding.titlebar.setLeftClickListener(v -> finish());

        // The pager holds no views of its own; its page count comes from mCurrentItemCount and is
        // linked to the tab bar in initSelTab.
        binding.contentViewPager.setAdapter(mPagerAdapter);
        binding.contentViewPager.setCurrentItem(0, false);

        adapter = new NewsListAdapter(this, R.layout.layout_item_news, data);
        binding.orderRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        ((SimpleItemAnimator)binding.orderRecyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are turned off on the item animator just above, so rebinding rows
        // after a data reset does not cross-fade them.
        adapter.setHasStableIds(true);
        binding.orderRecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // The position indexes the current data list; the detail screen reads this id from
                // the "Id" extra.
                bundle.putInt("Id",data.get(position).getId());
                ActivityUtils.startActivity(bundle,ActivityNewsDetail.class);
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                getNews(page,category_id,1);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request; on failure getNews steps it back, so if
                // loading page 2 fails, page returns to 1 and the next load-more asks for page 2
                // again.
                page++;
                getNews(page,category_id,2);

            }
        });

        binding.weixiu.setOnClickListener(view -> {
            getType(1);
        });
        binding.baoyang.setOnClickListener(view -> {
            getType(2);
        });


    }

    /**
     * Checks login state first, then the expired-login flag, and sends the user to LoginActivity
     * on either. Type 1 passes 1 to WeixiuActiviity; every other value passes 2.
     */
    public void getType(int type) {
        if (!BaseApplication.getInstance().islogin()) {
            ToastUtils.showShort("请先登录");
            ActivityUtils.startActivity(LoginActivity.class);
            return;
        }

        if (BaseApplication.isshixiao){
            ToastUtils.showShort("登录状态失效");
            ActivityUtils.startActivity(LoginActivity.class);
            return;
        }
        Intent intent = new Intent(mActivity, WeixiuActiviity.class);
            if (type == 1) {
                intent.putExtra("type", 1);
            } else {
                intent.putExtra("type", 2);
            }
            startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getData();
    }


    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onWidgetClick(View view) {

    }

    /**
     * Mode t: 0 is a first load or tab switch and shows the loading dialog; 1 is pull-to-refresh
     * and ends the refresh animation; 2 is load-more and appends to the list.
     */
    private void getNews(int page,int category_id,int t) {
        if (t==0) {
            showLoading();
        }
        ApiRetrofit.getInstance().getNews(page, category_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    dismissLoading();
                    if(t==2){
                        data.addAll(resp.getData());
                        binding.refreshLayout.finishLoadMore();

                    }else {
                        // The field now points at the response list; the adapter only sees it
                        // through setNewData below.
                        data = resp.getData();
                        if (t == 1) {
                            binding.refreshLayout.finishRefresh();

                        }
                    }
                    // A null or empty list hides the list and shows the empty layout instead of
                    // passing nothing to the adapter.
                    if (null == data || data.size() == 0) {
                        binding.orderRecyclerview.setVisibility(View.GONE);
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        adapter.setNewData(data);
                        binding.orderRecyclerview.setVisibility(View.VISIBLE);
                        binding.emptyLayout.setVisibility(View.GONE);
                    }

                }, throwable -> {
                    // Only load-more changes state on failure: the page goes back one step and the
                    // footer is finished as failed.
                    if (t == 2) {
                        ActivityFuWuNews.this.page--;
                        binding.refreshLayout.finishLoadMore(false);
                    }
                    error(throwable);
                });


    }

    //获取文章分类
    private void getData() {

        ApiRetrofit.getInstance().getarticlecategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    dismissLoading();
                    // The categories drive both the tab labels and the id sent with each news
                    // request.
                    FLdata = resp.getData();
                    if (null != FLdata && FLdata.size() > 0) {
                        binding.myOrderListTabLayout.setVisibility(View.VISIBLE);
                        binding.orderRecyclerview.setVisibility(View.VISIBLE);
                        binding.emptyLayout.setVisibility(View.GONE);
                        // The first category is the default, matching tab 0 built in initSelTab.
                        category_id=FLdata.get(0).getId();
                        // The pager count follows the category count; because getItemPosition
                        // returns POSITION_NONE, notifyDataSetChanged makes the pager rebuild for
                        // the new count.
                        mCurrentItemCount = FLdata.size();
                        mPagerAdapter.notifyDataSetChanged();

                        // page is still its initial value of 1 here, so the first category loads
                        // from its first page with the loading dialog.
                        getNews(page,category_id,0);
                        initSelTab();
                    } else {
                        binding.orderRecyclerview.setVisibility(View.GONE);
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                        binding.myOrderListTabLayout.setVisibility(View.GONE);
                    }

                }, this::error);

    }


    /**
     * Tabs are added in category order, so a tab index equals the matching FLdata index, which
     * onTabSelected relies on.
     */
    private void initSelTab() {
        for (int i = 0; i < FLdata.size(); i++) {
            binding.myOrderListTabLayout.addTab(new TabSegment.Tab(FLdata.get(i).getName()));
        }
        int space = DensityUtils.dp2px(mActivity, 16);
        binding.myOrderListTabLayout.setHasIndicator(true);
        binding.myOrderListTabLayout.setMode(0);
        binding.myOrderListTabLayout.setItemSpaceInScrollMode(space);
        //设置viewpage
        binding.myOrderListTabLayout.setupWithViewPager(binding.contentViewPager, false);
        binding.myOrderListTabLayout.setPadding(space, 0, space, 0);

        binding.myOrderListTabLayout.addOnTabSelectedListener(new TabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // Switching tabs restarts the new category at page 1 and replaces the list rather
                // than appending.
                page=1;
                category_id=FLdata.get(index).getId();
                getNews(page,category_id,0);
            }

            @Override
            public void onTabUnselected(int index) {
            }

            @Override
            public void onTabReselected(int index) {
            }

            @Override
            public void onDoubleTap(int index) {
            }
        });
    }

    /**
     * Page count of 6 used until the categories load and replace it with their count.
     */
    private int mCurrentItemCount = 6;//构造页面数量

    private PagerAdapter mPagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return mCurrentItemCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup viewGroup, final int position) {
            return null;
        }

        @Override
        public void destroyItem(ViewGroup parent, int position, Object object) {
            //删除页卡
            parent.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {   //这个方法用来更新数据
            // Reporting every item as gone makes the pager drop and recreate pages on each
            // notifyDataSetChanged.
            return POSITION_NONE;
        }
    };

}

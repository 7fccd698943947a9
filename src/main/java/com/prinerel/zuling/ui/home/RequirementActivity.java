/*
 * Shows a paged, tabbed list of release entries, taken from either getReleaselist or myRelease
 * depending on the "position" intent extra. Each of the six tabs maps to a request type equal to
 * its index plus one. Selecting a tab, pulling to refresh or scrolling to the end calls one of two
 * fetch methods with the shared page and type fields and a mode flag. Their callbacks replace or
 * extend the shared data list, pass it to the adapter, and switch between the list and an empty
 * view. Tapping a row opens RequirementDetailActivity with that row's id.
 */
package com.prinerel.zuling.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinerel.zuling.R;
import com.prinerel.zuling.adapter.RequirementAdapter;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.ActivityRequirementBinding;
import com.prinerel.zuling.model.ReleaseListBean;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.util.ActivityUtils;
import com.prinerel.zuling.util.BarUtils;
import com.prinerel.zuling.view.tablayout.MultiPage;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.tabbar.TabSegment;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RequirementActivity extends BaseActivity<ActivityRequirementBinding> {
    /**
     * Tab labels; the loop in initView reads indices 0 to 5, so the array needs at least six
     * entries.
     */
    private String[] mTitles = { "求租机械","出租机械","转让机械","求购机械","找司机","找活干"};
    private RequirementAdapter orderAdapter;
    /**
     * Page number shared by all request paths: reset to 1 on tab change or refresh, incremented on
     * load-more, and stepped back if that load-more fails.
     */
    private int page = 1;
    /**
     * Backing list given to the adapter; the fetch callbacks either replace it with the response
     * list or append to it.
     */
    private List<ReleaseListBean> data = new ArrayList<>();
    /**
     * Read from the "position" extra: 0 selects getReleaseList and any other value selects
     * getMyReleaseList; it also picks the title and is passed to the adapter.
     */
    private int currentPosition = 0;
    /**
     * Page count reported by the pager adapter, and the bound that getItemPosition checks against.
     */
    private int mCurrentItemCount = 6;
    /**
     * Request type sent with every fetch; starts at 1 to match the first tab.
     */
    private int type = 1;
    @Override
    public void initData(Bundle bundle) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // If the extras or the key are missing, currentPosition stays 0.
            currentPosition = extras.getInt("position", 0);
        }
        if (currentPosition == 0) {
            // Mode 0 is a fresh load that shows the loading dialog.
            getReleaseList(page, type, 0);
        } else {
            getMyReleaseList(page, type, 0);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_requirement;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.addMarginTopEqualStatusBarHeight(v);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setNavBarVisibility(this, true);
        binding.titlebar.setOnClickListener(view -> {
            finish();
        });
        if (currentPosition == 0) {
            binding.titlebar.setTitle("需求列表");
        } else {
            binding.titlebar.setTitle("我的发布");
        }
        binding.contentViewPager.setAdapter(mPagerAdapter);
        // Passing false switches to the page without a scroll animation.
        binding.contentViewPager.setCurrentItem(0, false);
        for (int i = 0; i < 6; i++) {
            binding.myOrderListTabLayout.addTab(new TabSegment.Tab(
                    mTitles[i]
            ));
        }
        int space = DensityUtils.dp2px(mActivity, 16);
        binding.myOrderListTabLayout.setHasIndicator(true);
        binding.myOrderListTabLayout.setMode(TabSegment.MODE_SCROLLABLE);
        binding.myOrderListTabLayout.setItemSpaceInScrollMode(space);
        // The tab bar follows the pager, whose adapter reports six positions to match the six tabs
        // added above.
        binding.myOrderListTabLayout.setupWithViewPager(binding.contentViewPager, false);
        binding.myOrderListTabLayout.setPadding(space, 0, space, 0);
        binding.myOrderListTabLayout.addOnTabSelectedListener(new TabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // Tab indices start at 0 while types start at 1, so the third tab (index 2)
                // requests type 3.
                type = index + 1;
                // A new type starts again from the first page, and mode 0 shows the loading dialog
                // again.
                page = 1;
                if (currentPosition == 0) {
                    getReleaseList(page, type, 0);
                } else {
                    getMyReleaseList(page, type, 0);
                }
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

        orderAdapter = new RequirementAdapter(this, R.layout.layout_item_requirement, this.data, currentPosition);
        binding.orderRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) binding.orderRecyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
        orderAdapter.setHasStableIds(true);
        binding.orderRecyclerview.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The row position indexes straight into data, so data must be the list the
                // adapter shows. The id is sent under the key that RequirementDetailActivity
                // reads.
                bundle.putInt("machineId", data.get(position).getId());
                ActivityUtils.startActivity(bundle, RequirementDetailActivity.class);
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                if (currentPosition == 0) {
                    // Mode 1 skips the loading dialog because the refresh header already shows
                    // progress; its callback ends the refresh.
                    getReleaseList(page, type, 1);
                } else {
                    getMyReleaseList(page, type, 1);
                }

            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request and stepped back on error. For example,
                // a failed load of page 3 leaves page at 2, so the next pull asks for page 3
                // again.
                page++;
                if (currentPosition == 0) {
                    getReleaseList(page, type,2);
                } else {
                    getMyReleaseList(page, type,2);
                }
            }
        });
    }

    /**
     * Mode i is 0 for a tab change or first load (with the dialog), 1 for pull-to-refresh, and 2
     * for load-more, which appends to the list. The request runs on the IO scheduler, and both
     * callbacks run on the main thread because they touch views.
     */
    private void getMyReleaseList(int page, int type, int i) {
        if (i == 0) {
            showLoading();
        }
        ApiRetrofit.getInstance().myRelease(page, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    dismissLoading();
                    if (i == 2) {
                        // Load-more appends the new page to the current list, which is then handed
                        // to the adapter again below.
                        data.addAll(resp.getData());
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        // Modes 0 and 1 take the response list itself, so data now points to it; a
                        // null response leads to the empty view below.
                        data = resp.getData();
                        if (i == 1) {
                            binding.refreshLayout.finishRefresh();
                        }
                    }

                    // An empty result hides the list and shows the empty layout without passing
                    // anything to the adapter.
                    if (data == null || data.size() == 0) {
                        binding.orderRecyclerview.setVisibility(View.GONE);
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        orderAdapter.setNewData(data);
                        binding.orderRecyclerview.setVisibility(View.VISIBLE);
                        binding.emptyLayout.setVisibility(View.GONE);
                    }

                }, throwable -> {
                    // Only load-more advanced page, so only it steps page back and closes the
                    // footer; every mode then hands the error to error().
                    if (i == 2) {
                        this.page--;
                        binding.refreshLayout.finishLoadMore();
                    }
                    error(throwable);
                });
    }

    /**
     * Same flow as getMyReleaseList but calls getReleaselist; used when currentPosition is 0.
     */
    private void getReleaseList(int page, int type, int i) {
        if (i == 0) {
            showLoading();
        }
        ApiRetrofit.getInstance().getReleaselist(page, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    dismissLoading();
                    if (i == 2) {
                        data.addAll(resp.getData());
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        data = resp.getData();
                        if (i == 1) {
                            binding.refreshLayout.finishRefresh();
                        }
                    }

                    if (data == null || data.size() == 0) {
                        binding.orderRecyclerview.setVisibility(View.GONE);
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        orderAdapter.setNewData(data);
                        binding.orderRecyclerview.setVisibility(View.VISIBLE);
                        binding.emptyLayout.setVisibility(View.GONE);
                    }

                }, throwable -> {
                    if (i == 2) {
                        this.page--;
                        binding.refreshLayout.finishLoadMore();
                    }
                    error(throwable);
                });
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    /**
     * Supplies mCurrentItemCount positions so the pager and tab bar stay in step; the entries
     * themselves are shown by orderRecyclerview, not by pager pages.
     */
    private PagerAdapter mPagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return mCurrentItemCount;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
        return null;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // A view tagged with a MultiPage keeps its place while its position is below the page
            // count; any other object is reported as gone.
            if (((View) object).getTag() instanceof MultiPage) {
                MultiPage page = (MultiPage) ((View) object).getTag();
                if (page.getPosition() >= mCurrentItemCount) {
                    return POSITION_NONE;
                }

                return POSITION_UNCHANGED;
            }
            return POSITION_NONE;
        }
    };
}

/*
 * Hosts five order-list fragments in a view pager with a fixed-mode tab bar, one tab per entry in
 * pages. The intent's "type" extra chooses the tab shown first, and both the pager and the tab bar
 * are set to that index.
 */
package com.prinerel.zuling.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.prinerel.zuling.R;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.ActivityMyOrderBinding;
import com.prinerel.zuling.util.BarUtils;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.widget.tabbar.TabSegment;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity<ActivityMyOrderBinding> {
    /**
     * Tab titles. Index i names the tab and the fragment added at index i, so the order must match
     * the addFragment calls.
     */
    String[] pages = new String[]{"全部", "代发货", "待收货", "已完成","已取消"};
    /**
     * Starting tab index from the intent's "type" extra, defaulting to 0 (全部). Valid values are 0
     * to 4.
     */
    private int position = 0;

    @Override
    public int bindLayout() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initData(Bundle bundle) {
        if (getIntent() != null) {
            position = getIntent().getIntExtra("type", 0);
        }
    }

    @Override
    public void initView(Bundle bundle, View v) {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.addMarginTopEqualStatusBarHeight(v);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setNavBarVisibility(this, true);

        FragmentAdapter adapter = new FragmentAdapter<>(getSupportFragmentManager());
        for (int i = 0; i < pages.length; i++) {
            binding.tabSegment.addTab(new TabSegment.Tab(pages[i]));
        }

        // Fragments are added in the same order as pages, so tab i shows fragment i.
        adapter.addFragment(new OrderListFragment(), pages[0]);
        adapter.addFragment(new OrderListFragment1(), pages[1]);
        adapter.addFragment(new OrderListFragment2(), pages[2]);
        adapter.addFragment(new OrderListFragment3(), pages[3]);
        adapter.addFragment(new OrderListFragment4(), pages[4]);

        binding.contentViewPager.setAdapter(adapter);
        // The pager is set to the starting index before the tab bar is linked to it, and selectTab
        // then highlights the same tab, so both start on the page that "type" requested.
        binding.contentViewPager.setCurrentItem(position, false);
        binding.tabSegment.setupWithViewPager(binding.contentViewPager, false);
        binding.tabSegment.setMode(TabSegment.MODE_FIXED);
        binding.tabSegment.selectTab(position);

        binding.titlebar.setLeftClickListener(v1 -> {
            finish();
        });
    }

    @Override
    public void onWidgetClick(View view) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }
}

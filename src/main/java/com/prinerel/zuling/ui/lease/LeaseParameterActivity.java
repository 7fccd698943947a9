/*
 * Lists a machine's parameter key/value entries, received from the detail screen under the
 * "parameterdata" extra. initData casts that serializable extra to ParameterDTO. initView then
 * builds a vertical list with ParameterOneListAdapter from its getKv() entries, and sets no
 * adapter when the extra was missing.
 */
package com.prinerel.zuling.ui.lease;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinerel.zuling.R;
import com.prinerel.zuling.adapter.ParameterOneListAdapter;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.ActivityParameterLeaseDetailBinding;
import com.prinerel.zuling.model.ParameterDTO;
import com.prinerel.zuling.util.BarUtils;

public class LeaseParameterActivity extends BaseActivity<ActivityParameterLeaseDetailBinding> {
    /**
     * Stays null when the intent carries no "parameterdata" extra.
     */
    private ParameterDTO detailBean;
    private ParameterOneListAdapter adapter;

    @Override
    public void initData(Bundle bundle) {
        if (getIntent() != null) {
            detailBean = (ParameterDTO) getIntent().getSerializableExtra("parameterdata");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // White status bar with light-mode icons, content pushed down by the status bar height,
        // and the navigation bar shown.
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.addMarginTopEqualStatusBarHeight(contentView);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setNavBarVisibility(this, true);
        binding.titlebar.setLeftClickListener(v -> {
            finish();
        });
        if (detailBean != null) {
            adapter = new ParameterOneListAdapter(this, R.layout.item_parameter_one_list, detailBean.getKv());
            binding.orderRecyclerviewGg.setLayoutManager(new LinearLayoutManager(this));
            binding.orderRecyclerviewGg.setAdapter(adapter);
        }
    }

    /**
     * Nothing to load here; all the data comes in through the intent.
     */
    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onWidgetClick(View view) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_parameter_lease_detail;
    }
}

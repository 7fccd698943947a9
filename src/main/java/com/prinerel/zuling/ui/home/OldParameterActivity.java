/*
 * Lists a used machine's parameter groups. initData reads the serialized list from the
 * "parameterdata" extra, and initView hands it to OldParameterListAdapter in a vertical list.
 * Without that extra, no adapter is set and the list stays empty.
 */
package com.prinerel.zuling.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinerel.zuling.R;
import com.prinerel.zuling.adapter.OldParameterListAdapter;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.ActivityParameterLeaseDetailBinding;
import com.prinerel.zuling.model.MyOldMachineBean;
import com.prinerel.zuling.util.BarUtils;

import java.util.List;

public class OldParameterActivity extends BaseActivity<ActivityParameterLeaseDetailBinding> {
    private List<MyOldMachineBean.ParameterDTO.BwmsDTO> detailBean;
    private OldParameterListAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_parameter_lease_detail;
    }

    @Override
    public void initData(Bundle bundle) {
        if (getIntent() != null) {
            // The cast is checked only as a List at runtime; the element types are not verified
            // here.
            detailBean = (List<MyOldMachineBean.ParameterDTO.BwmsDTO>) getIntent().getSerializableExtra("parameterdata");

        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.addMarginTopEqualStatusBarHeight(v);
        BarUtils.setStatusBarLightMode(this, true);
        // 显示导航栏
        BarUtils.setNavBarVisibility(this, true);
        binding.titlebar.setLeftClickListener(view -> finish());
        // Relies on detailBean having already been read from the intent.
        if (detailBean != null) {
            adapter = new OldParameterListAdapter(this, R.layout.item_parameter_list, detailBean);

            binding.orderRecyclerviewGg.setLayoutManager(new LinearLayoutManager(this));
            binding.orderRecyclerviewGg.setAdapter(adapter);
        }
    }

    @Override
    public void onWidgetClick(View view) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

}

/*
 * Shows a customer-service contact screen. initData starts one request for the service contact
 * record, and the result fills two labels, the phone number and the working hours, each behind a
 * fixed prefix. The request runs on the RxJava io scheduler and its result is handled on the
 * Android main thread, so the view binding is touched only there. Failures go to the inherited
 * error handler.
 */
package com.prinerel.zuling.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.prinerel.zuling.R;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.ActivityMyKefuBinding;
import com.prinerel.zuling.model.kefuBean;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.util.BarUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MykefuActivity extends BaseActivity<ActivityMyKefuBinding> {

    @Override
    public void initData(Bundle bundle) {
        getData();
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.addMarginTopEqualStatusBarHeight(contentView);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setNavBarVisibility(this, true);
        binding.titlebar.setLeftClickListener(v -> finish());
    }

    private void getData() {
        // The loading indicator shown here is dismissed in the success callback, before the two
        // labels are filled in.
        showLoading();
        ApiRetrofit.getInstance().getkefu()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(usersMasterBeanBaseResp -> {
                    dismissLoading();
                    kefuBean data = usersMasterBeanBaseResp.getData();
                    binding.phone.setText("客服电话："+data.getMobile());
                    binding.time.setText("工作时间："+data.getTime());
                }, this::error);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_kefu;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onWidgetClick(View view) {

    }
}

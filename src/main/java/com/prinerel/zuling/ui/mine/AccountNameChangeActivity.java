/*
 * Shows the account name change layout with a white, light-mode status bar, the content pushed
 * below the status bar, and the navigation bar visible. Nothing is loaded, and no widget click is
 * handled.
 */
package com.prinerel.zuling.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.prinerel.zuling.R;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.ActivityAccountNameChangeBinding;
import com.prinerel.zuling.util.BarUtils;

public class AccountNameChangeActivity extends BaseActivity<ActivityAccountNameChangeBinding> {


    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View vv) {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        //设置沉浸式,并使导航栏两端适配刘海
        BarUtils.addMarginTopEqualStatusBarHeight(vv);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setNavBarVisibility(this, true);
    }

    /**
     * Empty, so views that route clicks here do nothing.
     */
    @Override
    public void onWidgetClick(View view) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_account_name_change;
    }

    @Override
    public void doBusiness(Context context) {

    }
}

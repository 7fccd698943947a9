/*
 * Shows the payment-success layout and closes when the title bar's left button is pressed.
 */
package com.prinerel.zuling.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.prinerel.zuling.R;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.ActivityPaySuccessBinding;

public class PaysuccessActivity extends BaseActivity<ActivityPaySuccessBinding> {
    @Override
    public int bindLayout() {
        // The success page's content, including the two text buttons set up below, comes from this
        // layout.
        return R.layout.activity_pay_success;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {

        // finish() returns to whichever activity lies beneath this one on the back stack.
        binding.titlebar.setLeftClickListener(view -> {
            finish();
        });

        binding.tvGoOrderCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.tvGoOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void onWidgetClick(View view) {

    }
}

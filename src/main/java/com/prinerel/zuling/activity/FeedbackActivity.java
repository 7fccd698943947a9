/*
 * Lets the user type feedback and send it to the server, showing a live character count, and
 * closes the screen after a successful submit.
 */
package com.prinerel.zuling.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.prinerel.zuling.R;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.ActivityFeedbackBinding;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.util.BarUtils;
import com.prinerel.zuling.util.StringUtils;
import com.prinerel.zuling.util.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @description: 反馈界面, activity
 */
public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {

    @Override
    public void initData(Bundle extras) {

    }


    @Override
    public void initView(Bundle savedInstanceState, View mView) {
        //设置沉浸式状态栏
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        // Pads the root view down by the status bar height so content is not drawn under the white
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(mView);
        //设置状态栏字体为深色
        BarUtils.setStatusBarLightMode(this, true);
        //显示底部虚拟按键
        BarUtils.setNavBarVisibility(this, true);

        initTitle();
        // The title bar's left button closes the screen.
        binding.titlebar.setLeftClickListener(v -> FeedbackActivity.this.finish());

        binding.feedbackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rewritten after every edit from the current length, e.g. 12 characters shows
                // "12/ 255"; the 255 is fixed text.
                binding.feedbackContentSize.setText(s.length() + "/ 255");
            }
        });
        binding.feedbackSubmit.setOnClickListener(this);
    }

    @Override
    public void onWidgetClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.feedback_submit) {
            String content = binding.feedbackContent.getText().toString();
            // Empty input shows a hint and sends nothing; otherwise the text is submitted as
            // typed.
            if (StringUtils.isEmpty(content)) {
                ToastUtils.showLongSafe("请输入反馈意见");
            } else {
                feedback(content);
            }
        }
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    private void feedback(String content) {
        showLoading();
        // The request runs on an IO thread and its callbacks on the main thread. On success the
        // loading view is hidden, the server's message is shown and the screen closes; failures go
        // to the inherited error handler.
        ApiRetrofit.getInstance().feedback(content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    dismissLoading();
                    ToastUtils.showShort(resp.getMessage());
                    finish();
                }, this::error);
    }

    private void initTitle() {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_feedback;
    }
}

/*
 * Shows a screen whose title text and HTML body both come from the launching intent's extras, with
 * a back button that closes it.
 */
package com.prinerel.zuling.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import com.prinerel.zuling.R;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.ActivityAgreementBinding;

/**
 * @description: 常规性界面, activity
 */
public class AgreementActivity extends BaseActivity<ActivityAgreementBinding> {
    private String title;
    private String content;

    /**
     * Extras must be non-null here. A missing "title" or "content" key leaves that field null.
     */
    @Override
    public void initData(Bundle extras) {
        title = extras.getString("title");
        content = extras.getString("content");
    }


    @Override
    public void initView(Bundle savedInstanceState, View mView) {
        initTitle();
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        binding.webview.setVerticalScrollBarEnabled(false);
        // A null base URL loads the content string directly as UTF-8 HTML. The settings below fit
        // this same WebView's page to the screen width in a single column, with zoom off and text
        // at 200 percent.
        binding.webview.loadDataWithBaseURL(null, content, "text/html", "utf-8",
                null);
        WebSettings settings = binding.webview.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setTextZoom(200);
    }

    private void initTitle() {
        binding.includeTitle.titleBack.setOnClickListener(this);
        binding.includeTitle.titleContent.setText(title);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_agreement;
    }
}

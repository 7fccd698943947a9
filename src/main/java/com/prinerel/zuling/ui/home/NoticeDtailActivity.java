/*
 * Shows one notice. initData reads the id extra and requests the notice detail. The success
 * callback sets the title and loads the notice's HTML content into a WebView. The request's
 * Subscription is kept so that onDestroy can cancel it.
 */
package com.prinerel.zuling.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import com.prinerel.zuling.R;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.ActivityNoticeDetailBinding;
import com.prinerel.zuling.model.NoticeDetailBean;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.util.BarUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NoticeDtailActivity extends BaseActivity<ActivityNoticeDetailBinding> {
    private int id;
    /**
     * Held so that a request still running when the screen closes can be unsubscribed.
     */
    private Subscription subscription;

    @Override
    public int bindLayout() {
        return R.layout.activity_notice_detail;
    }

    @Override
    public void initData(Bundle bundle) {
        if (getIntent() != null)
            id = getIntent().getIntExtra("id",0);
        getData(id);
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.addMarginTopEqualStatusBarHeight(v);
        BarUtils.setStatusBarLightMode(this, true);
        // 显示导航栏
        BarUtils.setNavBarVisibility(this, true);
        binding.titlebar.setLeftClickListener(view -> finish());

    }

    @Override
    public void onWidgetClick(View view) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }
    @SuppressLint("CheckResult")
    private void getData(int id) {
        showLoading();
        subscription = ApiRetrofit.getInstance().getNoticeDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listBaseResp -> {
                    dismissLoading();
                    NoticeDetailBean detailBean= listBaseResp.getData();
                    binding.tvTitle.setText(detailBean.getTitle());
                    // The WebView settings are applied just before the content loads, each time a
                    // response arrives.
                    WebSettings websettings = binding.webview.getSettings();
                    //文本编码
                    websettings.setDefaultTextEncodingName("UTF-8");
                    //设置自适应屏幕
                    websettings.setUseWideViewPort(true);
                    //可以自动缩放
                    websettings.setLoadWithOverviewMode(true);
                    //手势缩放
                    websettings.setSupportZoom(true);//设置缩放
                    websettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                    //文本字体缩放
                    websettings.setTextZoom(300);
                    binding.webview.setVerticalScrollBarEnabled(false);
                    // The content is a string of HTML, not a URL; with a null base URL, the page
                    // loads as about:blank.
                    binding.webview.loadDataWithBaseURL(null, detailBean.getContent(), "text/html", "utf-8", null);

                }, this::error);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops the callback from reaching binding after the screen is gone.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}

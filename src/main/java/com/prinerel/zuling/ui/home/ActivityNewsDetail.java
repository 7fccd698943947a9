/*
 * Shows one article. It reads the "Id" extra, fetches that article's detail, fills the title, time
 * and view count, and renders the HTML body in a WebView. The request's Subscription is kept so
 * onDestroy can cancel it.
 */
package com.prinerel.zuling.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import com.prinerel.zuling.R;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.ActivityNoticeDetailBinding;
import com.prinerel.zuling.model.NewsBean;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.util.BarUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ActivityNewsDetail extends BaseActivity<ActivityNoticeDetailBinding> {

    private int id;
    private Subscription subscription;
    @Override
    public int bindLayout() {
        return R.layout.activity_notice_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.addMarginTopEqualStatusBarHeight(contentView);
        BarUtils.setStatusBarLightMode(this,true);
        BarUtils.setNavBarVisibility(this,true);
        binding.titlebar.setLeftClickListener(v -> finish());

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // A missing extra leaves id at 0, and the request is still sent with that value.
            id = getIntent().getIntExtra("Id", 0);
        }
        getData(id);

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onWidgetClick(View view) {

    }

    @Override
    protected void onDestroy() {
        // Cancelling a pending request stops the response handler from touching the views of a
        // destroyed activity.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
    //获取详情
    private void getData(int id) {
        showLoading();
        subscription = ApiRetrofit.getInstance().getNewsDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    dismissLoading();
                    NewsBean detailBean=resp.getData();
                    binding.tvTitle.setText(detailBean.getTitle());
                    binding.tvTime.setText(detailBean.getCreated_at());
                    // The view count is shown as the number followed by the "次浏览" suffix.
                    binding.orderLll.setText(detailBean.getView_count()+"次浏览");

                    WebSettings wSet = binding.webview.getSettings();
                    wSet.setDefaultTextEncodingName("UTF-8");
                    wSet.setUseWideViewPort(true); //将图片调整到适合webview的大小
                    wSet.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
                    wSet.setSupportZoom(true); //支持缩放
                    wSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);  //支持内容重新布局
                    //设置WebView字体大小
                    wSet.setTextZoom(230);
                    binding.webview.setVerticalScrollBarEnabled(false);
                    // The content is an HTML string from the response, not a URL, so it is loaded
                    // as data with no base URL.
                    binding.webview.loadDataWithBaseURL(null, detailBean.getContent(), "text/html", "utf-8", null);

                }, this::error);
    }
}

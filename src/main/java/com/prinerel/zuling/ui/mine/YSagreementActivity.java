/*
 * Shows one agreement as HTML in a WebView, with the title bar set from the agreement kind. The
 * "content" intent extra picks one of two paths. If it arrives as a String, getAgreement fetches a
 * bundle of agreements and setData picks the privacy or service text from it. If it arrives as an
 * int, initData maps it to a key and getdata fetches that single agreement's HTML for setData2.
 * Both render methods read the type field, so initData must set it before either network callback
 * runs.
 */
package com.prinerel.zuling.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import com.prinerel.zuling.R;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.ActivityAboutUsAreementBinding;
import com.prinerel.zuling.model.AgreeMentResponse;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.util.BarUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class YSagreementActivity extends BaseActivity<ActivityAboutUsAreementBinding> {
    /**
     * type holds the raw selector ("0", "1" or "2"); typeStr is the request key derived from it on
     * the int-extra path.
     */
    private String type, typeStr;
    private AgreeMentResponse agreeMents;
    private AgreeMentResponse.PrivacyAgreementDTO privacy_agreement;
    private AgreeMentResponse.ServiceAgreementDTO service_agreement;

    @Override
    public int bindLayout() {
        return R.layout.activity_about_us_areement;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra yields null when the extra was stored as an int, which sends the flow
            // to the branch below.
            type = intent.getStringExtra("content");
        }
        if (type == null) {
            // An int extra is turned into a string, so 1 gives "1" and the key
            // "privacy_agreement"; a missing extra defaults to 0 and gives "service_agreement";
            // any other value, such as 2, gives "auction_agreement".
            type = String.valueOf(intent.getIntExtra("content", 0));
            if (type != null && type.equals("1")) {
                typeStr = "privacy_agreement";
            } else if (type != null && type.equals("0")) {
                typeStr = "service_agreement";
            } else {
                typeStr = "auction_agreement";
            }
            getdata(typeStr);
        } else {
            getAgreement();
        }
    }

    private void getAgreement() {
        ApiRetrofit.getInstance().registerAgreeMent()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    // Nothing is rendered when the response carries no data, so the WebView stays
                    // blank.
                    agreeMents = resp.getData();
                    if (agreeMents != null) {
                        setData();
                    }
                }, this::error);
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.addMarginTopEqualStatusBarHeight(rootView);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setNavBarVisibility(this, true);
        binding.titlebar.setLeftClickListener(v -> {
            finish();
        });
    }

    @Override
    public void onWidgetClick(View view) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * Picks the text from the fetched bundle. Type "2" reuses the service agreement under a third
     * title, and an unmatched type or missing entry loads the empty string.
     */
    private void setData() {
        String content = "";
        if (type != null && type.equals("1")) {
            privacy_agreement = agreeMents.getPrivacy_agreement();
            if (privacy_agreement != null) {
                content = privacy_agreement.getValue();
                binding.titlebar.setTitle("隐私协议");
            }
        } else if (type != null && type.equals("0")) {
            service_agreement = agreeMents.getService_agreement();
            if (service_agreement != null) {
                content = service_agreement.getValue();
                binding.titlebar.setTitle("服务协议");
            }
        } else if (type != null && type.equals("2")) {
            service_agreement = agreeMents.getService_agreement();
            if (service_agreement != null) {
                content = service_agreement.getValue();
                binding.titlebar.setTitle("平台协议");
            }
        }
        binding.webview.setVerticalScrollBarEnabled(false);
        // A null base URL with inline HTML means the page is rendered from the string alone.
        binding.webview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        WebSettings settings = binding.webview.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Text is drawn at 200% of normal size on top of the overview-mode fit, so agreement text
        // reads larger on the single-column layout.
        settings.setTextZoom(200);
    }

    /**
     * Renders HTML fetched by key, so only the title depends on type; here "2" gets the auction
     * title, matching the "auction_agreement" key chosen in initData.
     */
    private void setData2(String content) {
        if (type != null && type.equals("1")) {
            binding.titlebar.setTitle("隐私协议");
        } else if (type != null && type.equals("0")) {
            binding.titlebar.setTitle("服务协议");
        } else if (type != null && type.equals("2")) {
            binding.titlebar.setTitle("竞拍协议");
        }
        binding.webview.setVerticalScrollBarEnabled(false);
        binding.webview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);

        WebSettings settings = binding.webview.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        //自适应屏幕
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setTextZoom(200);
    }

    /**
     * The parameter shadows the field of the same name: it carries the request key such as
     * "privacy_agreement", while setData2 still reads the field.
     */
    private void getdata(String type) {
        showLoading();
        ApiRetrofit.getInstance().agreement(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    // The loading indicator is dismissed only on success; failures go to the
                    // inherited error handler.
                    dismissLoading();
                    setData2(resp.getData());
                }, this::error);
    }
}

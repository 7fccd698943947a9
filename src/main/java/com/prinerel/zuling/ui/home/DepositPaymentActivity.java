/*
 * Shows the deposit amount and agreement for one auction machine, then takes the payment through
 * the Alipay or WeChat SDK. initData reads the machine id from the intent and passes it to
 * getdata, which fills the price and loads the agreement HTML into a WebView. The radio group sets
 * paytype, and the submit button passes the id and paytype to submit, which asks the server for an
 * order. An Alipay order is run on a worker thread by payV2. WeChat parameters are posted to
 * mHandler, which is also where the Alipay result comes back on the UI thread.
 */
package com.prinerel.zuling.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.prinerel.zuling.R;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.ActivityDepositPaymentBinding;
import com.prinerel.zuling.model.AuctionMachinePayBean;
import com.prinerel.zuling.model.WXpayResphone;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.util.BarUtils;
import com.prinerel.zuling.util.ToastUtils;
import com.prinerel.zuling.util.alipayutils.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DepositPaymentActivity extends BaseActivity<ActivityDepositPaymentBinding> {
    /**
     * Stays 0 when the intent has no "aucmachineId" extra, and that 0 is still used for both the
     * fetch and the order request.
     */
    private int aucmachineId = 0;
    private static final int SDK_PAY_FLAG = 1;
    private static final int WXSDK_PAY_FLAG = 2;
    /**
     * Starts at 2, so tapping submit without touching the radio group takes the Alipay branch in
     * submit.
     */
    private int paytype = 2;  //1为微信，2为支付宝
    /**
     * Set by getdata's success callback; submit uses a local with the same name for the order
     * data, not this field.
     */
    private AuctionMachinePayBean data;

    @Override
    public int bindLayout() {
        return R.layout.activity_deposit_payment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            aucmachineId = getIntent().getIntExtra("aucmachineId", 0);
        }

        // Called even when the extra was missing, so a request for id 0 is made in that case.
        getdata(aucmachineId);
    }

    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that creates the
     * activity, the main thread, and handleMessage may touch views and toasts.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The cast holds because SDK_PAY_FLAG is posted only from payV2, which puts
                    // the Map returned by PayTask.payV2 into msg.obj.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showShort("支付成功");
                        // On success the screen closes. On failure it stays open, so the user can
                        // pick another channel and submit again.
                        finish();
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                    break;
                }
                case WXSDK_PAY_FLAG: {
                    Object obj = msg.obj;

                    Gson gson = new Gson();
                    // Serialising msg.obj to JSON and parsing it back turns the untyped getData()
                    // value from submit into a WXpayResphone, matching fields by their JSON names.
                    WXpayResphone ss = gson.fromJson(gson.toJson(obj), WXpayResphone.class);
                    String appId = "YOUR_WECHAT_APP_ID";
                    IWXAPI api = WXAPIFactory.createWXAPI(mActivity, appId);
                    // When WeChat is missing, no request is sent and only a log line and a toast
                    // result; paytype is left as is.
                    if (api.isWXAppInstalled()) {
                        PayReq req = new PayReq();
                        req.appId = "YOUR_WECHAT_APP_ID";
                        req.partnerId = ss.getPartnerId();
                        req.prepayId = ss.getPrepayId();
                        req.packageValue = ss.getPackages();
                        req.nonceStr = ss.getNonceStr();
                        req.timeStamp = ss.getTimeStamp();
                        req.sign = ss.getSign();
                        // Nothing in this class receives the WeChat payment result, and the
                        // activity stays open after the request is handed off.
                        api.sendReq(req);
                    } else {
                        Log.i("timo", "handleMessage: 未安装微信，请安装微信支付");
                        Toast.makeText(DepositPaymentActivity.this, "未安装微信，请安装微信支付", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            }
        }
    };

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result
     * map is passed to mHandler as an SDK_PAY_FLAG message.
     */
    public void payV2(String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(DepositPaymentActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void getdata(int id) {
        showLoading();

        // The request runs on the io scheduler and the callback on the main thread, so the binding
        // can be updated directly; failures go to error.
        ApiRetrofit.getInstance().getAutionMachinePay(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(auctionmachine -> {
            dismissLoading();
            data = auctionmachine.getData();
            binding.bondPrice.setText(data.getBond_price());
            binding.webview.setVerticalScrollBarEnabled(false);
            binding.webview.loadDataWithBaseURL(null, data.getAgreement(), "text/html", "utf-8", null);
            WebSettings settings1 = binding.webview.getSettings();
            settings1.setDefaultTextEncodingName("UTF-8");
            settings1.setUseWideViewPort(true);
            settings1.setLoadWithOverviewMode(true);
            settings1.setSupportZoom(false);
            settings1.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            // A text zoom of 200 draws the agreement text at twice its normal size.
            settings1.setTextZoom(200);
        }, this::error);
    }

    /**
     * Any paytype other than 2 takes the WeChat branch, so an unexpected value is treated as
     * WeChat.
     */
    private void submit(int id, int paytype) {
        showLoading();

        ApiRetrofit.getInstance().getAutionMachineBound(id, paytype).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(auctionmachine -> {
            dismissLoading();
            Object data = auctionmachine.getData();
            // String.valueOf gives "null" for a null data value; this string is used only on the
            // Alipay branch.
            String orderinfo = String.valueOf(data);

            // This reads the parameter, not the field. The parameter is the value that was sent to
            // the server.
            if (paytype == 2) {
                payV2(orderinfo);
            } else {
                Message msg = new Message();
                msg.what = WXSDK_PAY_FLAG;
                msg.obj = data;
                mHandler.sendMessage(msg);
            }
        }, this::error);
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.addMarginTopEqualStatusBarHeight(rootView);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setNavBarVisibility(this, true);

        binding.titlebar.setLeftClickListener(v -> finish());

        binding.payType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_wx:
                        paytype = 1;

                        break;
                    case R.id.rb_zfb:
                        paytype = 2;
                        break;
                }

            }
        });

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit(aucmachineId, paytype);

            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onWidgetClick(View view) {

    }
}

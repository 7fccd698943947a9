/*
 * Runs checkout for spare parts. initData turns the goods list passed under "databean" into an
 * id-to-quantity JSON object and asks the server for an order preview, which fills data, the
 * address block and the goods list. The address row opens MyAdressActivity, and an address that
 * comes back is copied into data. On settle, the goods and address id are submitted with the
 * chosen pay type: an Alipay order string is paid on a worker thread, while WeChat parameters go
 * through mHandler to the WeChat SDK. A successful Alipay result removes the ordered goods from
 * the application-wide cart and closes the screen.
 */
package com.prinerel.zuling.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.prinerel.zuling.R;
import com.prinerel.zuling.adapter.PartsInfoListAdapter;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.base.BaseApplication;
import com.prinerel.zuling.databinding.ActivityPartsPaymentBinding;
import com.prinerel.zuling.model.GoodsDetailBean;
import com.prinerel.zuling.model.GoodsOrderBean;
import com.prinerel.zuling.model.MyAdressBean;
import com.prinerel.zuling.model.WXpayResphone;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.ui.mine.MyAdressActivity;
import com.prinerel.zuling.util.ActivityManager;
import com.prinerel.zuling.util.BarUtils;
import com.prinerel.zuling.util.ToastUtils;
import com.prinerel.zuling.util.alipayutils.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * data stays null until the preview request succeeds. The address callback and the settle click
 * check for that, and the Alipay cart cleanup relies on it being loaded.
 */
public class PartsPayInfoActivty extends BaseActivity<ActivityPartsPaymentBinding> {

    /**
     * Values that tag messages posted to mHandler: 1 carries the Alipay result map, and 2 carries
     * the server's WeChat pay data.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int WXSDK_PAY_FLAG = 2;
    private PartsInfoListAdapter partsListAdapter;

    /**
     * Server order preview holding goods, total price and the delivery address that the address
     * picker edits in place.
     */
    private GoodsOrderBean data;

    private int paytype = 2; //1:微信 ，2：支付宝
    /**
     * Items handed in by the caller; each GoodsDetailBean contributes its id and num to the
     * preview request.
     */
    private ArrayList<GoodsDetailBean> Goodslist;
    private int num;
    private int id;

    @Override
    public int bindLayout() {
        return R.layout.activity_parts_payment;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            Goodslist = (ArrayList<GoodsDetailBean>) getIntent().getSerializableExtra("databean");
        }
        // A missing or empty list sends no request, so data stays null and settling only shows the
        // address prompt.
        if (Goodslist != null && Goodslist.size() > 0) {
            try {
                JSONObject goods = new JSONObject();
                // Example: ids 12 and 15 with nums 2 and 1 give {"12":2,"15":1}. Ids become
                // strings because JSON keys are strings, and a repeated id keeps its last
                // quantity.
                for (int i = 0; i < Goodslist.size(); i++) {
                    goods.put("" + Goodslist.get(i).getId(), Goodslist.get(i).getNum());
                }
                getGoodOrder(goods);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {

        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.addMarginTopEqualStatusBarHeight(v);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setNavBarVisibility(this, true);
        //添加Activity到堆栈
        ActivityManager.getAppManager().addActivity(this);
        // AndroidX requires launchers to be registered before the activity is started, so this
        // cannot move into the click listener that launches it.
        ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // 999 is the result code this screen treats as an address picked in
                    // MyAdressActivity. It is ignored until getGoodOrder has filled data; an
                    // order that came back without an address gets one here.
                    if (result.getResultCode() == 999 && this.data != null) {
                        // This local Intent named data shadows the field, which is why the order
                        // is reached through this.data.
                        Intent data = result.getData();
                        // 获取活动的返回数据
                        MyAdressBean adressBean = (MyAdressBean) data.getSerializableExtra("data");
                        if (this.data.getAddress() == null) {
                            this.data.setAddress(new GoodsOrderBean.AddressDTO());
                        }
                        // Copying each field in place keeps the address id that onWidgetClick
                        // later submits in step with what the row shows.
                        this.data.getAddress().setName(adressBean.getName());
                        this.data.getAddress().setId(adressBean.getId());
                        this.data.getAddress().setAddress(adressBean.getAddress());
                        this.data.getAddress().setArea_info(adressBean.getArea_info());
                        this.data.getAddress().setMobile(adressBean.getMobile());
                        binding.namePhone.setText(this.data.getAddress().getName() + "  " + this.data.getAddress().getMobile());
                        binding.adress.setText(this.data.getAddress().getArea_info() + this.data.getAddress().getAddress());
                        binding.llAdressItem.setVisibility(View.VISIBLE);
                    }
                });
        //头部信息
        binding.titlebar.setLeftClickListener(view -> {
            finish();
        });

        // Settle clicks are handled in the liji_jiesuan case of onWidgetClick.
        binding.lijiJiesuan.setOnClickListener(this);
        binding.llAdress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, MyAdressActivity.class);
                // Tags this launch with type "payinfo"; only a returning result code of 999 is
                // acted on.
                intent.putExtra("type", "payinfo");
                intentActivityResultLauncher.launch(intent);
            }
        });

        binding.payType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves paytype unchanged, so without a tap it stays at
                // Alipay (2).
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
    }


    /**
     * Posts the goods map on the io scheduler and handles the reply on the main thread. Failures
     * go to error and never reach the assignment of data.
     */
    private void getGoodOrder(JSONObject goods) {
        showLoading();
        ApiRetrofit.getInstance().getGoodsOrder(goods)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        commonResp -> {
                            dismissLoading();
                            data = commonResp.getData();
                            binding.tvPrice.setText("" + data.getTotalPrice());
                            // An address that is missing, or has no name, counts as none: the row
                            // shows the pick prompt and the detail block is hidden.
                            if (data.getAddress() == null || data.getAddress().getName() == null) {
                                binding.namePhone.setText("选择收货地址");
                                binding.llAdressItem.setVisibility(View.GONE);
                            } else {
                                binding.namePhone.setText(data.getAddress().getName() + "  " + data.getAddress().getMobile());
                                binding.adress.setText(data.getAddress().getArea_info() + data.getAddress().getAddress());
                                binding.llAdressItem.setVisibility(View.VISIBLE);
                            }
                            binding.tvPrice.setText(data.getTotalPrice());
                            // The adapter is rebuilt from data's goods on each response; these
                            // goods are also what settling submits.
                            partsListAdapter = new PartsInfoListAdapter(mActivity, R.layout.layout_item_parts_info, data.getGoods());
                            binding.orderRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
                            binding.orderRecyclerview.setAdapter(partsListAdapter);
                        }
                        , this::error);

    }

    /**
     * The paytype parameter shadows the field; onWidgetClick passes the field's value at click
     * time. The reply data is read by it: 2 means an Alipay order string, and anything else means
     * WeChat parameters.
     */
    private void submintGoodsOrder(JSONObject goods, int addressid, int paytype) {
        showLoading();
        ApiRetrofit.getInstance().submintGoodsOrder(goods, addressid, paytype)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        commonResp -> {
                            dismissLoading();
                            Object data = commonResp.getData();
                            if (paytype == 2) {
                                payV2(String.valueOf(data));
                            } else {
                                // WeChat data goes through mHandler like the Alipay result, so
                                // both pay outcomes are handled in handleMessage.
                                Message rMsg = new Message();
                                rMsg.what = WXSDK_PAY_FLAG;
                                rMsg.obj = data;
                                mHandler.sendMessage(rMsg);
                            }
                        }
                        , this::error);

    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map
     * is posted back to mHandler, whose handling touches views and must run on the main thread.
     */
    public void payV2(String orderInfo) {
        /**
         * 完整的符合支付宝参数规范的订单信息
         * */
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PartsPayInfoActivty.this);

                // The second argument asks the SDK to show its own loading indicator while paying.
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

    /**
     * Built with the no-argument constructor during field initialization, so it binds to the main
     * thread's looper, where the activity is constructed.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.showShort("支付成功");
                        // In this case data is the activity's order field, because the local data
                        // below is declared later in the switch and is not yet in scope.
                        ArrayList<GoodsDetailBean> goodslist = BaseApplication.getInstance().getChooseGoodsList();
                        if (goodslist.size() > 0) {
                            // Walking backwards stops removals from shifting entries not yet
                            // visited. With cart ids [5,7,9] and ordered id 7, it checks 9,
                            // removes 7 to give [5,9], then checks 5.
                            for (int i = goodslist.size() - 1; i >= 0; i--) {
                                for (int j = 0; j < data.getGoods().size(); j++) {
                                    if (goodslist.get(i).getId() == data.getGoods().get(j).getId()) {
                                        goodslist.remove(i);
                                        break;
                                    }
                                }
                            }
                        }
                        // Stored back so later readers of the cart, such as the detail screen's
                        // badge count, see it without the paid items.
                        BaseApplication.getInstance().setChooseGoodsList(goodslist);
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtils.showShort("支付失败");
                    }
                    break;
                case WXSDK_PAY_FLAG:
                    Object data = msg.obj;
                    Gson gson = new Gson();
                    // Round-tripping through JSON converts whatever structure Gson built for the
                    // untyped reply into the typed WXpayResphone fields.
                    WXpayResphone wXpayResphone = gson.fromJson(gson.toJson(data), WXpayResphone.class);
                    // The app id given here and the one set on the request must be the same
                    // registered id.
                    IWXAPI msgApi = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID"); //第三方wxapi注册appid

                    if (msgApi.isWXAppInstalled()) {
                        // The order is kept on the application object before sending, since the
                        // WeChat SDK reports the result outside this activity.
                        // PartsPayInfoActivty.this is needed because the local data shadows the
                        // field.
                        BaseApplication.getInstance().setPayGoodsList(PartsPayInfoActivty.this.data);
                        PayReq request = new PayReq();
                        request.appId = "YOUR_WECHAT_APP_ID";//注册的appid
                        request.partnerId = wXpayResphone.getPartnerId();
                        request.prepayId = wXpayResphone.getPrepayId();
                        request.packageValue = wXpayResphone.getPackages();
                        request.nonceStr = wXpayResphone.getNonceStr();
                        request.timeStamp = wXpayResphone.getTimeStamp();
                        request.sign = wXpayResphone.getSign();
                        // sendReq only hands the request to the WeChat app; this screen stays open
                        // and gets no pay result here.
                        msgApi.sendReq(request);
                    } else {
                        Log.i("timo", "handleMessage: 未安装微信，请安装微信支付");
                        Toast.makeText(PartsPayInfoActivty.this, "未安装微信，请安装微信支付", Toast.LENGTH_SHORT).show();
                    }

                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.liji_jiesuan:

                // Settling needs a loaded preview with a non-empty street address; otherwise the
                // user is told to pick one first.
                if (data == null || data.getAddress() == null || data.getAddress().getAddress() == null || data.getAddress().getAddress().isEmpty()) {
                    ToastUtils.showShort("请先选择收货地址");
                    return;
                }
                JSONObject goods = new JSONObject();
                try {
                    if (data != null && data.getGoods().size() > 0) {
                        for (GoodsOrderBean.GoodsBean bean : data.getGoods()) {
                            // Quantities come from the preview's number field, not from the num
                            // values handed in, so the server's counts are what get submitted.
                            goods.put("" + bean.getId(), bean.getNumber());
                        }
                    }
                    submintGoodsOrder(goods, data.getAddress().getId(), paytype);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

}

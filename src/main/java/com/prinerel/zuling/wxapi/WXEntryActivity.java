/*
 * Receives WeChat callbacks for this app and turns a WeChat authorization into an app login.
 * initView creates the API object, registers the app and hands it the launching intent, and
 * onNewIntent hands it later intents, so each reply arrives in onResp; initView must therefore run
 * before any onNewIntent. A successful auth code goes to loginCode, whose server reply either
 * stores a token and opens the main screen or, with no token, opens the phone-binding screen with
 * the openid. Cancelled, denied and failed authorizations, login errors and every share reply
 * finish this activity.
 */
package com.prinerel.zuling.wxapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.prinerel.zuling.MainActivity;
import com.prinerel.zuling.R;
import com.prinerel.zuling.activity.WxBindPhoneActivity;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.ActivityWxentryBinding;
import com.prinerel.zuling.model.LoginResponse;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.util.ActivityUtils;
import com.prinerel.zuling.util.SPUtils;
import com.prinerel.zuling.util.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WXEntryActivity extends BaseActivity<ActivityWxentryBinding> implements IWXAPIEventHandler {

    //IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI wxapi;

    /**
     * Reached when the activity is already running and WeChat delivers a new result; wxapi must
     * already have been created by initView.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls see this result rather than the
        // one that first started the activity.
        setIntent(intent);
        wxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                // The cast holds only because the reply type was checked as COMMAND_SENDAUTH just
                // above.
                SendAuth.Resp r = (SendAuth.Resp) resp;
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        // With an empty code only a toast is shown and the activity is not
                        // finished, so it stays on screen.
                        if (!r.code.isEmpty()) {
                            loginCode(r.code);
                        } else {
                            ToastUtils.showShort("获取授权失败，请稍后重新尝试");
                        }
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        Log.e("ERROR", "用户取消微信授权登录");
                        ToastUtils.showShort("用户取消微信授权登录");
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        Log.e("ERROR", "用户拒绝微信授权登录");
                        ToastUtils.showShort("用户拒绝微信授权登录");
                        finish();
                        break;
                    default:
                        Log.e("ERROR", "微信授权登录失败");
                        ToastUtils.showShort("微信授权登录失败");
                        finish();
                        break;
                }
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                //分享成功与失败action还没做
                if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
                    switch (resp.errCode) {
                    }
                }
                break;
            default:
                break;
        }
        // Runs after the switch for every reply, but acts only on share replies: these finish the
        // activity whatever the error code, and only failures are logged with their code; auth
        // replies are left to the handling above.
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {

            if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                Log.i("WXEntryActivity", ">>>errCode = " + resp.errCode);
                finish();
            }
        } else {
            if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                finish();
            }
        }
    }

    /**
     * Shows the loading view, sends the code on the io scheduler and receives the reply on the
     * main thread so toasts and activity starts are allowed; each success branch and the error
     * path hide the loading view and finish.
     */
    private void loginCode(String code) {
        showLoading();
        ApiRetrofit.getInstance().wxlogin(code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        res -> {
                            dismissLoading();
                            LoginResponse response = res.getData();
                            // A null or empty token is read as a WeChat account that has no bound
                            // phone yet.
                            if (response.getToken() == null || response.getToken().isEmpty()){
                                //未绑定 去绑定
                                Bundle bundle = new Bundle();
                                // The openid from the reply, not the auth code, is what the
                                // binding screen gets under the "wxcode" key.
                                bundle.putString("wxcode", response.getOpenid());
                                ActivityUtils.startActivity(bundle,WxBindPhoneActivity.class);
                                finish();
                            } else {
                                //已经绑定好了,保存token
                                SPUtils.getInstance("token_share_preference").put("fr_token",response.getToken());
                                //跳转至主页
                                MainActivity.start(WXEntryActivity.this);
                                finish();
                            }
                        },
                        e ->
                            loginError(e)
                );
    }

    /**
     * Failure path of the login request: hides the loading view, shows the throwable's message in
     * a long toast and closes the activity.
     */
    private void loginError(Throwable e) {
        dismissLoading();
        ToastUtils.showLongSafe(e.getMessage());
        finish();
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // 将该app注册到微信
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        // Handles the intent that launched this activity; any later ones come through onNewIntent.
        wxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onWidgetClick(View view) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_wxentry;
    }

}

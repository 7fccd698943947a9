/*
 * Drives the login screen, which signs a user in with a phone number and either an SMS code or a
 * password, and also offers WeChat authorization. initView wires the clickable views, and
 * onWidgetClick routes each click by view id to input checks, a Retrofit request or navigation.
 * Requests run on the IO scheduler and report on the main thread. On success the returned token is
 * stored in shared preferences, MainActivity opens and this screen finishes. The isyzm flag
 * decides which check and request the commit button uses, and a 60-second countdown blocks repeat
 * code requests.
 */
package com.prinerel.zuling.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.prinerel.zuling.MainActivity;
import com.prinerel.zuling.R;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.ActivityLoginBinding;
import com.prinerel.zuling.model.LoginResponse;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.ui.mine.YSagreementActivity;
import com.prinerel.zuling.util.ActivityUtils;
import com.prinerel.zuling.util.RegexUtils;
import com.prinerel.zuling.util.SPUtils;
import com.prinerel.zuling.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 去首页
 * 去注册
 * 去忘记密码
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    /**
     * Login mode flag: true means SMS-code login and false means password login. It starts in code
     * mode and only the tv_switch branch of onWidgetClick flips it, swapping the visible input
     * group at the same time.
     */
    private boolean isyzm = true;

    private Context context;
    /**
     * Set by the first call to exit and cleared 2 seconds later by mHandler, so a second call
     * within that window leaves the app instead of showing the hint again.
     */
    private boolean isExit;
    /**
     * Created and registered in initView; loginWeChat depends on that having happened first.
     */
    private IWXAPI iwxapi=null;
    private BroadcastReceiver wxReceiver;

    /**
     * Any message delivered here just re-arms exit; exit posts the only one, delayed by 2000 ms.
     * Because it is created during field initialization, it is bound to the looper of the thread
     * constructing the activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    /**
     * Runs for 60 seconds in 1-second ticks once a code has been sent. Each tick shows the whole
     * seconds left: 42,300 ms remaining gives 42,300 / 1000 = 42 and the text "42秒". On finishing
     * it re-enables sending and labels the button "重新发送".
     */
    private CountDownTimer downTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            runningThree = true;
            binding.btYzm.setText((l / 1000) + "秒");
        }

        @Override
        public void onFinish() {
            runningThree = false;
            binding.btYzm.setText("重新发送");

        }
    };

    /**
     * True while the countdown is ticking; the bt_yzm branch of onWidgetClick refuses another code
     * request while it is set.
     */
    private boolean runningThree;

    /**
     * Builds an authorization request for the user-info scope and hands it to the SDK instance
     * registered in initView.
     */
    public void loginWeChat(){
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        iwxapi.sendReq(req);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        context = this;

        // The API instance is registered with the app id here, and again whenever the refresh
        // broadcast below arrives, so the registration is renewed after that action.
        iwxapi = WXAPIFactory.createWXAPI(this,"WX_APP_ID_PLACEHOLDER",true);
        iwxapi.registerApp("WX_APP_ID_PLACEHOLDER");
        context.registerReceiver(wxReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context arg0, Intent arg1) {
                // 将该app注册到微信
                iwxapi.registerApp("WX_APP_ID_PLACEHOLDER");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));


        // These views report to this activity, and onWidgetClick tells them apart by id; the back
        // and WeChat buttons use their own listeners instead.
        binding.loginCommit.setOnClickListener(this);
        binding.loginRegister.setOnClickListener(this);
        binding.loginForgetPwd.setOnClickListener(this);
        binding.tvSwitch.setOnClickListener(this);
        binding.btYzm.setOnClickListener(this);
        binding.registerTvAgreementYh.setOnClickListener(this);
        binding.registerTvAgreementPt.setOnClickListener(this);
        binding.imgBack.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.imWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginWeChat();
            }
        });

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops its callbacks from writing to the binding once the screen is
        // gone. The receiver is unregistered once and the field is nulled, so a later pass skips
        // it.
        downTimer.cancel();
        if (wxReceiver != null) {
            context.unregisterReceiver(wxReceiver);
            wxReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onWidgetClick(View v) {
        switch (v.getId()) {
            case R.id.bt_yzm:
                // 获取短信验证码
                if (runningThree) {
                    // 已发送
                    ToastUtils.showShortSafe("验证码已发送请耐心等待！");
                    return;
                }
                checkPhone(binding.loginPhoneInput.getText().toString());
                break;
            case R.id.login_commit:
                // 登录
                if (isyzm) {
                    // In code mode only the phone and code fields are checked and sent; in
                    // password mode only the phone and password fields are.
                    if (checkInputParams1()) {
                        loginCode(binding.loginPhoneInput.getText().toString(), binding.loginYzm.getText().toString());
                    }
                } else {
                    if (checkInputParams()) {
                        loginPwd(binding.loginPhoneInput.getText().toString(), binding.loginPwd.getText().toString());
                    }
                }
                break;
            case R.id.login_forget_pwd:
                // 去忘记密码
                ActivityUtils.startActivity(ForgetPwdActivity.class);
                break;
            case R.id.login_register:
                // 去注册
                ActivityUtils.startActivity(RegisterActivity.class);
                break;
            case R.id.register_tv_agreement_pt:
                // 平台协议
                Bundle bundle3 = new Bundle();
                bundle3.putString("content", "2");
                ActivityUtils.startActivity(bundle3,YSagreementActivity.class);
                break;
            case R.id.register_tv_agreement_yh:
                // 用户协议
                Bundle bundle = new Bundle();
                bundle.putString("content", "0");
                ActivityUtils.startActivity(bundle,YSagreementActivity.class);
                break;
            case R.id.tv_switch:
                // 切换
                if (isyzm) {
                    // Switching to password mode hides the code row and shows the password row.
                    // The button text then names the mode that a further tap would switch to.
                    isyzm = false;
                    binding.llYanzhengma.setVisibility(View.GONE);
                    binding.llMima.setVisibility(View.VISIBLE);
                    binding.tvSwitch.setText("验证码登录");

                } else {
                    isyzm = true;
                    binding.llYanzhengma.setVisibility(View.VISIBLE);
                    binding.llMima.setVisibility(View.GONE);
                    binding.tvSwitch.setText("密码登录");
                }
                break;
        }
    }

    /**
     * Double-press exit. The first call only shows a hint and schedules mHandler to clear isExit
     * after 2000 ms. A call inside that window sends the user to the home screen and then ends the
     * process with System.exit(0).
     */
    public void exit() {
        if (!isExit) {
            isExit = true;
            Toast.makeText(getApplicationContext(), "再按一次退出程序",
                    Toast.LENGTH_SHORT).show();

            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            System.exit(0);
        }
    }

    /**
     * Checks code-login input in order: phone present, phone accepted by RegexUtils.isMobileExact,
     * code present. It stops at the first failure, shows a single toast and returns false; true
     * means all three passed.
     */
    private boolean checkInputParams1() {
        String phone = binding.loginPhoneInput.getText().toString();
        if (phone.isEmpty()) {
            Toast.makeText(context, "请输入手机号!", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!RegexUtils.isMobileExact(phone)) {
            Toast.makeText(context, "手机号格式不正确!", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (binding.loginYzm.getText().toString().isEmpty()) {
            Toast.makeText(context, "请输入验证码!", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Uses the same phone checks as checkInputParams1, but the third check requires a non-empty
     * password instead of a code.
     */
    private boolean checkInputParams() {
        String phone = binding.loginPhoneInput.getText().toString();
        if (phone.isEmpty()) {
            Toast.makeText(context, "请输入手机号!", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!RegexUtils.isMobileExact(phone)) {
            Toast.makeText(context, "手机号格式不正确!", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (binding.loginPwd.getText().toString().isEmpty()) {
            Toast.makeText(context, "请输入密码!", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Applies the same two phone checks and requests a code only if both pass. The request
     * re-reads the number from the input field, which holds the same text as the argument when
     * called from onWidgetClick.
     */
    private void checkPhone(String phone) {
        if (phone.isEmpty()) {
            Toast.makeText(context, "请输入手机号!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!RegexUtils.isMobileExact(phone)) {
            Toast.makeText(context, "手机号格式不正确!", Toast.LENGTH_SHORT).show();
            return;
        }
        sendRegisterCode(binding.loginPhoneInput.getText().toString());
    }

    /**
     * The loading indicator shown here is dismissed on both paths. The countdown starts only after
     * the server call succeeds, so a failed send leaves the button usable at once.
     */
    private void sendRegisterCode(String phone) {
        showLoading();
        ApiRetrofit.getInstance()
                .sendAllCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(booleanBaseResp -> {
                    dismissLoading();
                    downTimer.start();
                    ToastUtils.showLongSafe("验证码已发送");
                }, e -> {
                    loginError(e);
                });
    }

    /**
     * On success the token from the response data is saved under fr_token in the
     * token_share_preference store. MainActivity then opens and this activity finishes. Failures
     * go to loginError.
     */
    private void loginCode(String phone, String yzm) {
        showLoading();
        ApiRetrofit.getInstance()
                .loginCode(phone, yzm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResp -> {
                    dismissLoading();
                    LoginResponse login = baseResp.getData();
                    SPUtils.getInstance("token_share_preference").put("fr_token", login.getToken());
                    MainActivity.start(this);
                    finish();
                }, e -> {
                    loginError(e);
                });
    }

    /**
     * Password counterpart of loginCode with the same success handling: the token is saved, the
     * main screen opens and the login screen finishes.
     */
    private void loginPwd(String phone, String pwd) {
        showLoading();
        ApiRetrofit.getInstance()
                .loginPwd(phone, pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResp -> {
                    dismissLoading();
                    LoginResponse login = baseResp.getData();
                    SPUtils.getInstance("token_share_preference").put("fr_token", login.getToken());
                    MainActivity.start(this);
                    finish();
                }, e -> {
                    loginError(e);
                });
    }

    /**
     * Shared failure path for code sending and both logins: it hides the loading indicator and
     * shows the throwable's message as a long toast.
     */
    private void loginError(Throwable e) {
        dismissLoading();
        ToastUtils.showLongSafe(e.getMessage());
    }
}

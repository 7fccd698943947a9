/*
 * Links a phone number to a sign-in identified by the "wxcode" intent extra, which initData reads
 * before any click can use it. The user asks for an SMS code, which goes through checkPhone, then
 * sendForgetPwdCode, then starts downTimer. The user then submits phone, code and wxcode through
 * checkParams and wxBindPhone. On success, the returned token is stored in shared preferences, the
 * main screen opens and this screen closes. Both network calls run on the io scheduler and deliver
 * on the main thread. Failures go to the inherited error method.
 */
package com.prinerel.zuling.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import com.prinerel.zuling.MainActivity;
import com.prinerel.zuling.R;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.LayoutWxBindMoblieBinding;
import com.prinerel.zuling.model.LoginResponse;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.util.BarUtils;
import com.prinerel.zuling.util.RegexUtils;
import com.prinerel.zuling.util.SPUtils;
import com.prinerel.zuling.util.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WxBindPhoneActivity extends BaseActivity<LayoutWxBindMoblieBinding> {
    private Context context;
    /**
     * True while the resend countdown runs: onTick sets it and onFinish clears it. While it is
     * true, send-code taps are ignored.
     */
    private boolean runningThree;
    /**
     * Null when the extra is missing. It is passed unchanged to the bind request and is never
     * validated.
     */
    private String wxcode;

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            wxcode = getIntent().getStringExtra("wxcode");
        }

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {

        // White status bar with dark icons (light mode), so the status bar matches the white title
        // bar below it.
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));

        // Pushes the content down by the status bar height so the title bar is not drawn under it.
        BarUtils.addMarginTopEqualStatusBarHeight(contentView);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setNavBarVisibility(this, true);

        context = this;

        // Only these two buttons get the activity as their click listener.
        binding.registerSendCode.setOnClickListener(this);
        binding.registerCommit.setOnClickListener(this);

        binding.titlebar.setLeftClickListener(view -> finish());
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.register_login://已经有帐号
                finish();
                break;
            case R.id.register_commit://绑定手机号
            {
                // Only phone and code are validated; wxcode goes to the server as it is, even if
                // null.
                if (checkParams()) {
                    wxBindPhone(binding.registerPhoneInput.getText().toString(),binding.registerCodeInput.getText().toString(),wxcode);
                }
            }

            break;
            case R.id.register_send_code: {//发送验证码
                // Leaving the switch here drops the tap, so no second code can be requested during
                // the 60-second wait.
                if (runningThree) {
                    break;
                }

                checkPhone(binding.registerPhoneInput.getText().toString());
            }
            break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.layout_wx_bind_moblie;
    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty phone, then a phone
     * failing RegexUtils.isMobileExact, then an empty code. For example, "123" with any code fails
     * at the format check.
     */
    private boolean checkParams() {

        String number = binding.registerPhoneInput.getText().toString();
        if (number.isEmpty()) {
            Toast.makeText(context, "请输入手机号!", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!RegexUtils.isMobileExact(number)) {
            Toast.makeText(context, "手机号格式不正确!", Toast.LENGTH_SHORT).show();
            return false;
        }
        String pwd = binding.registerCodeInput.getText().toString();

        if (pwd.isEmpty()) {
            Toast.makeText(context, "请输入验证码!", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }


    /**
     * Repeats the two phone checks of checkParams without needing a code, so a code can be
     * requested before one is typed.
     */
    private void checkPhone(String number) {
        if (number.isEmpty()) {
            Toast.makeText(context, "请输入手机号!", Toast.LENGTH_SHORT).show();

            return;
        }

        if (!RegexUtils.isMobileExact(number)) {
            Toast.makeText(context, "手机号格式不正确!", Toast.LENGTH_SHORT).show();
            return;
        }

        //发送验证码
        sendForgetPwdCode(binding.registerPhoneInput.getText().toString());
    }

    private void sendForgetPwdCode(String mobileNumber) {

        showLoading();
        // The loading dialog is dismissed in the success callback here; on failure the flow is
        // left to error.
        ApiRetrofit.getInstance().sendAllCode(mobileNumber)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(baseResp -> {

                            dismissLoading();
                            ToastUtils.showLongSafe("发送成功");

                            // The countdown starts only after the server accepts the send, so a
                            // failed send leaves the button usable at once.
                            downTimer.start();
                        }, this::error);
    }
    /**
     * 60000 ms in 1000 ms steps. Each tick shows whole seconds left by integer division, e.g.
     * 45300 ms shows "45秒".
     */
    private CountDownTimer downTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            runningThree = true;
            binding.registerSendCode.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            runningThree = false;
            binding.registerSendCode.setText("重新发送");
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling first stops ticks from writing to the binding after the screen is gone.
        downTimer.cancel();
        super.onDestroy();
    }

    private void wxBindPhone(String mobileNumber,String code,String wxcode) {

        showLoading();

        ApiRetrofit.getInstance().wxbindphone(mobileNumber,code,wxcode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(baseResp -> {

                            dismissLoading();
                            LoginResponse loginResponse = baseResp.getData();
                            // Saves the token under the key "fr_token" in the
                            // "token_share_preference" file, before the main screen opens and can
                            // read it.
                            SPUtils.getInstance("token_share_preference").put("fr_token", loginResponse.getToken());

                            MainActivity.start(WxBindPhoneActivity.this);
                            // Closing this screen keeps it from staying under the main screen once
                            // binding is done.
                            finish();
                        }, this::error);
    }
}

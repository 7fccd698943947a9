/*
 * Drives account registration. The user enters a phone number, requests an SMS code, sets and
 * confirms a password, may add an invitation code and must tick the agreement box before
 * submitting. onWidgetClick routes clicks by view id, with checkParams gating the register request
 * and checkPhone gating the code request. Requests run on the IO scheduler and report on the main
 * thread. A sent code starts a 60-second countdown, and a successful registration toasts the
 * server message and closes the screen.
 */
package com.prinerel.zuling.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import com.prinerel.zuling.R;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.ActivityRegisterBinding;
import com.prinerel.zuling.model.AgreeMentResponse;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.ui.mine.YSagreementActivity;
import com.prinerel.zuling.util.ActivityUtils;
import com.prinerel.zuling.util.RegexUtils;
import com.prinerel.zuling.util.SpanUtils;
import com.prinerel.zuling.util.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 注册页面
 * 邀请码可填可不填
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {

    private Context context;
    private AgreeMentResponse agreeMents;

    /**
     * Span applied to the "登录>>" part of the registerLogin text. A tap opens LoginActivity, and it
     * is drawn in text_color_blue with no underline. Drawing reads context, so it relies on
     * initView having set that field.
     */
    ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            ActivityUtils.startActivity(LoginActivity.class);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(context.getResources().getColor(R.color.text_color_blue));
            ds.setUnderlineText(false);
        }

    };

    /**
     * Same 60 s / 1 s countdown as the login screen, driving the send-code button text. For
     * example, 7,900 ms left shows "7秒" because the integer division truncates.
     */
    private CountDownTimer downTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            runningThree = true;
            binding.registerSendCode.setText((l / 1000) + "秒");
        }

        @Override
        public void onFinish() {
            runningThree = false;
            binding.registerSendCode.setText("重新发送");

        }
    };

    /**
     * Set by the countdown's ticks and cleared when it finishes; the register_send_code branch
     * refuses a new request while it is true.
     */
    private boolean runningThree;

    @Override
    public int bindLayout() {
        return R.layout.activity_register;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        context = this;

        binding.registerSendCode.setOnClickListener(this);
        binding.registerCommit.setOnClickListener(this);
        binding.registerTvAgreementYh.setOnClickListener(this);
        binding.registerTvAgreementPt.setOnClickListener(this);
        // A TextView only passes taps to ClickableSpans when it has LinkMovementMethod, so without
        // this line the span in the text set below would not react.
        binding.registerLogin.setMovementMethod(LinkMovementMethod.getInstance());
        binding.registerLogin.setText(new SpanUtils()
                .append("已有账号？点击 ")
                .appendLine("登录>>").setClickSpan(clickableSpan).create());
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness(Context mContext) {
        getAgreement();
    }

    @Override
    public void onWidgetClick(View v) {
        switch (v.getId()) {
            case R.id.register_login:
                // 去登录
                finish();
                break;
            case R.id.register_commit:
                // 注册
                if (checkParams()) {
                    // Arguments are read in the order phone, first password, code, invitation
                    // code. The confirmation field is used only for checking, and the invitation
                    // code is sent even when it is empty.
                    register(binding.registPhoneInput.getText().toString(), binding.registerPwd1.getText().toString(), binding.registYzm.getText().toString(), binding.registerYqm2.getText().toString());
                }
                break;
            case R.id.register_tv_agreement_yh:
                // 用户协议
                Bundle bundle = new Bundle();
                bundle.putString("content", "0");
                ActivityUtils.startActivity(bundle, YSagreementActivity.class);
                break;
            case R.id.register_tv_agreement_pt:
                // 平台协议
                Bundle bundle2 = new Bundle();
                bundle2.putString("content", "2");
                ActivityUtils.startActivity(bundle2, YSagreementActivity.class);
                break;
            case R.id.register_send_code:
                // 获取短信验证码
                if (runningThree) {
                    // 已发送
                    ToastUtils.showShortSafe("验证码已发送请耐心等待！");
                    return;
                }
                checkPhone(binding.registPhoneInput.getText().toString());
                break;
        }
    }


    /***
     * 检查注册参数
     */
    private boolean checkParams() {
        // Checks run in a fixed order, and the first failure toasts and returns false. The order
        // is: phone present, phone format, code present, password present, confirmation present,
        // both at least 6 characters, both equal, agreement checked. For example, "12345" entered
        // twice fails the length check before equality is tested.
        String phone = binding.registPhoneInput.getText().toString();
        if (phone.isEmpty()) {
            Toast.makeText(context, "请输入手机号!", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!RegexUtils.isMobileExact(phone)) {
            Toast.makeText(context, "手机号格式不正确!", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (binding.registYzm.getText().toString().isEmpty()) {
            Toast.makeText(context, "请输入验证码!", Toast.LENGTH_SHORT).show();
            return false;
        }
        String pwd = binding.registerPwd1.getText().toString();
        if (pwd.isEmpty()) {
            Toast.makeText(context, "请输入密码!", Toast.LENGTH_SHORT).show();
            return false;
        }
        String pwd2 = binding.registerPwd2.getText().toString();
        if (pwd2.isEmpty()) {
            Toast.makeText(context, "请输入确认密码!", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Length is checked on both entries, so a short confirmation is reported as too short
        // rather than as a mismatch.
        if (pwd.length() < 6 || pwd2.length() < 6) {
            Toast.makeText(context, "密码不得少于6位!", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!pwd.equals(pwd2)) {
            Toast.makeText(context, "两次输入密码不一致，请重新输入!", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!binding.registerCbAgreement.isChecked()) {
            Toast.makeText(context, "请阅读用户协议及平台协议!", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /***
     * 验证手机号
     */
    private void checkPhone(String phone) {
        // Only a present, well-formed number reaches sendRegisterCode. The request re-reads the
        // field, which matches the argument when called from onWidgetClick.
        if (phone.isEmpty()) {
            Toast.makeText(context, "请输入手机号!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!RegexUtils.isMobileExact(phone)) {
            Toast.makeText(context, "手机号格式不正确!", Toast.LENGTH_SHORT).show();
            return;
        }
        sendRegisterCode(binding.registPhoneInput.getText().toString());
    }

    /***
     * 发送注册验证码 请求
     */
    private void sendRegisterCode(String phone) {
        // Both paths dismiss the loading indicator. The countdown starts only on success, so after
        // a failure the button can be pressed again at once.
        showLoading();
        ApiRetrofit.getInstance()
                .sendRegisterCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(booleanBaseResp -> {
                    dismissLoading();
                    downTimer.start();
                    ToastUtils.showLongSafe("验证码已发送");
                }, e -> {
                    sendCodeError(e);
                });
    }

    /**
     * Failure path for code requests; registerError below handles registration failures the same
     * way, hiding the loading indicator and toasting the throwable's message.
     */
    private void sendCodeError(Throwable e) {
        dismissLoading();
        ToastUtils.showLongSafe(e.getMessage());
    }

    /****
     * 注册请求
     */
    private void register(String phone, String pwd, String code, String yqmCode) {
        // On success the server's message is toasted and the screen finishes. Appending "" turns a
        // null message into the text "null".
        showLoading();
        ApiRetrofit.getInstance()
                .register(phone, pwd, code, yqmCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResp -> {
                    dismissLoading();
                    ToastUtils.showLongSafe(baseResp.getMessage() + "");
                    finish();
                }, e -> {
                    registerError(e);
                });
    }

    private void registerError(Throwable e) {
        dismissLoading();
        ToastUtils.showLongSafe(e.getMessage());
    }

    private void getAgreement() {
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer keeps its callbacks from updating the binding after destruction.
        downTimer.cancel();
        super.onDestroy();
    }
}

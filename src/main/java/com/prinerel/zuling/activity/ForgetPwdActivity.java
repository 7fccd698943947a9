/*
 * Runs a two-step password reset. The user first enters a phone number and an SMS code, then a new
 * password twice, and the final submit sends all four values together. Sending a code starts a
 * 60-second countdown that blocks resending, and what the commit button does depends on type. The
 * countdown is cancelled in onDestroy.
 */
package com.prinerel.zuling.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import com.prinerel.zuling.R;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.LayoutForgetPwdBinding;
import com.prinerel.zuling.model.BaseResp;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.util.RegexUtils;
import com.prinerel.zuling.util.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 忘记密码
 */
public class ForgetPwdActivity extends BaseActivity<LayoutForgetPwdBinding> {

    /**
     * Set in initView; the validation toasts use it, so they can only run after initView.
     */
    private Context context;

    /**
     * Moves from 1 to 2 once step one validates, and never goes back in this class.
     */
    private int type = 1; // 1 输入手机号和验证码  2 输入密码
    /**
     * Read from the "type" extra, 0 when absent.
     */
    private int fromtype = 0; // 为 1 时登录按钮显示为返回

    @Override
    public void initData(Bundle extras) {
        if (getIntent() != null) {
            fromtype = getIntent().getIntExtra("type", 0);
        }
    }


    @Override
    public void initView(Bundle savedInstanceState, View mView) {
        context = this;
        binding.registerSendCode.setOnClickListener(this);
        binding.registerCommit.setOnClickListener(this);
        binding.registerLogin.setOnClickListener(this);
        // Only the label changes; the button closes the screen either way.
        if (fromtype == 1) {
            binding.registerLogin.setText("返回");
        }
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.register_send_code: {
                // Taps are ignored while the countdown runs, so no new code can be requested until
                // it finishes.
                if (runningThree) {
                    return;
                }
                checkPhone(binding.registerPhoneInput.getText().toString());
                break;
            }
            case R.id.register_commit: {
                // Step one only checks locally that the phone is valid and the code is non-empty;
                // the code first leaves the device with the final submit.
                if (type == 1) {
                    if (checkParams()) {
                        binding.llPhone.setVisibility(View.GONE);
                        binding.llMima.setVisibility(View.VISIBLE);
                        binding.registerCommit.setText("提交");
                        type = 2;
                    }
                } else {
                    // Step two reads phone and code from the step-one fields, which are hidden but
                    // keep their text.
                    if (checkParams2()) {
                        forgetPwd(binding.registerPhoneInput.getText().toString(), binding.registerPwd1.getText().toString(),
                                binding.registerPwd2.getText().toString(), binding.registerCodeInput.getText().toString());
                    }
                }
                break;
            }
            case R.id.register_login: {
                finish();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    private boolean checkParams() {
        String phone = binding.registerPhoneInput.getText().toString();
        if (phone.isEmpty()) {
            Toast.makeText(context, "请输入手机号!", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!RegexUtils.isMobileExact(phone)) {
            Toast.makeText(context, "手机号格式不正确!", Toast.LENGTH_SHORT).show();
            return false;
        }
        String code = binding.registerCodeInput.getText().toString();
        if (code.isEmpty()) {
            Toast.makeText(context, "请输入验证码!", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Both passwords must be non-empty and equal; e.g. "abc" and "abd" fail with the mismatch
     * toast.
     */
    private boolean checkParams2() {
        String pwd1 = binding.registerPwd1.getText().toString();
        if (pwd1.isEmpty()) {
            Toast.makeText(context, "请输入密码!", Toast.LENGTH_SHORT).show();
            return false;
        }
        String pwd2 = binding.registerPwd2.getText().toString();
        if (pwd2.isEmpty()) {
            Toast.makeText(context, "请输入密码!", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!pwd1.equals(pwd2)) {
            Toast.makeText(context, "两次输入密码不一致，请重新输入!", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Runs 60 000 ms with 1 000 ms ticks, and the label shows whole seconds left, e.g. 42 500 ms
     * shows "42秒".
     */
    private CountDownTimer downTimer = new CountDownTimer(60000L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            runningThree = true;
            binding.registerSendCode.setText((millisUntilFinished / 1000) + "秒");
        }

        @Override
        public void onFinish() {
            runningThree = false;
            binding.registerSendCode.setText("重新发送");
        }
    };

    /**
     * True from the first tick until onFinish; this is what blocks the send-code button.
     */
    private boolean runningThree;

    /**
     * Uses the same phone checks as step one; only a valid number triggers the request.
     */
    private void checkPhone(String phone) {
        if (phone.isEmpty()) {
            Toast.makeText(context, "请输入手机号!", Toast.LENGTH_SHORT).show();
        } else if (!RegexUtils.isMobileExact(phone)) {
            Toast.makeText(context, "手机号格式不正确!", Toast.LENGTH_SHORT).show();
        } else {
            sendForgetPwdCode(binding.registerPhoneInput.getText().toString());
        }
    }

    private void sendForgetPwdCode(String phone) {
        showLoading();
        ApiRetrofit.getInstance().sendForgetPasswordCode(phone).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::indata, this::sendCodeError);
    }

    private void indata(BaseResp resp) {
        dismissLoading();
        ToastUtils.showLongSafe("发送成功");
        // The countdown starts only after a successful send, so a failed request can be retried at
        // once.
        downTimer.start();
    }

    /**
     * Hides the loading view and shows the error's message; no countdown starts.
     */
    private void sendCodeError(Throwable err) {
        dismissLoading();
        ToastUtils.showLongSafe(err.getMessage());
    }


    private void forgetPwd(String phone, String pwd1, String pwd2, String code) {
        showLoading();
        ApiRetrofit.getInstance().submitInfoForForgetPassword(phone, pwd1, pwd2, code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::indata2, this::registerError);
    }

    /**
     * On success the server's message is shown and the screen closes.
     */
    private void indata2(BaseResp resp) {
        dismissLoading();
        ToastUtils.showLongSafe(resp.getMessage());
        this.finish();
    }

    private void registerError(Throwable err) {
        dismissLoading();
        ToastUtils.showLongSafe(err.getMessage());
    }

    @Override
    public int bindLayout() {
        return R.layout.layout_forget_pwd;
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super stops ticks that would otherwise keep writing to the binding
        // after the activity is gone.
        downTimer.cancel();
        super.onDestroy();
    }
}

/*
 * A splash screen that gets home data for the main screen, shows a guide image with a skip
 * countdown, and then opens MainActivity. initData starts the home request, whose result is stored
 * in homeResponse and forwarded as the "homeResponse" extra when downTimer finishes. On first
 * start a protocol dialog must be agreed to before downTimer starts. After two seconds downTimer2
 * fetches the guide image; the countdown label updates only once that image has arrived. onDestroy
 * cancels both timers and the guide request.
 */
package com.prinerel.zuling.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.prinerel.zuling.MainActivity;
import com.prinerel.zuling.R;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.base.BaseApplication;
import com.prinerel.zuling.databinding.ActivitySplashBinding;
import com.prinerel.zuling.model.AgreeMentResponse;
import com.prinerel.zuling.model.GuideModel;
import com.prinerel.zuling.model.HomeResponse;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.util.ActivityUtils;
import com.prinerel.zuling.util.SPUtils;
import com.prinerel.zuling.view.dialog.ProtocolDialog;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> implements EasyPermissions.PermissionCallbacks {

    @AfterPermissionGranted(REQUEST_CODE_MAIN_PERMISSIONS)
    private void requestCodeMainPermissions() {
        String[] permissions = {Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE
        };
        if (!EasyPermissions.hasPermissions(this, permissions)) {
            EasyPermissions.requestPermissions(this, "应用需要相应的权限", REQUEST_CODE_MAIN_PERMISSIONS, permissions);
        } else {
            downTimer.start();
        }
    }

    /**
     * Granted and denied both start the countdown, so the splash moves on either way.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        downTimer.start();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        downTimer.start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which dispatches to the granted/denied callbacks
        // above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private static final int REQUEST_CODE_MAIN_PERMISSIONS = 0x1012;
    /**
     * Six seconds, ticking each second. Tick labels show whole seconds left: 4990 ms gives 4.
     */
    private CountDownTimer downTimer = new CountDownTimer(6000, 1000) {
        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            // Before the guide image arrives the ticks change nothing.
            if (runningThree) {
                binding.tvCompanyName.setText(millisUntilFinished / 1000 + "秒跳过");
            }
        }

        @Override
        public void onFinish() {
            runningThree = false;
            Bundle bundle = new Bundle();
            // homeResponse is still null here if the home request has not answered yet.
            bundle.putSerializable("homeResponse",homeResponse);
            ActivityUtils.startActivity(bundle,MainActivity.class);
            finish();
        }
    };
    private AgreeMentResponse agreeMents;
    private HomeResponse homeResponse;
    private ArrayList<GuideModel> result;
    private int count;
    /**
     * Set true when the guide image arrives; set false when either timer finishes, which stops
     * label updates.
     */
    private boolean runningThree;
    private Subscription guideSubscription;
    /**
     * Only its finish matters: it delays the guide-image request by two seconds.
     */
    private CountDownTimer downTimer2 = new CountDownTimer(2000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }
        @Override
        public void onFinish() {
            runningThree = false;
            getGuideimg();

        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        getHomeInfo();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // A missing or false flag means the protocol has not been agreed to yet.
        boolean first = SPUtils.getInstance("first_start_preference").getBoolean("protocol_name");
        if (!first){
            showProtocol();
        }else {
            BaseApplication.getInstance().initStatus();
            downTimer.start();
        }
        // Started on both paths, so the guide image loads even while the protocol dialog is open.
        downTimer2.start();
        binding.tvCompanyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downTimer.cancel();
                // CountDownTimer.cancel does not call onFinish, so it is called directly to
                // navigate immediately.
                downTimer.onFinish();
            }
        });
    }

    private void showProtocol() {
        ProtocolDialog dialog = new ProtocolDialog(this);
        dialog.setProtocolListener(new ProtocolDialog.ProtocolListener() {
            @Override
            public void agreeProtocol() {
                // Saving the flag makes later launches skip the dialog and start the countdown
                // straight away.
                SPUtils.getInstance("first_start_preference").put("protocol_name",true);
                BaseApplication.getInstance().initStatus();
                downTimer.start();
            }
        });
        // Back press and outside touches are disabled, so the dialog can only be left through its
        // own controls.
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false).asCustom(dialog).show();
    }

    private void getGuideimg() {
        // Kept so onDestroy can unsubscribe a request that is still in flight.
        guideSubscription = ApiRetrofit.getInstance().getGuideImage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    String img = resp.getData();
                    Glide.with(this).load(img).into(binding.imgSplashActivity);

                    // Allows downTimer's ticks to update the label and reveals it as a skip
                    // control.
                    runningThree = true;
                    binding.tvCompanyName.setVisibility(View.VISIBLE);
                }, this::error);
    }

    @SuppressLint("CheckResult")
    public void getHomeInfo() {
        ApiRetrofit.getInstance().getHomeInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    dismissLoading();
                    homeResponse = resp.getData();
                }, this::error);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onWidgetClick(View view) {

    }

    @Override
    protected void onDestroy() {
        // Stops the timers so neither can open MainActivity or fetch the guide image after the
        // activity is gone.
        downTimer.cancel();
        downTimer2.cancel();
        if (guideSubscription != null) {
            guideSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}

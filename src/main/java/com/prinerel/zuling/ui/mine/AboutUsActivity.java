/*
 * Shows the about screen. On start it fetches the about info from the server, then shows the logo
 * and latest version beside the built-in current version "1.1.8". The update entry compares those
 * two version strings. It either reports that the app is current or hands the download URL and the
 * forced flag to the update manager. Each agreement entry opens the agreement screen with its own
 * content value. The update check and update() both read the fetched info in the data field, so
 * they depend on that request having finished.
 */
package com.prinerel.zuling.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.furui.update.UpdateAppManager;
import com.furui.update.utils.AppUpdateUtils;
import com.prinerel.zuling.R;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.ActivityAboutUsBinding;
import com.prinerel.zuling.model.AboutBean;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.util.ActivityUtils;
import com.prinerel.zuling.util.BarUtils;
import com.prinerel.zuling.util.ToastUtils;
import com.prinerel.zuling.util.UpdateAppHttpUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @description: 关于我们
 */
public class   AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {

    /**
     * Null until the about request succeeds. The update click and update() both read it, and when
     * it is missing the flow ends in the version-error toast.
     */
    private AboutBean data;

    @Override
    public void initData(Bundle savedInstanceState) {
        getdata();
    }



    /**
     * The request runs on the IO thread and the result arrives on the main thread, where the views
     * are touched. The loading indicator is closed on success; failures go to the shared error
     * handler instead.
     */
    private void getdata() {
        showLoading();
        ApiRetrofit.getInstance().about()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    dismissLoading();
                    data=it.getData();
                    if (data!=null){
                    Glide.with(mActivity).load(data.getLogo()).into(binding.minePhotoImage);
                    binding.newVersion.setText("最新版本  V"+data.getApp_version().getVersion());}
                },this::error);

    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        //设置沉浸式,并使导航栏两端适配刘海
        BarUtils.addMarginTopEqualStatusBarHeight(v);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setNavBarVisibility(this, true);


        binding.titlebar.setLeftClickListener(it->{finish();});
        binding.tvYs.setOnClickListener(this);
        binding.tvFw.setOnClickListener(this);
        binding.tvPt.setOnClickListener(this);
        binding.tvBzj.setOnClickListener(this);
        binding.tvYh.setOnClickListener(this);

        // The click check and saveCurrentVersion below repeat this same string as separate
        // literals, so all three must agree.
        String version ="1.1.8";

        binding.currentVersion.setText("当前版本  V"+version);
        binding.tvUpdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is an exact string compare. A server version of "1.1.8" shows the
                // already-latest toast, while "1.1.9" or "1.2.0" goes on to update(). Missing data
                // or a missing version also reaches update(), which then shows the error toast.
                if (data!=null&&data.getApp_version()!=null&&"1.1.8".equals(data.getApp_version().getVersion())){
                    ToastUtils.showShort( "当前已是最新版本");
                    return;
                }
                //更新
                update();
            }
        });
    }


    private void update() {
        AboutBean.AppVersionBean app_version = data != null ? data.getApp_version() : null;
        boolean isMust = false;
        if (app_version != null) {
            // Only is_force == 1 makes the update mandatory; any other value leaves it optional.
            isMust = data.getApp_version().getIs_force() == 1;
        }
        AppUpdateUtils.saveCurrentVersion(mActivity,"1.1.8");
        // The APK URL must be non-empty and contain "http", or no update dialog starts.
        if (data!=null&&data.getApp_version()!=null&&!TextUtils.isEmpty(data.getApp_version().getApk_file_url())&&data.getApp_version().getApk_file_url().contains("http")) {
            new UpdateAppManager
                    .Builder()
                    //当前Activity
                    .setActivity(this)
                    .setIgnoreDefParams(false)
                    .setIsmustUp(isMust)
                    .setUpdateData(data.getApp_version().getApk_file_url(), app_version.getVersion())
                    //设置自定义的网络请求
                    .setHttpManager(new UpdateAppHttpUtil())
                    .build()
                    .update();
        } else {
            ToastUtils.showShort("版本信息有误");
        }
    }

    /**
     * Each agreement entry opens the same screen, told apart by "content" 1, 0 or 2; tv_pt and
     * tv_yh send it as a String, as the login and register screens do.
     */
    @Override
    public void onWidgetClick(View view) {
        // A new Bundle is made per click, so each start carries only its own content value.
        Bundle bundle=new Bundle();
        switch (view.getId()){
            case R.id.tv_ys:
                bundle.putInt("content",1);
                ActivityUtils.startActivity(bundle,YSagreementActivity.class);

                break;
            case R.id.tv_fw:
                bundle.putInt("content",0);
                ActivityUtils.startActivity(bundle,YSagreementActivity.class);

                break;
            case R.id.tv_bzj:
                bundle.putInt("content",2);
                ActivityUtils.startActivity(bundle,YSagreementActivity.class);
                break;
            case R.id.tv_pt:
                bundle.putString("content","2");
                ActivityUtils.startActivity(bundle,YSagreementActivity.class);
                break;
            case R.id.tv_yh:
                bundle.putString("content","0");
                ActivityUtils.startActivity(bundle,YSagreementActivity.class);
                break;

        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    public void doBusiness(Context context) {

    }
}

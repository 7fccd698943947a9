/*
 * Shows the user's certification record. `initData` calls `getAuthInfo`, which fetches the
 * certificate from the API, stores it in `ceartBean` and calls `bindData`. `bindData` fills two
 * images, a status icon and four text fields, and it sets the visibility of the button that opens
 * `AuthentivationActivity` from the status code. `initView` only sets up the status bar, the back
 * button and that button's click handler. `bindData` does nothing when the response data is null.
 */
package com.prinerel.zuling.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.prinerel.zuling.R;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.ActivityAuthenticationDetailBinding;
import com.prinerel.zuling.model.CeartBean;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.util.ActivityUtils;
import com.prinerel.zuling.util.BarUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AuthentivationDetailActivity extends BaseActivity<ActivityAuthenticationDetailBinding> {

    /**
     * Last fetched certificate, assigned in the success callback of `getAuthInfo`; it can be null,
     * which is why `bindData` checks it first.
     */
    private CeartBean ceartBean;
    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.addMarginTopEqualStatusBarHeight(contentView);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setNavBarVisibility(this, true);


        binding.titlebar.setLeftClickListener(view -> {
            finish();
        });

        binding.tvRenzhen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(AuthentivationActivity.class);
            }
        });
    }

    @Override
    public void onWidgetClick(View view) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getAuthInfo();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_authentication_detail;
    }

    private void getAuthInfo(){

        // The success callback dismisses the loading indicator before binding; failures go to the
        // inherited `error` handler.
        showLoading();
        ApiRetrofit.getInstance().getCert()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    dismissLoading();
                    ceartBean = resp.getData();
                    bindData();

                }, this::error);

    }

    private void bindData(){

        if (ceartBean != null){

            // Both images fall back to the same error drawable when their URL cannot be loaded.
            Glide.with(this).load(ceartBean.getLicense_url()).error(getResources().getDrawable(R.mipmap.ic_wjj)).into(binding.imgZz);
            Glide.with(this).load(ceartBean.getLogo_img()).error(getResources().getDrawable(R.mipmap.ic_wjj)).into(binding.imgLogo);

            // Status codes 0 and 2 hide and disable the button, while 1 shows and enables it. Any
            // other value leaves the status icon and button as the layout defined them.
            if (ceartBean.getStatus() == 0){
                binding.imgStatus.setImageResource(R.mipmap.ic_012);
                binding.tvRenzhen.setEnabled(false);
                binding.tvRenzhen.setVisibility(View.GONE);
            }else if (ceartBean.getStatus() == 1){
                binding.imgStatus.setImageResource(R.mipmap.ic_006);
                binding.tvRenzhen.setEnabled(true);
                binding.tvRenzhen.setVisibility(View.VISIBLE);
            }else if (ceartBean.getStatus() == 2){
                binding.imgStatus.setImageResource(R.mipmap.ic_011);
                binding.tvRenzhen.setEnabled(false);
                binding.tvRenzhen.setVisibility(View.GONE);
            }

            // Prefixing an empty string turns whatever `getMobile` returns into text; the area
            // info on the last line is handled the same way.
            binding.etPhone.setText(""+ceartBean.getMobile());
            binding.etName.setText(ceartBean.getName());
            binding.etDec.setText(ceartBean.getDes());
            binding.shiyongdi.setText(""+ceartBean.getArea_info());
        }
    }
}

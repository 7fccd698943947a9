/*
 * Loads one requirement using the "machineId" extra and fills the screen with its poster, status,
 * text, place, times, images and phone number. initData starts the request, and the main-thread
 * callback stores the bean and calls bindData, which also records the phone number for the call
 * dialog. Tapping either contact view opens a PhoneDialog whose confirmation places or dials the
 * call. onDestroy cancels the request if it is still pending.
 */
package com.prinerel.zuling.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.prinerel.zuling.R;
import com.prinerel.zuling.adapter.RequireImageListAdapter;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.ActivityRequirementDetailBinding;
import com.prinerel.zuling.model.RequirementDetailBean;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.util.BarUtils;
import com.prinerel.zuling.util.ToastUtils;
import com.prinerel.zuling.view.dialog.PhoneDialog;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RequirementDetailActivity extends BaseActivity<ActivityRequirementDetailBinding> {
    private int machineId = 0;
    private RequirementDetailBean detailBean;
    /**
     * Kept so onDestroy can cancel the detail request if it is still running.
     */
    private Subscription subscription;
    private RequireImageListAdapter adapter;
    /**
     * Set by bindData; until the detail arrives, the dialog gets an empty number.
     */
    private String phone = "";
    private List<RequirementDetailBean.ImageDTO> imagesDTOS = new ArrayList<>();

    @Override
    public void initData(Bundle bundle) {
        if (getIntent() != null) {
            // If the extra is missing, the default 0 is still sent to getDetail.
            machineId = getIntent().getIntExtra("machineId", 0);
        }
        getDetail(machineId);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_requirement_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.addMarginTopEqualStatusBarHeight(v);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setNavBarVisibility(this, true);
        binding.titlebar.setLeftClickListener(V -> finish());
        // Both views use this activity as their click listener, so their clicks reach
        // onWidgetClick.
        binding.llPhone.setOnClickListener(this);
        binding.lianxi.setOnClickListener(this);
        adapter = new RequireImageListAdapter(this, R.layout.item_detail_image_list, imagesDTOS);
        binding.orderRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.orderRecyclerview.setAdapter(adapter);
    }

    private void getDetail(int machineId) {
        showLoading();
        subscription = ApiRetrofit.getInstance().getRequirementDetail(machineId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    detailBean = resp.getData();
                    dismissLoading();
                    if (detailBean != null) {
                        try {
                            // Any exception thrown while binding is caught and its message shown
                            // as a toast; views set before the failure keep their values.
                            bindData();
                        } catch (Exception e) {
                            ToastUtils.showShort(e.getMessage());
                        }
                    }
                }, this::error);
    }

    private void bindData() {
        // Avatar and name are set only when a user is present; the fallback drawable shows if the
        // image fails to load.
        if (detailBean.getUser() != null) {
            Glide.with(this).load(detailBean.getUser().getAvatar())
                    .error(getResources().getDrawable(R.mipmap.ic_wjj))
                    .into(binding.orderUserAvatar);
            binding.orderName.setText("" + detailBean.getUser().getName());
        }
        // State 1 maps to the first label; any other value, including 0, shows the second.
        binding.orderZulinStusta.setText(detailBean.getState() == 1 ? "普通" : "紧急");
        // Concatenating with "" turns each value into a String for setText; a null field shows as
        // the text "null".
        binding.tvTitle.setText("" + detailBean.getTitle());
        binding.orderTime.setText("" + detailBean.getCreated_at());
        binding.orderNum.setText("" + detailBean.getArea_info());
        binding.adressName.setText("地点：" + detailBean.getArea_info());
        binding.time.setText("" + detailBean.getUpdated_at());
        binding.tvContent.setText("" + detailBean.getDes());
        // Replaces the list reference and gives the new list to the adapter, which draws one row
        // per image.
        imagesDTOS = detailBean.getImage();
        adapter.setNewData(imagesDTOS);
        phone = detailBean.getMobile();
        binding.tvPhonenum.setText(phone);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.lianxi:
            case R.id.ll_phone:
                // Both contact views open the same dialog, built with the number that bindData
                // stored.
                PhoneDialog dialog = new PhoneDialog(this, phone, 2);
                dialog.setPhoneListener(new PhoneDialog.ProtocolListener() {
                    @Override
                    public void agreePhone(String phone) {
                        // ACTION_CALL dials immediately rather than opening the dialer, so the app
                        // needs the CALL_PHONE permission. Without it the dialer is opened.
                        Intent intent = new Intent(EasyPermissions.hasPermissions(mActivity, Manifest.permission.CALL_PHONE) ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
                        // Uses the number passed back through agreePhone, whose parameter shadows
                        // the phone field.
                        Uri data = Uri.parse("tel:" + phone);
                        intent.setData(data);
                        mActivity.startActivity(intent);
                    }
                });
                // The back button does not close the popup, but tapping outside it does.
                new XPopup.Builder(mActivity)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(true)
                        .asCustom(dialog)
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super.onDestroy stops the callback from binding views of an
        // activity that is being destroyed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}

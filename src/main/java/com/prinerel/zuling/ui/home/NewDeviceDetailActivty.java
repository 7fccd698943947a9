/*
 * Shows the details of one new machine and lets the user ask for a call back, phone the seller,
 * compare, share or view its parameters. The id arrives in the launching intent and is sent to the
 * API on an IO thread. The response is handled on the main thread, kept in `detailBean` and poured
 * into the banner, text fields, video list and web view. Views registered in `initView` route
 * their clicks to `onWidgetClick`. Until a response with data arrives `detailBean` stays null, so
 * every action that reads it checks for null first. The calling path asks for two phone
 * permissions before opening the dialog.
 */
package com.prinerel.zuling.ui.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.prinerel.zuling.R;
import com.prinerel.zuling.activity.LoginActivity;
import com.prinerel.zuling.adapter.VideoAdapter;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.base.BaseApplication;
import com.prinerel.zuling.databinding.ActivtiyNewDeviceDetailBinding;
import com.prinerel.zuling.model.BaseResp;
import com.prinerel.zuling.model.ImagesDTO;
import com.prinerel.zuling.model.NewMachineDetailBean;
import com.prinerel.zuling.model.VideoBean;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.ui.lease.LeaseParameterActivity;
import com.prinerel.zuling.util.ActivityUtils;
import com.prinerel.zuling.util.RegexUtils;
import com.prinerel.zuling.util.ToastUtils;
import com.prinerel.zuling.util.alipayutils.AlipayShareUtils;
import com.prinerel.zuling.view.SimpleImageBanner;
import com.prinerel.zuling.view.dialog.PhoneDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Desc 新机详情
 */
public class NewDeviceDetailActivty extends BaseActivity<ActivtiyNewDeviceDetailBinding> implements EasyPermissions.PermissionCallbacks {
    /**
     * Stays 0 when the intent carries no `newmachineId` extra, and 0 is then still requested.
     */
    private int newmachineId = 0;
    /**
     * Null until a response with data arrives; the click actions and `showPhone` test it before
     * use.
     */
    private NewMachineDetailBean detailBean;
    /**
     * Prefill for the call-back dialog; empty unless a logged-in user model exists when `bindData`
     * runs.
     */
    private String phone = "";
    /**
     * Shared by the banner, the page indicator and the image preview, so the indicator total and
     * the preview index line up with the banner pages.
     */
    private List<BannerItem> mData = new ArrayList<>();
    /**
     * The same list instance is given to `videoAdapter`; `bindData` appends to it and then hands
     * it to the adapter again.
     */
    private List<VideoBean> videoList = new ArrayList<>();
    private VideoAdapter videoAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reads the machine id from the launching intent, defaulting to 0.
        if (getIntent() != null) {
            newmachineId = getIntent().getIntExtra("newmachineId", 0);
        }
        getDetail(newmachineId);
    }

    @Override
    public int bindLayout() {
        return R.layout.activtiy_new_device_detail;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Each listener is `this`, so every click on these views ends in `onWidgetClick`.
        binding.imgBack.setOnClickListener(this);
        binding.zixun.setOnClickListener(this);
        binding.orderZulin.setOnClickListener(this);
        binding.homeDeviceInformation.setOnClickListener(this);
        binding.llPk.setOnClickListener(this);
        binding.orderZulin.setOnClickListener(this);
        binding.llShare.setOnClickListener(this);
        binding.bohao.setOnClickListener(this);
        videoAdapter = new VideoAdapter(mActivity, R.layout.item_player, videoList);
        binding.videoRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.videoRecyclerView.setAdapter(videoAdapter);
        //滑动图片
        binding.imgHead.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float position0ffset, int position0ffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // `position` is zero-based, so with 5 images the third page shows "3/5".
                binding.textIndicator.setText((position + 1) + "/" + mData.size());
            }
        });
    }

    //获取数据
    @SuppressLint("CheckResult")
    private void getDetail(int id) {
        // The loading indicator is dismissed in the success handler; failures go to the inherited
        // `error` handler.
        showLoading();
        Observable<BaseResp<NewMachineDetailBean>> oo = ApiRetrofit.getInstance().getNewMachineDetail(id);
        oo.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stringBaseResp -> {
                    // When `getData()` is null, loading is dismissed and nothing is bound, leaving
                    // `detailBean` null for the click guards.
                    detailBean = stringBaseResp.getData();
                    dismissLoading();
                    if (detailBean != null) {
                        bindData();
                    }
                }, this::error);
    }

    //绑定数据
    @SuppressLint("SetTextI18n")
    private void bindData() {
        // Builds one banner item per image, storing the image id as a string in `title`.
        if (detailBean.getImages() != null && detailBean.getImages().size() > 0) {
            for (ImagesDTO bean : detailBean.getImages()) {
                BannerItem bannerItem = new BannerItem();
                bannerItem.imgUrl = bean.getImgurl();
                bannerItem.title = bean.getId() + "";
                mData.add(bannerItem);
            }
        }
        // The indicator starts on the first page; with 4 images it reads "1/4" until
        // `onPageSelected` updates it.
        binding.textIndicator.setText("1/" + mData.size());
        binding.textIndicator.setVisibility(View.VISIBLE);
        SimpleImageBanner simpleImageBanner = binding.imgHead.setSource(mData);
        // A tap opens the full-screen preview at the tapped page, using the same `mData` list.
        simpleImageBanner.setOnItemClickListener((view, item, position) -> {
            showImg(mData, position);
        }).setIsOnePageLoop(false).startScroll();
        binding.orderName.setText(detailBean.getTitle() + "");
        binding.orderShoufuPrice.setText("首付" + detailBean.getDown_payment());
        binding.orderServicePrice.setText("¥" + detailBean.getTotal_price());
        //基础信息
        binding.tvPingpai.setText(detailBean.getBrand().getName() + "");
        binding.tvLeixing.setText(detailBean.getMachine_model() + "");
        binding.tvXinghao.setText(detailBean.getEqu_no() + "");
        binding.tvYear.setText(detailBean.getDelivery_time() + "");
        binding.tvBxxs.setText(detailBean.getTotal_hours() + "");
        binding.tvDizhi.setText(detailBean.getEqu_location() + "");
        // Each optional spec is written only when it is non-empty, with its unit appended, so
        // "3000" becomes "3000kg". Otherwise the view keeps its layout text.
        if (detailBean.getCzzl() != null && !detailBean.getCzzl().equals("")) {
            binding.czzl.setText(detailBean.getCzzl() + "kg");
        }
        if (detailBean.getCdrl() != null && !detailBean.getCdrl().equals("")) {
            binding.tvCdrl.setText(detailBean.getCdrl() + "m³");
        }
        if (detailBean.getScgl() != null && !detailBean.getScgl().equals("")) {

            binding.tvScgl.setText(detailBean.getScgl() + "KW");
        }
        if (detailBean.getZdwbj() != null && !detailBean.getZdwbj().equals("")) {
            binding.tvWjbj.setText(detailBean.getZdwbj() + "mm");
        }
        // Takes the logged-in user's mobile number so the call-back dialog can be prefilled.
        if (BaseApplication.getInstance().getPersonModel() != null) {
            phone = BaseApplication.getInstance().getPersonModel().getUser().getMobile();
        }
        // Each case-video URL becomes a `VideoBean` with an empty first argument.
        if (detailBean.getCase_video() != null && detailBean.getCase_video().size() > 0) {
            for (String url : detailBean.getCase_video()) {
                VideoBean bean = new VideoBean("", url);
                videoList.add(bean);
            }
        }
        videoAdapter.setNewData(videoList);
        binding.webview.setVerticalScrollBarEnabled(false);
        // Renders the HTML content from the response as a page, with a null base URL.
        binding.webview.loadDataWithBaseURL(null, detailBean.getContent(), "text/html", "utf-8", null);
        WebSettings webSettings = binding.webview.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Sets text zoom to 250, which enlarges page text to 250% of normal.
        webSettings.setTextZoom(250);
    }

    //图片预览
    private void showImg(List<BannerItem> imgs, int index) {
        // Converts each banner URL into a `LocalMedia` entry with a ".jpg" suffix, keeping the
        // `mData` order so `index` opens the tapped image.
        List<LocalMedia> selectList = new ArrayList<>();
        for (int i = 0; i < imgs.size(); i++) {
            LocalMedia localMedia = LocalMedia.parseHttpLocalMedia(imgs.get(i).getImgUrl(), ".jpg");
            selectList.add(localMedia);
        }
        PictureSelector.create(mActivity)
                .themeStyle(R.style.XUIPictureStyle)
                .openExternalPreview(index, selectList);
    }

    //弹出填写手机号
    private void showPhoneDialog() {
        // Mode 1 with the user's own number prefilled; `showPhone` uses mode 2 with the seller's
        // number.
        PhoneDialog phoneDialog = new PhoneDialog(this, phone, 1);
        phoneDialog.setPhoneListener(new PhoneDialog.ProtocolListener() {
            @Override
            public void agreePhone(String phones) {
                // Checks run in order (empty, mobile format, data loaded), and the first that
                // fails shows its toast and stops the submit.
                if (phones.isEmpty()) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                if (!RegexUtils.isMobileExact(phones)) {
                    ToastUtils.showShort("手机号格式不正确");
                    return;
                }
                if (detailBean == null) {
                    ToastUtils.showShort("详情数据异常");
                    return;
                }
                // Submits against the id in the response rather than the intent's `newmachineId`.
                sbumitPhone(phones, detailBean.getId());
            }
        });
        // The back key does not close the popup, but a tap outside it does.
        XPopup.Builder builder = new XPopup.Builder(mActivity)
                .dismissOnBackPressed(false) //按退出键是否关闭弹窗
                .dismissOnTouchOutside(true);
        builder.asCustom(phoneDialog)
                .show();
    }

    //提交服务电话
    @SuppressLint("CheckResult")
    private void sbumitPhone(String phone, int id) {
        showLoading();
        Observable<BaseResp> oo = ApiRetrofit.getInstance().sbumitnewPhone(phone, id);
        oo.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stringBaseResp -> {
                    dismissLoading();
                    // Only code 200 shows a success toast; other codes just clear the loading
                    // indicator.
                    if (stringBaseResp.getCode() == 200) {
                        ToastUtils.showShort("提交成功");
                    }
                }, this::error);
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            // Both the order and consult buttons go through the same gate: not logged in, then the
            // expiry flag `isshixiao`, each sending the user to login before the dialog can open.
            case R.id.order_zulin:
            case R.id.zixun:
                //留下电话咨询
                if (!BaseApplication.getInstance().islogin()) {
                    ToastUtils.showShort("请先登录");
                    ActivityUtils.startActivity(LoginActivity.class);
                    return;
                }
                if (BaseApplication.isshixiao) {
                    ToastUtils.showShort("登录状态失效");
                    ActivityUtils.startActivity(LoginActivity.class);
                    return;
                }
                showPhoneDialog();
                break;
            // Uses the same login and expiry gate, then goes through the permission request before
            // the call dialog.
            case R.id.bohao:
                //拨打电话
                if (!BaseApplication.getInstance().islogin()) {
                    ToastUtils.showShort("请先登录");
                    ActivityUtils.startActivity(LoginActivity.class);
                    return;
                }
                if (BaseApplication.isshixiao) {
                    ToastUtils.showShort("登录状态失效");
                    ActivityUtils.startActivity(LoginActivity.class);
                    return;
                }
                requestCodeMainPermissions();
                break;
            case R.id.img_back:
                this.finish();
                break;
            case R.id.home_device_information:
                //查看参数
                if (detailBean == null) {
                    ToastUtils.showShort("详情数据异常");
                    return;
                }
                Intent intent = new Intent(this, LeaseParameterActivity.class);
                // Hands only the parameter data to the parameter screen under the key
                // "parameterdata".
                intent.putExtra("parameterdata", detailBean.getParameter());
                startActivity(intent);
                break;
            case R.id.ll_share:
                //分享
                if (detailBean == null) {
                    ToastUtils.showShort("详情数据异常");
                    return;
                }
                // Calls the singleton accessor before the static send of the machine title.
                AlipayShareUtils.Singleton.getInstance();
                AlipayShareUtils.sendTextMessage(detailBean.getTitle());
                break;
            case R.id.ll_pk:
                //新机对比
                if (detailBean == null) {
                    ToastUtils.showShort("详情数据异常");
                    return;
                }
                Intent intents = new Intent(this, NewDevicePKActivity.class);
                // Passes the whole detail bean to the comparison screen, under the same
                // "parameterdata" key the parameter screen uses for a different value.
                intents.putExtra("parameterdata", detailBean);
                startActivity(intents);
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // the @AfterPermissionGranted method below opens the call dialog once both are granted
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The dialog is shown even when a permission is denied; `showPhone` then falls back to the
        // dialer because it checks `CALL_PHONE` again.
        showPhone();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions call the granted and denied callbacks and
        // re-run the method marked with this request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    //拨打电话
    private static final int REQUEST_CODE_MAIN_PERMISSIONS = 4114;

    /**
     * Once both permissions are granted after a prompt, EasyPermissions calls this method again,
     * and it then takes the `showPhone` branch.
     */
    @AfterPermissionGranted(REQUEST_CODE_MAIN_PERMISSIONS)
    private void requestCodeMainPermissions() {
        String[] PERMISSIONS = {
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE
        };
        // Prompts only when at least one of the two permissions is missing; otherwise it goes
        // straight to the dialog.
        if (!EasyPermissions.hasPermissions(this, PERMISSIONS)) {
            EasyPermissions.requestPermissions(this, "应用需要相应的权限", REQUEST_CODE_MAIN_PERMISSIONS, PERMISSIONS);
        } else {
            showPhone();
        }
    }

    private void showPhone() {
        // Can be reached from the denied callback before any data has loaded, so the seller's
        // number is checked here too.
        if (detailBean == null) {
            ToastUtils.showShort("详情数据异常");
            return;
        }
        // Prefills the dialog with the seller's telephone from the response, in mode 2.
        PhoneDialog phoneDialog = new PhoneDialog(this, detailBean.getTelephone(), 2);
        phoneDialog.setPhoneListener(new PhoneDialog.ProtocolListener() {
            @Override
            public void agreePhone(String numberId) {
                // ACTION_CALL places the call directly instead of opening the dialer, and Android
                // requires the CALL_PHONE permission for it at run time. Without it the dialer is opened.
                Intent intent = new Intent(EasyPermissions.hasPermissions(mActivity, Manifest.permission.CALL_PHONE) ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
                // Builds a "tel:" URI from the number the dialog returns, so "13800000000" becomes
                // "tel:13800000000".
                Uri data = Uri.parse("tel:" + numberId);
                intent.setData(data);
                mActivity.startActivity(intent);
            }
        });
        XPopup.Builder builder = new XPopup.Builder(mActivity)
                .dismissOnBackPressed(false) //按退出键是否关闭弹窗
                .dismissOnTouchOutside(true);
        builder.asCustom(phoneDialog)
                .show();
    }
}

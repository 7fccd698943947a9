/*
 * Shows one legal-machine listing. initData reads the machineId extra and fetches its detail on an
 * IO thread; the response comes back on the main thread, is stored in detailBean, and bindData
 * draws it as an image carousel with a page counter, price fields, specs and an HTML description
 * in a WebView. detailBean stays null until that response arrives, so the click handlers check it
 * before use. The order and consult buttons need a logged-in, unexpired session and then open a
 * phone dialog, whose validated number is posted with the listing id.
 */
package com.prinerel.zuling.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.viewpager.widget.ViewPager;

import com.prinerel.zuling.R;
import com.prinerel.zuling.activity.LoginActivity;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.base.BaseApplication;
import com.prinerel.zuling.databinding.ActivityLegalDeviceDetailBinding;
import com.prinerel.zuling.model.LegalMachineDetailBean;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.ui.lease.LeaseParameterActivity;
import com.prinerel.zuling.util.ActivityUtils;
import com.prinerel.zuling.util.RegexUtils;
import com.prinerel.zuling.util.ToastUtils;
import com.prinerel.zuling.view.dialog.PhoneDialog;
import com.lxj.xpopup.XPopup;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LegalDeviceDetailActivity extends BaseActivity<ActivityLegalDeviceDetailBinding> {

    private LegalMachineDetailBean detailBean;
    /**
     * Stays 0 when there is no intent or no machineId extra, and that 0 is still sent in the
     * detail request.
     */
    private int newmachineId = 0;//get传过来的
    /**
     * Prefills the phone dialog; bindData sets it to the logged-in user's mobile, otherwise it
     * stays empty.
     */
    private String phone = "";
    /**
     * Carousel items built in bindData; its size is also the denominator of the page indicator
     * text.
     */
    private List<BannerItem> mData = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_legal_device_detail;
    }

    @Override
    public void initData(Bundle bundle) {
        if (getIntent() != null) {
            newmachineId = getIntent().getIntExtra("machineId", 0);
        }
        getDetail(newmachineId);
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {

        binding.orderZulin.setOnClickListener(this);
        binding.zixun.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        binding.homeDeviceInformation.setOnClickListener(this);

        binding.imgHead.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages are zero-based, so selecting the third of five pages shows 3/5.
                binding.textIndicator.setText((position + 1) + "/" + mData.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    private void getDetail(int machineId) {
        showLoading();
        ApiRetrofit.getInstance().getLegalMachineDetail(machineId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(legalMachineDetailBeanBaseResp -> {
                    detailBean = legalMachineDetailBeanBaseResp.getData();
                    dismissLoading();
                    // A response without data leaves the screen unfilled, and an exception thrown
                    // while binding becomes a toast of its message instead of a crash.
                    if (detailBean != null) {
                        try {
                            bindData();
                        } catch (Exception e) {
                            ToastUtils.showShort(e.getMessage());
                        }
                    }
                }, this::error);
    }

    /**
     * Passes the raw image groups from detailBean as a Serializable extra, together with the
     * tapped carousel index.
     */
    private void showImg(List<BannerItem> list, int position) {
        Intent intent = new Intent(mActivity, LegalPictureExternalPreviewActivity.class);
        intent.putExtra("previewSelectList", (Serializable) (detailBean.getImages()));
        intent.putExtra("position", position);
        startActivity(intent);
        overridePendingTransition(R.anim.pic_a5, 0);
    }

    private void bindData() {
        //图片
        if (detailBean.getImages() != null && detailBean.getImages().size() > 0) {
            for (LegalMachineDetailBean.ImagesDTO img : detailBean.getImages()) {
                if (img.getImages() != null && img.getImages().size() > 0) {
                    for (LegalMachineDetailBean.ImagesDTO.Images images : img.getImages()) {
                        if (images.getMachine_image_type_id() != 1) {
                            BannerItem item = new BannerItem();
                            item.imgUrl = images.getImgurl();
                            item.title = images.getId() + "";
                            mData.add(item);
                        }
                    }
                }
            }
        }
        // Sets the counter before any page change; with no qualifying images it reads 1/0.
        binding.textIndicator.setText("1/" + mData.size());
        binding.textIndicator.setVisibility(View.VISIBLE);
        // A tap opens the full-screen preview at the tapped index, and looping is turned off for a
        // single page before auto-scrolling starts.
        binding.imgHead.setSource(mData).setOnItemClickListener((v, item1, position) -> {
            showImg(mData, position);
        }).setIsOnePageLoop(false).startScroll();

        binding.orderName.setText(detailBean.getTitle() + "");
        //有无折扣*电议 /待定
        if (detailBean.getPrice_type() == 0) {
            binding.tvPrice.setText("¥" + detailBean.getTotal_price());
            binding.orderShoufuPrice.setText("首付" + detailBean.getDown_payment());
            if (!detailBean.getDown_price().equals("0")) {
                binding.tvJiangjia.setText("已降" + detailBean.getDown_price());
            }
        } else if (detailBean.getPrice_type() == 1) {
            binding.tvPrice.setText("面议");
        } else {
            binding.tvPrice.setText("待定");
        }
        // A null brand throws here, and the catch in getDetail then skips the remaining fields and
        // the WebView. Appending "" makes other null values show as the text null.
        binding.tvPingpai.setText(detailBean.getBrand().getName() + "");//品牌
        binding.tvLeixing.setText(detailBean.getMachine_model() + "");//型号
        binding.tvXinghao.setText(detailBean.getEqu_no() + "");
        binding.tvYear.setText(detailBean.getDelivery_time() + "");
        binding.tvBxxs.setText(detailBean.getTotal_hours() + "");
        binding.tvDizhi.setText(detailBean.getEqu_location() + "");
        //判断是否登录
        if (BaseApplication.getInstance().getPersonModel() != null) {
            phone = BaseApplication.getInstance().getPersonModel().getUser().getMobile();
        }

        //法律详情
        binding.webview.setVerticalScrollBarEnabled(false);
        WebSettings webSetting = binding.webview.getSettings();
        // Renders the description HTML straight from the string as UTF-8, with a null base URL.
        binding.webview.loadDataWithBaseURL(null, detailBean.getContent(), "text/html", "utf-8", null);
        webSetting.setDefaultTextEncodingName("UTF-8");
        webSetting.setUseWideViewPort(true);//适应屏幕
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setSupportZoom(false);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//自适应屏幕
        // Text is drawn at 250% of its default size on top of the fit-to-width layout set above.
        webSetting.setTextZoom(250);
    }

    private void showPhoneDialog() {
        PhoneDialog dialog = new PhoneDialog(mActivity, phone, 1);
        dialog.setPhoneListener(new PhoneDialog.ProtocolListener() {

            @Override
            public void agreePhone(String phone) {
                // The number is checked for being empty, then against the exact mobile pattern,
                // and is submitted only once detailBean has loaded.
                if (phone.isEmpty()) {
                    ToastUtils.showShort("请输入手机号");
                } else if (!RegexUtils.isMobileExact(phone)) {
                    ToastUtils.showShort("手机号格式不正确");
                } else if (detailBean != null) {
                    sbumitPhone(phone, detailBean.getId());
                }
            }
        });
        // The back button cannot close the dialog, but tapping outside it can.
        new XPopup.Builder(mActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .asCustom(dialog)
                .show();

    }

    private void sbumitPhone(String mobile, int legal_machine_id) {
        showLoading();
        ApiRetrofit.getInstance().sbumitleagalPhone(mobile, legal_machine_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stringBaseResp -> {
                    dismissLoading();
                    // Only code 200 gets a success toast; other codes just hide the loading
                    // indicator, and request failures go to error.
                    if (stringBaseResp.getCode() == 200) {//成功
                        ToastUtils.showShort("提交成功");
                    }
                }, this::error);
    }

    @Override
    public void onWidgetClick(View v) {
        switch (v.getId()) {
            case R.id.order_zulin:
            case R.id.zixun:
                // A user who is not logged in, or who is logged in while BaseApplication.isshixiao
                // is set, is sent to login with a different toast for each case; the dialog opens
                // only when neither applies.
                if (!BaseApplication.getInstance().islogin()) {
                    ToastUtils.showShort("请先登录");
                    ActivityUtils.startActivity(LoginActivity.class);
                } else if (BaseApplication.isshixiao) {
                    ToastUtils.showShort("登录状态失效");
                    ActivityUtils.startActivity(LoginActivity.class);
                } else {
                    showPhoneDialog();
                }
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.home_device_information:
                // The parameter screen needs the loaded detail, so taps before the response
                // arrives are ignored.
                if (detailBean == null) {
                    break;
                }
                Intent intent = new Intent(this, LeaseParameterActivity.class);
                intent.putExtra("parameterdata", detailBean.getParameter());
                startActivity(intent);
                break;
        }
    }
}

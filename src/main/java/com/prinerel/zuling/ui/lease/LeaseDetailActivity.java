/*
 * Shows one rental machine's details, fetched with the id taken from the launching intent.
 * doBusiness calls getDetail, whose main-thread callback stores the response in detailBean and,
 * when it is non-null, runs bindData to fill the image banner, text fields and HTML description.
 * The consult and order buttons both first require a logged-in session whose isshixiao flag is not
 * set. Consult opens a phone dialog whose number is posted through sbumitPhone, and order opens
 * LiJiZulinActiviity with the machine's fields. The device information button hands the parameter
 * object to LeaseParameterActivity, and it returns early while detailBean is still null.
 */
package com.prinerel.zuling.ui.lease;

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
import com.prinerel.zuling.databinding.ActivityLeaseDetailBinding;
import com.prinerel.zuling.model.ImagesDTO;
import com.prinerel.zuling.model.LeaseMachineDetailBean;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.util.ActivityUtils;
import com.prinerel.zuling.util.RegexUtils;
import com.prinerel.zuling.util.ToastUtils;
import com.prinerel.zuling.view.dialog.PhoneDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LeaseDetailActivity extends BaseActivity<ActivityLeaseDetailBinding> {
    /**
     * Read from the "leaseId" intent extra; stays 0 when the extra is absent, and 0 is then what
     * getDetail requests.
     */
    private int leaseId = 0;
    /**
     * Null until getDetail's response arrives, so the click handlers check it before reading any
     * field.
     */
    private LeaseMachineDetailBean detailBean;

    /**
     * Filled by bindData; it also supplies the total for the "n/total" indicator and the image
     * list for the full-screen preview.
     */
    private List<BannerItem> mData = new ArrayList<>();
    /**
     * Logged-in user's mobile number, passed to PhoneDialog; stays empty when the application
     * holds no person model.
     */
    private String phone = "";

    @Override
    public void initData(Bundle bundle) {
        if (getIntent() != null) {
            leaseId = getIntent().getIntExtra("leaseId", 0);
        }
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
                // Positions are zero-based, so with three images page 0 shows "1/3".
                binding.textIndicator.setText((position + 1) + "/" + mData.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        getDetail(leaseId);


    }

    /**
     * Wraps every banner URL as a LocalMedia with a ".jpg" suffix and opens PictureSelector's
     * external preview at the tapped position, so the user can page through all images.
     */
    private void showImg(List<BannerItem> list, int position) {
        List<LocalMedia> localMedias = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            localMedias.add(LocalMedia.parseHttpLocalMedia(list.get(i).getImgUrl(), ".jpg"));
        }
        PictureSelector.create(mActivity)
                .themeStyle(R.style.XUIPictureStyle)
                .openExternalPreview(position, localMedias);


    }

    private void bindData() {
        // With a null or empty image list, mData gets no items.
        if (detailBean.getImages() != null && detailBean.getImages().size() > 0) {
            for (ImagesDTO item : detailBean.getImages()) {
                BannerItem bannerItem = new BannerItem();
                bannerItem.imgUrl = item.getImgurl();
                // The image id, turned into text, becomes the banner item's title.
                bannerItem.title = item.getId() + "";
                mData.add(bannerItem);
            }
        }

        // The indicator starts on the first page; the page listener registered in initView updates
        // it after that.
        binding.textIndicator.setText(1 + "/" + mData.size());
        binding.textIndicator.setVisibility(View.VISIBLE);
        binding.imgHead.setSource(mData).setOnItemClickListener((view, model, position) -> {
            showImg(mData, position);
        }).setIsOnePageLoop(false).startScroll();
        // Appending "" turns each value into text, so a null field is displayed as the word
        // "null".
        binding.orderName.setText(detailBean.getTitle() + "");
        binding.tvZujin.setText("¥" + detailBean.getPrice());
        // A value of 1 selects the short-term label; any other value, including 0, selects the
        // long-term label.
        if (detailBean.getIs_long_short() == 1) {
            binding.orderZuqi.setText("短租");
        } else {
            binding.orderZuqi.setText("长租");
        }
        binding.tvPingpai.setText(detailBean.getBrand_name() + "");
        binding.tvLeixing.setText(detailBean.getMachine_model() + "");
        binding.tvXinghao.setText(detailBean.getEqu_no() + "");
        binding.tvYear.setText(detailBean.getDelivery_time() + "");
        binding.tvBxxs.setText(detailBean.getTotal_hours() + "");
        binding.tvDizhi.setText(detailBean.getEqu_location() + "");
        if (BaseApplication.getInstance().getPersonModel() != null) {
            phone = BaseApplication.getInstance().getPersonModel().getUser().getMobile();
        }
        binding.webview.setVerticalScrollBarEnabled(false);
        // The description arrives as an HTML string in the response and is rendered inline, not
        // loaded from a URL.
        binding.webview.loadDataWithBaseURL(null, detailBean.getContent(), "text/html", "utf-8", null);
        WebSettings webSettings = binding.webview.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        // A wide viewport with overview mode scales the page to the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //设置防止缩放
        webSettings.setSupportZoom(false);
        // Single-column layout plus 250% text zoom keep the description readable on a phone.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setTextZoom(250);

    }


    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.zixun:

                // Not logged in leads to the login screen with a prompt; logged in but with
                // isshixiao set also goes to login, with an expiry toast; only otherwise does the
                // dialog open.
                if (BaseApplication.getInstance().islogin()) {
                    if (BaseApplication.isshixiao) {
                        ToastUtils.showShort("登录状态失效");
                        ActivityUtils.startActivity(LoginActivity.class);
                    } else {
                        PhoneDialog phoneDialog = new PhoneDialog(this, phone, 1);
                        phoneDialog.setPhoneListener(new PhoneDialog.ProtocolListener() {
                            @Override
                            public void agreePhone(String number) {
                                // Checks run in order: empty input, then the exact mobile-number
                                // pattern; a valid number is submitted only once detailBean has
                                // loaded.
                                if (number.isEmpty()) {
                                    ToastUtils.showShort("请输入手机号");
                                } else if (!RegexUtils.isMobileExact(number)) {
                                    ToastUtils.showShort("手机号格式不正确");
                                } else if (detailBean != null) {
                                    sbumitPhone(number, detailBean.getId());
                                }
                            }
                        });



                        // The back key does not close this popup, but a tap outside it does.
                        new XPopup.Builder(mActivity).dismissOnBackPressed(false).dismissOnTouchOutside(true)
                                .asCustom(phoneDialog)
                                .show();

                    }


                } else {
                    ToastUtils.showShort("请先登录");
                    ActivityUtils.startActivity(LoginActivity.class);
                }

                break;
            case R.id.order_zulin:
                if (BaseApplication.getInstance().islogin()) {
                    if (BaseApplication.isshixiao) {
                        ToastUtils.showShort("登录状态失效");
                        ActivityUtils.startActivity(LoginActivity.class);
                    } else {
                        if (detailBean == null) {
                            break;
                        }
                        Bundle bundle = new Bundle();
                        // The extras carry the machine id, the lease-type flag, the price string
                        // and the contact telephone.
                        bundle.putInt("id", detailBean.getId());
                        bundle.putInt("Is_long_short", detailBean.getIs_long_short());
                        bundle.putString("price", detailBean.getPrice());
                        bundle.putString("phone", detailBean.getTelephone());
                        ActivityUtils.startActivity(bundle, LiJiZulinActiviity.class);


                    }
                } else {
                    ToastUtils.showShort("请先登录");
                    ActivityUtils.startActivity(LoginActivity.class);
                }


                break;
            case R.id.home_device_information:
                if (detailBean == null) {
                    break;
                }
                Intent intent = new Intent(LeaseDetailActivity.this, LeaseParameterActivity.class);
                // The parameter object is read back under the same "parameterdata" key by
                // LeaseParameterActivity.
                intent.putExtra("parameterdata", detailBean.getParameter());
                startActivity(intent);
                break;
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_lease_detail;
    }

    /**
     * 出租详情获取
     */
    private void getDetail(int leaseId) {
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // bindData can touch views; failures go to the inherited error handler.
        showLoading();
        ApiRetrofit.getInstance().getLeaseMachineDetail(leaseId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    detailBean = data.getData();
                    dismissLoading();
                    if (detailBean != null) {
                        bindData();
                    }

                }, this::error);

    }

    /**
     * 咨询提交
     */
    private void sbumitPhone(String phone, int leaseId) {
        // Only a response code of 200 shows the success toast; any other code just dismisses the
        // loading indicator.
        showLoading();
        ApiRetrofit.getInstance().sbumitPhone(phone, leaseId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    dismissLoading();
                    if (data.getCode() == 200) {
                        ToastUtils.showShort("提交成功");
                    }
                }, this::error);

    }

}

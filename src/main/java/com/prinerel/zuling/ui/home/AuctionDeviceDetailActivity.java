/*
 * Loads one auction machine's details by the id passed in the intent and shows them: an image
 * banner, prices, specs, a condition grid, an HTML description and a countdown to the end of
 * bidding. initData calls getDetail, which fetches the bean and hands it to bindData on the main
 * thread. A confirmed bid comes back through sure, goes to geivePrice, and then calls getDetail
 * again, so the whole screen is bound anew. The fields detailBean, time, is_bond and chujiadata
 * are written by bindData and the timer, and onWidgetClick reads them to decide what each tap
 * does.
 */
package com.prinerel.zuling.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.WebSettings;

import androidx.viewpager.widget.ViewPager;

import com.prinerel.zuling.R;
import com.prinerel.zuling.activity.LoginActivity;
import com.prinerel.zuling.adapter.AuctionDeviceStatusListAdapter;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.base.BaseApplication;
import com.prinerel.zuling.databinding.ActivityAuctionDetailBinding;
import com.prinerel.zuling.model.AuctionMachineDetailBean;
import com.prinerel.zuling.model.ImagesDTO;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.ui.lease.LeaseParameterActivity;
import com.prinerel.zuling.util.ActivityUtils;
import com.prinerel.zuling.util.ToastUtils;
import com.prinerel.zuling.view.AuctionChujiaHistoryPopview;
import com.prinerel.zuling.view.AuctionChujiaPopview;
import com.prinerel.zuling.view.SimpleImageBanner;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the bid popup's listener, so a price chosen in AuctionChujiaPopview comes back
 * through sure.
 */
public class AuctionDeviceDetailActivity extends BaseActivity<ActivityAuctionDetailBinding> implements AuctionChujiaPopview.ChujiaLisenter {

    /**
     * Condition strings for the grid, empty until bindData points this at the server's list.
     */
    private List<String> data = new ArrayList();
    /**
     * Bid records from the latest load; the history tap refuses to open when this is null or
     * empty.
     */
    private List<AuctionMachineDetailBean.OfferDTO> chujiadata = new ArrayList<>();
    private AuctionDeviceStatusListAdapter auctionDeviceStatusListAdapter;
    private AuctionMachineDetailBean detailBean;
    /**
     * Price shown as current: the highest bid, or the start price while the highest bid is "0".
     */
    private String currentPrice;
    /**
     * Stays 0 when the intent has no such extra, and 0 is still sent to getDetail.
     */
    private int aucmachineId = 0;
    /**
     * Banner items, rebuilt on every bind; the page indicator and the full-screen preview also
     * read this list.
     */
    private List<BannerItem> mData = new ArrayList<>();
    /**
     * Copied from the detail; 1 makes the main button open a bid, any other value sends the user
     * to deposit payment.
     */
    private int is_bond = 0;

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            aucmachineId = getIntent().getIntExtra("aucmachineId", 0);
        }
        // The fetch starts at once, before any tap can use detailBean.
        getDetail(aucmachineId);
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        binding.orderRecord.setOnClickListener(this);
        binding.orderRecordHistory.setOnClickListener(this);
        binding.baoming.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        binding.homeDeviceInformation.setOnClickListener(this);
        // First adapter over the empty list; bindData swaps in one built on real data.
        auctionDeviceStatusListAdapter = new AuctionDeviceStatusListAdapter(this, data);
        binding.gcvDeviceStatus.setAdapter(auctionDeviceStatusListAdapter);
        binding.imgHead.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The indicator counts from 1, so position 0 of three images shows "1/3".
                binding.textIndicator.setText((position + 1) + "/" + mData.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Runs the request on the io scheduler and delivers on the main thread so bindData can touch
     * views. A null payload binds nothing, any exception thrown while binding is shown as a toast,
     * and request failures go to error.
     */
    private void getDetail(int id) {
        showLoading();
        ApiRetrofit.getInstance().getAutionMachineDetail(id).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(autionMachineDetailBeanBaseResp -> {
                    detailBean = autionMachineDetailBeanBaseResp.getData();
                    dismissLoading();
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
     * Posts the bid, then reloads the detail, which refreshes prices and bid records and restarts
     * the countdown.
     */
    private void geivePrice(int id, String max_price) {
        showLoading();
        ApiRetrofit.getInstance().geivePrice(id, max_price).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(autionMachineDetailBeanBaseResp -> {
                    dismissLoading();
                    ToastUtils.showShort("出价成功");
                    getDetail(aucmachineId);
                }, this::error);

    }


    /**
     * Turns each banner URL into a LocalMedia with a ".jpg" suffix and opens the preview at the
     * tapped index.
     */
    private void showImg(List<BannerItem> mData, int position) {
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            LocalMedia localMedia = LocalMedia.parseHttpLocalMedia(mData.get(i).getImgUrl(), ".jpg");
            selectList.add(localMedia);
        }
        PictureSelector.create(mActivity)
                .themeStyle(R.style.XUIPictureStyle)
                .openExternalPreview(position, selectList);
    }

    private void bindData() {
        //轮播图片
        mData.clear();
        // With no images, mData stays empty and the indicator reads "1/0".
        if (detailBean.getImages() != null && detailBean.getImages().size() > 0) {
            for (ImagesDTO images : detailBean.getImages()) {
                BannerItem bannerItem = new BannerItem();
                bannerItem.setImgUrl(images.getImgurl());
                bannerItem.setTitle("" + images.getId());
                mData.add(bannerItem);
            }
        }
        // The indicator resets to the first page because the banner gets a new source.
        binding.textIndicator.setText(1 + "/" + mData.size());
        binding.textIndicator.setVisibility(View.VISIBLE);
        ((SimpleImageBanner) (binding.imgHead.setSource(mData))).setOnItemClickListener((view, item, position) -> {
                    showImg(mData, position);
                }).
                setIsOnePageLoop(false).startScroll();

        binding.orderName.setText(detailBean.getTitle() + "");
        // Example: a highest bid of "0" with a start price of "5000" shows "当前价￥5000".
        currentPrice = detailBean.getMax_price();
        if (currentPrice.equals("0")) {
            currentPrice = detailBean.getStart_price();
        }
        binding.tvCurrentPrice.setText("当前价￥" + currentPrice);
        binding.tvStartPrice.setText(detailBean.getStart_price() + "元");
        binding.minPrice.setText(detailBean.getMarkup_price() + "元");
        binding.bondPrice.setText(detailBean.getBond_price() + "元");
        binding.tvPingpai.setText(detailBean.getBrand().getName() + "");

        binding.tvLeixing.setText(detailBean.getMachine_model() + "");
        binding.tvXinghao.setText(detailBean.getEqu_no() + "");
        binding.tvYear.setText(detailBean.getDelivery_time() + "");
        binding.tvBxxs.setText(detailBean.getTotal_hours() + "");
        binding.tvDizhi.setText(detailBean.getEqu_location() + "");
        // Picks the main button's label here, though the countdown below may overwrite it with a
        // not-started or ended label.
        is_bond = detailBean.getIs_bond();
        if (is_bond == 1) {
            binding.baoming.setText("出价竞拍");
        } else {
            binding.baoming.setText("交保证金报名");
        }
        // The grid gets a new adapter over the list just received, not the one built in initView.
        data = detailBean.getEqu_condition();
        auctionDeviceStatusListAdapter = new AuctionDeviceStatusListAdapter(this, data);
        binding.gcvDeviceStatus.setAdapter(auctionDeviceStatusListAdapter);
        // May be null; the history tap checks for that before opening.
        chujiadata = detailBean.getOffer();
        binding.webview.setVerticalScrollBarEnabled(false);
        // A null base URL renders the HTML string inline with no page to resolve relative links
        // against.
        binding.webview.loadDataWithBaseURL(null, detailBean.getContent(), "text/html", "utf-8", null);
        WebSettings settings = binding.webview.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Text is scaled to 250 percent on top of the single-column layout.
        settings.setTextZoom(250);
        // Seconds left as sent by the server: -1 means not started, 0 means ended, and any other
        // value is counted down.
        time = detailBean.getCount_down();
        binding.baoming.setVisibility(View.VISIBLE);
        // In both the not-started and ended states the button turns gray and is disabled, so no
        // tap reaches onWidgetClick.
        if (time == -1) {
            binding.baoming.setText("未开始");
            binding.baoming.setBackground(mActivity.getResources().getDrawable(R.drawable.background_round_gray_cancel));
            binding.baoming.setEnabled(false);
        } else if (time == 0) {
            binding.baoming.setText("已结束");
            binding.baoming.setBackground(mActivity.getResources().getDrawable(R.drawable.background_round_gray_cancel));
            binding.baoming.setEnabled(false);
        } else {
            // Splits the seconds into parts; e.g. 93784 gives day 1, hour 2 (7384 / 3600), minute
            // 3 (184 / 60) and second 4.
            int day = time / (60 * 60 * 24);
            int hour = (time - day * 60 * 60 * 24) / 3600;
            int minute = (time - day * 60 * 60 * 24 - hour * 60 * 60) / 60;
            binding.timeDay.setText(day + "");
            binding.timeHour.setText(hour + "");
            binding.timeMin.setText(minute + "");
            binding.timeSound.setText(time - day * 60 * 60 * 24 - hour * 60 * 60 - minute * 60 + "");
            // a reload after a bid binds again: the earlier countdown stops
            if (cdt != null) {
                cdt.cancel();
            }
            // the whole time left is counted down, days included
            cdt = new CountDownTimer(time * 1000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    runningThree = true;
                    // Each tick splits the remaining milliseconds with the same arithmetic as the
                    // first display, so the labels keep in step.
                    int remaining = (int) (millisUntilFinished / 1000);
                    int leftDay = remaining / (60 * 60 * 24);
                    int leftHour = (remaining - leftDay * 60 * 60 * 24) / 3600;
                    int leftMinute = (remaining - leftDay * 60 * 60 * 24 - leftHour * 60 * 60) / 60;
                    int leftSecond = (remaining - leftDay * 60 * 60 * 24 - leftHour * 60 * 60 - leftMinute * 60);
                    binding.timeDay.setText(leftDay + "");
                    binding.timeHour.setText(leftHour + "");
                    binding.timeMin.setText(leftMinute + "");
                    binding.timeSound.setText(leftSecond + "");
                }

                @Override
                public void onFinish() {
                    runningThree = false;
                    // Setting time to 0 makes later taps on the main button show the ended toast.
                    time = 0;
                    binding.timeSound.setText("0");
                    binding.baoming.setText("已结束");
                    binding.baoming.setBackground(mActivity.getResources().getDrawable(R.drawable.background_round_gray_cancel));
                    binding.baoming.setEnabled(false);
                }

            };
            cdt.start();
        }
    }

    /**
     * Shared by bindData, the timer and the click handler; it holds -1, 0 or seconds left.
     */
    private int time;
    private CountDownTimer cdt;
    private boolean runningThree;

    @Override
    public int bindLayout() {
        return R.layout.activity_auction_detail;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onWidgetClick(View view) {
        // Dispatches taps for the five views registered in initView.
        switch (view.getId()) {
            case R.id.baoming:
                // Login is checked first and then the expired flag; either one opens login and
                // closes this screen.
                if (!BaseApplication.getInstance().islogin()) {
                    ToastUtils.showShort("请先登录");
                    ActivityUtils.startActivity(LoginActivity.class);
                    finish();
                    return;
                }
                if (BaseApplication.isshixiao) {
                    ToastUtils.showShort("登录状态失效");
                    ActivityUtils.startActivity(LoginActivity.class);
                    finish();
                    return;
                }
                // Repeats the state checks against time, which the timer may have set to 0 after
                // binding.
                if (time == -1) {
                    ToastUtils.showShort("竞拍未开始");
                    return;
                } else if (time == 0) {
                    ToastUtils.showShort("竞拍已结束");
                    return;
                }
                if (is_bond == 1) {
                    // Same fallback as bindData: a highest bid of "0" means the start price is the
                    // base offered to the popup.
                    String max_price = detailBean.getMax_price();
                    if (max_price.equals("0")) {
                        max_price = detailBean.getStart_price();
                    }
                    String min_price = detailBean.getMarkup_price();
                    AuctionChujiaPopview auctionChujiaPopview = new AuctionChujiaPopview(mActivity, max_price, min_price, this);
                    new XPopup.Builder(mActivity).asCustom(auctionChujiaPopview).show();
                } else {
                    Bundle bundle = new Bundle();
                    // The deposit screen gets the same auction id this screen loaded.
                    bundle.putInt("aucmachineId", aucmachineId);
                    ActivityUtils.startActivity(bundle, DepositPaymentActivity.class);
                }

                break;
            case R.id.order_record:
                // Only needs loaded details; it opens the bid popup without the login and time
                // checks above.
                if (detailBean == null) {
                    break;
                }
                String max_price = detailBean.getMax_price();
                if (max_price.equals("0")) {
                    max_price = detailBean.getStart_price();
                }
                String min_price = detailBean.getMarkup_price();
                AuctionChujiaPopview auctionChujiaPopview = new AuctionChujiaPopview(mActivity, max_price, min_price, this);
                new XPopup.Builder(mActivity).asCustom(auctionChujiaPopview).show();
                break;
            case R.id.order_record_history:
                // Uses the records from the last load, so bids made since then appear only after a
                // reload.
                if (chujiadata == null || chujiadata.size() == 0) {
                    ToastUtils.showShort("未获取到出价记录");
                    return;
                }
                AuctionChujiaHistoryPopview auctionChujiaHistoryPopview = new AuctionChujiaHistoryPopview(mActivity, chujiadata);
                new XPopup.Builder(mActivity).asCustom(auctionChujiaHistoryPopview).show();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.home_device_information:
                if (detailBean == null) {
                    break;
                }
                Intent intent = new Intent(this, LeaseParameterActivity.class);
                // Passes the parameter data from the detail to LeaseParameterActivity.
                intent.putExtra("parameterdata", detailBean.getParameter());
                startActivity(intent);
                break;

        }
    }

    @Override
    public void sure(String maxPrice) {
        // Always bids on the id this screen was opened with.
        geivePrice(aucmachineId, maxPrice);
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so its callbacks no longer update this activity's views after it is
        // destroyed.
        if (cdt != null) {
            cdt.cancel();
        }
        super.onDestroy();
    }
}

/*
 * Shows one spare part fetched by the "Id" extra: an image banner with a page indicator and
 * full-screen preview, price lines, and HTML details in a WebView. Add-to-cart merges the item
 * into the cart list held by BaseApplication, moves it to the front with its count raised, and
 * sets the badge to the number of distinct items. Buy-now requires a login and checks the
 * BaseApplication.isshixiao flag, then opens a quantity dialog and passes the chosen item to
 * PartsPayInfoActivty.
 */
package com.prinerel.zuling.ui.home;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.prinerel.zuling.R;
import com.prinerel.zuling.activity.LoginActivity;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.base.BaseApplication;
import com.prinerel.zuling.databinding.ActivityPartsDetailBinding;
import com.prinerel.zuling.model.GoodsDetailBean;
import com.prinerel.zuling.model.GoodsOrderBean;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.ui.lease.LeaseParameterActivity;
import com.prinerel.zuling.ui.mine.MykefuActivity;
import com.prinerel.zuling.util.ActivityUtils;
import com.prinerel.zuling.util.ToastUtils;
import com.prinerel.zuling.view.dialog.LijibuyitDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.xuexiang.xui.widget.textview.badge.Badge;
import com.xuexiang.xui.widget.textview.badge.BadgeView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PasrtsDetailActivity extends BaseActivity<ActivityPartsDetailBinding> {
    private int id;
    private GoodsDetailBean goodsBean;


    private Badge badge;
    /**
     * Cart size as a count of distinct goods, since addGoods keeps one entry per id.
     */
    private int goddsCount = 0;

    /**
     * Banner entries built from the detail response. The page indicator and the image preview both
     * read this list, so its order matches the pages.
     */
    private List<BannerItem> mData = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_parts_detail;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // A missing extra yields id 0, which is still requested.
            id = getIntent().getIntExtra("Id", 0);
        }
        goddsCount = BaseApplication.getInstance().getChooseGoodsList().size();
        getList(id);
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        // Strike-through marks the retail price as the old price beside the sale price.
        binding.orderYuanjiaPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.orderYuanjiaPrice.getPaint().setAntiAlias(true);//抗锯齿
        // The badge over the cart button starts from goddsCount and is updated by addGoods.
        badge = new BadgeView(mActivity).bindTarget(binding.llGoodscar)
                .setBadgeTextSize(7, true)
                .setBadgeNumber(goddsCount);

        binding.imgBack.setOnClickListener(this);
        binding.homeDeviceInformation.setOnClickListener(this);
        binding.llGoodscar.setOnClickListener(this);
        binding.addGoodsCar.setOnClickListener(this);
        binding.buyIt.setOnClickListener(this);

        binding.llKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(MykefuActivity.class);
            }
        });
        binding.imgHead.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so the third of five images shows "3/5".
                binding.textIndicator.setText((position + 1) + "/" + mData.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * The detail views are filled only when the response carries data; errors go to error.
     */
    private void getList(int goodsid) {
        showLoading();
        ApiRetrofit.getInstance().getGoodsDetail(goodsid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        commonResp -> {
                            dismissLoading();
                            goodsBean = commonResp.getData();
                            if (goodsBean != null) {
                                bindData();
                            }
                        }
                        , this::error);
    }

    /**
     * Requests an order preview and opens the payment screen with the returned order under
     * "databean".
     */
    private void getGoodOrder(JSONObject goods) {
        showLoading();
        ApiRetrofit.getInstance().getGoodsOrder(goods)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        commonResp -> {
                            dismissLoading();
                            GoodsOrderBean data = commonResp.getData();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("databean", data);
                            ActivityUtils.startActivity(bundle, PartsPayInfoActivty.class);
                        }
                        , this::error);

    }

    /**
     * Wraps each banner URL as a remote image so the picture library can preview them all,
     * starting at the tapped page.
     */
    private void showImg(List<BannerItem> data, int position) {
        List<LocalMedia> images = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            images.add(LocalMedia.parseHttpLocalMedia(data.get(i).getImgUrl(), ".jpg"));
        }
        PictureSelector.create(mActivity)
                .themeStyle(R.style.XUIPictureStyle)
                .openExternalPreview(position, images);
    }

    private void bindData() {
        // Each image becomes a banner item whose title is the image id as text.
        if (goodsBean.getImage() != null && goodsBean.getImage().size() > 0) {
            for (GoodsDetailBean.ImageDTO imageDTO : goodsBean.getImage()) {
                BannerItem bannerItem = new BannerItem();
                bannerItem.imgUrl = imageDTO.getUrl();
                bannerItem.title = "" + imageDTO.getId();
                mData.add(bannerItem);
            }
        }
        binding.textIndicator.setText("1/" + mData.size());
        binding.textIndicator.setVisibility(View.VISIBLE);
        // Tapping a page opens the full-screen preview at that page's index.
        binding.imgHead.setSource(mData).setOnItemClickListener((view, item, position) -> showImg(mData, position)).setIsOnePageLoop(false).startScroll();
        binding.orderName.setText("" + goodsBean.getTitle());
        // The number line is only made visible for a non-empty number; otherwise it keeps its
        // layout visibility.
        if (!goodsBean.getGood_no().isEmpty()) {
            binding.orderNo.setText("编号：" + goodsBean.getGood_no());
            binding.orderNo.setVisibility(View.VISIBLE);
        }

        binding.tvPrice.setText("¥" + goodsBean.getPrice());
        binding.orderYuanjiaPrice.setText("¥" + goodsBean.getRetail_price());
        binding.tvJiangjia.setText("已售  " + goodsBean.getSell_count());

        binding.webview.setVerticalScrollBarEnabled(false);
        // The content is an HTML fragment loaded with no base URL, so relative links inside it
        // have nothing to resolve against.
        binding.webview.loadDataWithBaseURL(null, goodsBean.getContent(), "text/html", "utf-8", null);

        WebSettings settings = binding.webview.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        // A wide viewport with overview mode fits the page to the screen width. The single-column
        // layout and 250% text zoom keep the fragment readable at that scale.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setTextZoom(250);
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:            //返回

                finish();
                break;
            case R.id.home_device_information:          //设备详情

                ActivityUtils.startActivity(LeaseParameterActivity.class);
                break;
            case R.id.ll_goodscar:         //我的购物车

                ActivityUtils.startActivity(PartsCarListActivty.class);
                break;
            case R.id.add_goods_car:         //加入购物车
                // Clicks that come before the detail response arrives do nothing.
                if (goodsBean == null) {
                    break;
                }
                addGoods(goodsBean);
                ToastUtils.showShort("添加购物车成功");
                break;
            case R.id.buy_it:         //立即购买
                // Two separate checks send the user to login: not logged in, or
                // BaseApplication.isshixiao set.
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
                if (goodsBean == null) {
                    break;
                }
                // The dialog reports the chosen quantity through sure; the XPopup below lets a
                // back press or an outside tap dismiss it without buying.
                LijibuyitDialog lijibuyitDialog = new LijibuyitDialog(mActivity, goodsBean);
                lijibuyitDialog.setSureListener(new LijibuyitDialog.SureListener() {
                    @Override
                    public void sure(int num) {
                        // The chosen quantity is set on a copy of goodsBean (the cart may hold
                        // goodsBean itself), passed as a one-item list under "databean", the key
                        // and type PartsPayInfoActivty reads.
                        GoodsDetailBean buy = new Gson().fromJson(new Gson().toJson(goodsBean), GoodsDetailBean.class);
                        buy.setNum(num);
                        ArrayList<GoodsDetailBean> list = new ArrayList<>();
                        list.add(buy);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("databean", list);
                        ActivityUtils.startActivity(bundle, PartsPayInfoActivty.class);
                    }


                });

                new XPopup.Builder(mActivity)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(lijibuyitDialog)
                        .show();

                break;
        }
    }

    /**
     * Keeps one entry per id: an existing entry is taken out with its count, incremented and put
     * back at the front. Example: cart [id3 num2, id7 num1] plus id7 gives [id7 num2, id3 num2],
     * and the badge stays at 2.
     */
    private void addGoods(GoodsDetailBean Goodsbean) {
        ArrayList<GoodsDetailBean> goodslist = BaseApplication.getInstance().getChooseGoodsList();
        int num = 0;
        if (goodslist.size() > 0) {
            for (int i = 0; i < goodslist.size(); i++) {
                if (goodslist.get(i).getId() == Goodsbean.getId()) {
                    // The cart's own instance is reused. When no match exists, the passed bean
                    // itself is inserted and its num set to 1.
                    Goodsbean = goodslist.get(i);
                    num = goodslist.get(i).getNum();
                    goodslist.remove(i);
                }
            }
        }
        num++;
        Goodsbean.setNum(num);
        // Index 0 puts the most recently added item first.
        goodslist.add(0, Goodsbean);
        BaseApplication.getInstance().setChooseGoodsList(goodslist);
        goddsCount = goodslist.size();
        badge.setBadgeNumber(goddsCount);

    }
}

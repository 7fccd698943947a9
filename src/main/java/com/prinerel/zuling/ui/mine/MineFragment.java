/*
 * Builds the "mine" tab: while a user is logged in it fetches the profile and certification data
 * from ApiRetrofit on the io scheduler, handles results on the main thread and binds them to the
 * header, order badges and certification views. Clicks on the menu rows go through shared gates:
 * the user must be logged in and BaseApplication.isshixiao must be unset, or the click opens
 * LoginActivity instead. The state is shared with the rest of the app through BaseApplication's
 * flags. A successful profile fetch clears isOutLogin. The error handler sets isshixiao when the
 * server reports an expired login, which also stops onResume from refetching.
 */
package com.prinerel.zuling.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.prinerel.zuling.R;
import com.prinerel.zuling.activity.FeedbackActivity;
import com.prinerel.zuling.activity.LoginActivity;
import com.prinerel.zuling.base.BaseApplication;
import com.prinerel.zuling.base.LazyFragment;
import com.prinerel.zuling.databinding.FragmentMineBinding;
import com.prinerel.zuling.model.AgreeMentResponse;
import com.prinerel.zuling.model.CeartBean;
import com.prinerel.zuling.model.PersonInfoBean;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.ui.home.RequirementActivity;
import com.prinerel.zuling.util.ActivityUtils;
import com.prinerel.zuling.util.ToastUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * onWidgetClick switches on the ids of the views that initView registers with this.
 */
public class MineFragment extends LazyFragment<FragmentMineBinding> {

    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_mine;
    }

    /**
     * Holds the latest profile response and stays null until the first successful getMineInfo.
     */
    private PersonInfoBean personModel;
    private List<AgreeMentResponse> agreeMents;
    /**
     * Holds the certification result and stays null until getAuthInfo returns data. Null sends the
     * certification entries to AuthentivationActivity, and non-null sends them to the detail
     * screen instead.
     */
    private CeartBean ceartBean;
    /**
     * Kept so that a repeated getMineInfo can cancel the request still in flight and onDestroyView
     * can release it.
     */
    private Subscription mineInfoSubscription;

    @Override
    public void doBusiness(Context context) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // onResume fetches as well, so two calls can overlap, and getMineInfo cancels the earlier
        // one.
        if (BaseApplication.getInstance().islogin()) {
            getMineInfo();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        binding.minePhotoImage.setOnClickListener(this);
        binding.llAllOrder.setOnClickListener(this);
        binding.mineHetong.setOnClickListener(this);
        binding.mineMessage.setOnClickListener(this);
        binding.mineXunjiaLayout.setOnClickListener(this);
        binding.mineRenzheng.setOnClickListener(this);
        binding.mineAboutmeLayout.setOnClickListener(this);
        binding.mineYaoqingLayout.setOnClickListener(this);
        binding.mineAccountLayout.setOnClickListener(this);
        binding.mineFeedbackLayout.setOnClickListener(this);
        binding.mineFabuLayout.setOnClickListener(this);
        binding.mineJingpaiLayout.setOnClickListener(this);
        binding.mineShouhuodizhiLayout.setOnClickListener(this);
        binding.mineDetermineLayout.setOnClickListener(this);
        binding.minePrePaymentLayout.setOnClickListener(this);
        binding.mineDoneLayout.setOnClickListener(this);
        binding.mineAfterSaleLayout.setOnClickListener(this);
        binding.mineKefuLayout.setOnClickListener(this);
        binding.mineJixieLayout.setOnClickListener(this);
        binding.mineOldshenheLayout.setOnClickListener(this);
        // The name label acts as a login link only while it shows the placeholder text that
        // loadWhiteView sets. Once real data is bound, this click does nothing.
        binding.mineName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(binding.mineName.getText().toString().equals("未登录")){
                    ActivityUtils.startActivity(LoginActivity.class);
                }
            }
        });
        binding.innerNumText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The login check comes before the expired-session check, the same order as in
                // onWidgetClick.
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
                ActivityUtils.startActivity(MyAcountActivity.class);
            }
        });

        binding.imgLirenzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                // The choice of screen uses whatever getAuthInfo last stored. Before that response
                // arrives, ceartBean is null and the user is sent to the certification form.
                if (ceartBean == null) {
                    ActivityUtils.startActivity(AuthentivationActivity.class);
                } else {
                    ActivityUtils.startActivity(AuthentivationDetailActivity.class);
                }
            }
        });
    }


    /**
     * A new call first unsubscribes the previous request, so only the latest response binds data.
     * Failures go to error, which hides the loading indicator and may flag an expired session.
     */
    private void getMineInfo() {
        showLoading();
        if (mineInfoSubscription != null) {
            mineInfoSubscription.unsubscribe();
        }
        mineInfoSubscription = ApiRetrofit.getInstance().getMineInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    dismissLoading();
                    personModel = resp.getData();
                    // A successful fetch shows the session is live, so the logout flag is cleared.
                    // Without this, onResume would keep blanking the header.
                    BaseApplication.isOutLogin = false;
                    // Publishes the profile app-wide, in addition to storing it in this fragment.
                    BaseApplication.getInstance().setPersonModel(personModel);
                    bindData();
                }, this::error);
    }

    /**
     * This is the shared failure handler for every request in this fragment. Its message is
     * checked for null before contains, so a Throwable without a message only produces the toast.
     */
    @Override
    public void error(Throwable s) {
        dismissLoading();
        ToastUtils.showLongSafe(s.getMessage());
        if (s.getMessage() != null && s.getMessage().contains("登录状态失效")) {
            // Once set, onResume stops refreshing, and every gated click shows the expired toast
            // and opens login.
            BaseApplication.isshixiao = true;
        }
    }

    /**
     * This request is not kept in a field, so getMineInfo's cancellation does not apply to it.
     */
    private void getAuthInfo() {
        showLoading();
        ApiRetrofit.getInstance().getCert()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    dismissLoading();
                    ceartBean = resp.getData();
                    // Status 2 swaps the certification badge for the jixie row. Any other status,
                    // or null data, shows the badge and hides the row with INVISIBLE, so the row
                    // still takes up space.
                    if (ceartBean != null && ceartBean.getStatus() == 2) {
                        binding.imgLirenzheng.setVisibility(View.GONE);
                        binding.mineJixieLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.imgLirenzheng.setVisibility(View.VISIBLE);
                        binding.mineJixieLayout.setVisibility(View.INVISIBLE);
                    }
                }, this::error);
    }

    /**
     * Does nothing when personModel is null. The user fields are bound only when getUser is
     * non-null, while the order badges need only personModel.
     */
    private void bindData() {

        if (personModel != null) {
            if (personModel.getUser() != null) {
                Glide.with(this).load(personModel.getUser().getAvatar()).error(getResources().getDrawable(R.mipmap.ic_wjj)).into(binding.minePhotoImage);
                binding.mineName.setText("" + personModel.getUser().getName());//用户名
                // An is_cert of 0 shows 【个人】 and any other value shows 【商户】.
                binding.mineType.setText(personModel.getUser().getIs_cert() == 0 ? "【个人】" : "【商户】");
                binding.minePhone.setText("" + personModel.getUser().getMobile()); //手机号
                if (personModel.getUser().getOle_examine() != null) {
                    if (personModel.getUser().getOle_examine().size() > 0) {
                        // llFour is made visible when any entry equals the user's mobile. For
                        // example, with three entries where the second matches, it turns visible
                        // on the second pass. Nothing here hides it again, so it stays shown until
                        // the view is rebuilt.
                        for(int i=0;i<personModel.getUser().getOle_examine().size();i++){
                            if ( personModel.getUser().getOle_examine().get(i).equals( personModel.getUser().getMobile())){
                                binding.llFour.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                }
            }

            // Badges show the count only when it is above zero. For example, a dfhCount of 3 shows
            // "3", while 0 or a negative count hides the badge.
            if (personModel.getDfhCount() > 0) {
                binding.mineDetermineText.setText("" + personModel.getDfhCount());
                binding.mineDetermineText.setVisibility(View.VISIBLE);
            } else {
                binding.mineDetermineText.setVisibility(View.GONE);
            }

            if (personModel.getDshCount() > 0) {
                binding.minePrePaymentText.setText("" + personModel.getDshCount());
                binding.minePrePaymentText.setVisibility(View.VISIBLE);
            } else {
                binding.minePrePaymentText.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Resets the header for the logged-out state. The placeholder name it sets is the value the
     * mineName listener compares against. It leaves llFour and the certification views untouched.
     */
    private void loadWhiteView() {
        Glide.with(this).load(R.mipmap.img_head).error(getResources().getDrawable(R.mipmap.ic_wjj)).into(binding.minePhotoImage);
        binding.mineName.setText("未登录");
        binding.mineType.setText("");
        binding.minePhone.setText("");
        binding.mineDetermineText.setVisibility(View.GONE);
        binding.minePrePaymentText.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes only for a logged-in, non-expired session. The isOutLogin check runs
        // independently, and because the fetch is asynchronous, loadWhiteView runs first. A later
        // successful fetch then rebinds the data and clears the flag.
        if (BaseApplication.getInstance().islogin()) {
            if (!BaseApplication.isshixiao) {
                getMineInfo();
                getAuthInfo();
            }
        }
        if (BaseApplication.isOutLogin) {
            loadWhiteView();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending profile request so that its callback cannot touch binding after the
        // view is gone.
        if (mineInfoSubscription != null) {
            mineInfoSubscription.unsubscribe();
            mineInfoSubscription = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onWidgetClick(View v) {
        // The about row is the only entry that opens without login, but it still passes through
        // the expired-session check below. For example, a logged-out user with isshixiao set is
        // sent to login even from the about row.
        if (!BaseApplication.getInstance().islogin() && v.getId() != R.id.mine_aboutme_layout) {
            ToastUtils.showShort("请先登录");
            ActivityUtils.startActivity(LoginActivity.class);
            return;
        }
        if (BaseApplication.isshixiao) {
            ToastUtils.showShort("登录状态失效");
            ActivityUtils.startActivity(LoginActivity.class);
            return;
        }
        switch (v.getId()) {
            // The order entries differ only by the "type" extra: 0 for all orders, 1 for
            // determine, 2 for pre-payment, 3 for done and 4 for after-sale.
            case R.id.ll_all_order://全部订单
            {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                ActivityUtils.startActivity(bundle, MyOrderActivity.class);
            }
            break;
            case R.id.mine_hetong://电子合同
                ActivityUtils.startActivity(MyAgreementActivity.class);
                break;
            case R.id.mine_message://消息中心
                ActivityUtils.startActivity(MessageListActivty.class);
                break;
            case R.id.mine_renzheng://机械认证
            {
                if (ceartBean == null) {
                    ActivityUtils.startActivity(AuthentivationActivity.class);
                } else {
                    ActivityUtils.startActivity(AuthentivationDetailActivity.class);
                }
            }
            break;
            case R.id.mine_jixie_layout://中介中心
            {
                // Uses the same status-2 rule that getAuthInfo uses to show this row.
                if (ceartBean != null && ceartBean.getStatus() == 2) {
                    ActivityUtils.startActivity(MyleaseActivity.class);
                } else {
                    ToastUtils.showShort("请先认证成为二手机商户");
                }
            }
            break;
            case R.id.mine_kefu_layout://客服反馈
                ActivityUtils.startActivity(MykefuActivity.class);
                break;
            case R.id.mine_photo_image:
            case R.id.mine_name://个人昵称
                ActivityUtils.startActivity(MyAcountActivity.class);
                break;
            case R.id.mine_xunjia_layout://询价记录
                ActivityUtils.startActivity(InquiryListActivity.class);
                break;
            case R.id.mine_fabu_layout://发布信息
            {
                Bundle bundle = new Bundle();
                // Opens RequirementActivity with the "position" extra set to 1.
                bundle.putInt("position", 1);
                ActivityUtils.startActivity(bundle, RequirementActivity.class);
            }
            break;
            case R.id.mine_jingpai_layout://竞拍信息
                ActivityUtils.startActivity(MyAuctionActivity.class);
                break;
            case R.id.mine_account_layout://账号管理
                ActivityUtils.startActivity(MyAcountActivity.class);
                break;
            case R.id.mine_shouhuodizhi_layout://收货地址
                ActivityUtils.startActivity(MyAdressActivity.class);
                break;
            case R.id.mine_feedback_layout://意见反馈
                ActivityUtils.startActivity(FeedbackActivity.class);
                break;
            case R.id.mine_aboutme_layout://关于找机
                ActivityUtils.startActivity(AboutUsActivity.class);
                break;
            case R.id.mine_yaoqing_layout://邀请好友
                ActivityUtils.startActivity(InvatationActivity.class);
                break;
            case R.id.mine_oldshenhe_layout://二手机审核
                ActivityUtils.startActivity(ShenheOldMachineActivity.class);
                break;
            case R.id.mine_determine_layout: {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                ActivityUtils.startActivity(bundle, MyOrderActivity.class);
            }
            break;
            case R.id.mine_pre_payment_layout: {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                ActivityUtils.startActivity(bundle, MyOrderActivity.class);
            }
            break;
            case R.id.mine_done_layout: {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                ActivityUtils.startActivity(bundle, MyOrderActivity.class);
            }
            break;
            case R.id.mine_after_sale_layout: {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 4);
                ActivityUtils.startActivity(bundle, MyOrderActivity.class);
            }
            break;
        }
    }


    /**
     * The response body is ignored, and only failures have an effect, through error.
     */
    private void getAgreement() {
        ApiRetrofit.getInstance().registerAgreeMent()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                }, this::error);
    }
}

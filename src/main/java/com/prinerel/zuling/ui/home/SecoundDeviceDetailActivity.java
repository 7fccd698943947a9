/*
 * Shows the detail screen for one second-hand machine. The machine id and a mode come from the
 * launching intent, and the mode picks which of three detail endpoints doBusiness calls. The
 * returned MyOldMachineBean fills an image banner, spec fields, a seller card and a video list.
 * Bottom-bar buttons check login state, then open popup dialogs for leaving a contact number,
 * bidding, calling the seller or submitting a review, each posting to the API on an IO thread and
 * reporting back on the main thread. myOldMachineBean is read by those dialogs and is set only
 * when a detail response arrives.
 */
package com.prinerel.zuling.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.prinerel.zuling.R;
import com.prinerel.zuling.activity.LoginActivity;
import com.prinerel.zuling.adapter.VideoAdapter;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.base.BaseApplication;
import com.prinerel.zuling.databinding.ActivitySecoundDeviceDetailBinding;
import com.prinerel.zuling.model.MyOldMachineBean;
import com.prinerel.zuling.model.VideoBean;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.util.ActivityUtils;
import com.prinerel.zuling.util.RegexUtils;
import com.prinerel.zuling.util.ToastUtils;
import com.prinerel.zuling.view.SimpleImageBanner;
import com.prinerel.zuling.view.dialog.ChujiaDialog;
import com.prinerel.zuling.view.dialog.PhoneDialog;
import com.prinerel.zuling.view.dialog.ShenheDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SecoundDeviceDetailActivity extends BaseActivity<ActivitySecoundDeviceDetailBinding> implements EasyPermissions.PermissionCallbacks {

    /**
     * Id of the machine to load; stays 0 when the intent carries no "secmachineId" extra, and 0 is
     * then sent to the endpoint as is.
     */
    private int newmachineId =0;
    /**
     * Prefill for the contact dialog; filled from the logged-in user's mobile in loadDtailData, so
     * it stays empty for a guest or before any detail has loaded.
     */
    private String phone = "";
    private final static int REQUEST_CODE_MAIN_PERMISSIONS = 4114;

    @Override
    public void initData(Bundle bundle) {
        // type must be read here, before initView and doBusiness use it, or the bottom bar and the
        // endpoint both fall back to mode 0.
        if(getIntent() != null){
            newmachineId = getIntent().getIntExtra("secmachineId",0);
            type = getIntent().getIntExtra("type",0);
        }
    }

    private MyOldMachineBean myOldMachineBean ;
    /**
     * Loads the public detail (mode 0). The response is handled on the main thread, so
     * loadDtailData may touch views; a null data field leaves the screen unfilled, with loading
     * dismissed.
     */
    private void getoldMachineDetail(int newmachineId){
        showLoading();
        ApiRetrofit.getInstance().getSecoundMachineDetail(newmachineId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dismissLoading();
                    myOldMachineBean = response.getData();
                    if(myOldMachineBean!= null){
                        loadDtailData(myOldMachineBean);
                    }
                }, this::error);
    }
    /**
     * Same flow as getoldMachineDetail, but against the endpoint used for the user's own listing
     * (mode 1).
     */
    private void getmyoldMachineDetail(int newmachineId){
        showLoading();
        ApiRetrofit.getInstance().getoldMachineDetail(newmachineId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dismissLoading();
                    myOldMachineBean = response.getData();
                    if(myOldMachineBean!= null){
                        loadDtailData(myOldMachineBean);
                    }
                }, this::error);
    }
    /**
     * Same flow again, against the review endpoint; doBusiness sends every mode other than 0 and 1
     * here.
     */
    private void getShenheoldMachineDetail(int newmachineId){
        showLoading();
        ApiRetrofit.getInstance().getShenheoldMachineDetail(newmachineId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dismissLoading();
                    myOldMachineBean = response.getData();
                    if(myOldMachineBean!= null){
                        loadDtailData(myOldMachineBean);
                    }
                }, this::error);
    }

    /**
     * Banner sources, in the order loadDtailData appends them; the tap preview and the page
     * indicator both index into this list.
     */
    private List<BannerItem> mData = new ArrayList<>();
    private VideoAdapter videoAdapter;
    private List<VideoBean> videoList = new ArrayList<>();
    /**
     * Fills every section from one bean. The banner and video lists are appended to, not cleared,
     * so each call adds to whatever is already there. The content container becomes visible only
     * here, so a failed or empty response leaves it as the layout set it.
     */
    private void loadDtailData(MyOldMachineBean myOldMachineBean) {
        // The thumbnail, when present, is always banner page one, ahead of the four image groups
        // that follow.
        if(myOldMachineBean.getThumb() != null){
            BannerItem bannerItem = new BannerItem();
            bannerItem.imgUrl = myOldMachineBean.getThumb();
            bannerItem.title = myOldMachineBean.getTitle()+"";
            mData.add(bannerItem);
        }
        // Each gallery image is titled with its own URL. Example: a thumbnail, two wg images and
        // one dp image give four items, and the indicator starts at "1/4".
        if(myOldMachineBean.getWg_img()!= null&& myOldMachineBean.getWg_img().size()>0){
            for (String str :myOldMachineBean.getWg_img()){
                BannerItem bannerItem = new BannerItem();
                bannerItem.imgUrl = str;
                bannerItem.title = str;
                mData.add(bannerItem);
            }
        }
        if(myOldMachineBean.getFdj_img()!= null&& myOldMachineBean.getFdj_img().size()>0){
            for (String str :myOldMachineBean.getFdj_img()){
                BannerItem bannerItem = new BannerItem();
                bannerItem.imgUrl = str;
                bannerItem.title = str;
                mData.add(bannerItem);
            }
        }
        if(myOldMachineBean.getYyxt_img()!= null&& myOldMachineBean.getYyxt_img().size()>0){
            for (String str :myOldMachineBean.getYyxt_img()){
                BannerItem bannerItem = new BannerItem();
                bannerItem.imgUrl = str;
                bannerItem.title = str;
                mData.add(bannerItem);
            }
        }
        if(myOldMachineBean.getDp_img()!= null&& myOldMachineBean.getDp_img().size()>0){
            for (String str :myOldMachineBean.getDp_img()){
                BannerItem bannerItem = new BannerItem();
                bannerItem.imgUrl = str;
                bannerItem.title = str;
                mData.add(bannerItem);
            }
        }
        // The blank second entry gives the marquee an empty gap between repeats of the bid notice.
        List<String> infoList = Arrays.asList( "刚刚有用户对该机械进行了出价！","                       " );
        binding.marqueeViewChujia.startSimpleRoll(infoList);
        binding.orderLll.setText(myOldMachineBean.getView_count()+"次浏览");
        binding.textIndicator.setVisibility(View.VISIBLE);
        // Only the first page is shown here; onPageSelected rewrites the count as the user swipes.
        binding.textIndicator.setText("1/" + mData.size());
        ((SimpleImageBanner) binding.imgHead.setSource(mData))
                .setOnItemClickListener((view, item, position) -> {
                    // position is the index into mData, which showImg passes on as the preview's
                    // starting page.
                    showImg(mData, position);
                })
                .setIsOnePageLoop(false)
                .startScroll();
        binding.orderName.setText(myOldMachineBean.getTitle()+"");
        // Price and reduction are shown exactly as the server sends them, with only the currency
        // sign or label added in front.
        binding.tvPrice.setText("¥"+myOldMachineBean.getPrice());
        binding.tvJiangjia.setText("已降"+myOldMachineBean.getDown_price());
        if(myOldMachineBean.getBrand() != null){
            binding.tvPingpai.setText(myOldMachineBean.getBrand().getName()+"");
        }
        binding.tvLeixing.setText(myOldMachineBean.getMachine_model()+"");
        binding.tvXinghao.setText(myOldMachineBean.getMachine_model_xh()+"");
        binding.tvYear.setText(myOldMachineBean.getDelivery_time()+"");
        binding.tvBxxs.setText(myOldMachineBean.getTotal_hours()+"");
        binding.tvDizhi.setText(myOldMachineBean.getEqu_location()+"");

        // Reads the logged-in user's mobile for the contact dialog; when no person model exists,
        // phone keeps its previous value.
        if(BaseApplication.getInstance().getPersonModel() != null){
            phone = BaseApplication.getInstance().getPersonModel().getUser().getMobile();
        }
        if(myOldMachineBean.getUser_cert() != null){
            binding.shangjiaName.setText(myOldMachineBean.getUser_cert().getName());
            // A load failure falls back to the default head image, so the seller card never shows
            // a broken avatar.
            Glide.with(mActivity)
                    .load(myOldMachineBean.getUser_cert().getLogo_img())
                    .error(mActivity.getResources().getDrawable(R.mipmap.img_head))
                    .into(binding.itemUserImage);
            binding.orderNum.setText(myOldMachineBean.getUser_cert().getDes());
        }

        binding.tvStatus.setText(myOldMachineBean.getEqu_status());
        binding.tvHgz.setText(myOldMachineBean.getEqu_cert());
        binding.tvFp.setText(myOldMachineBean.getEqu_invoice());
        binding.tvGongkuangLeixing.setText(myOldMachineBean.getEqu_work_type());
        // Only the four named condition entries are mapped to views; any other name is skipped,
        // and a repeated name overwrites the earlier value.
        if(myOldMachineBean.getParameter() != null &&
                myOldMachineBean.getParameter().getSbzk() != null){
            List<MyOldMachineBean.ParameterDTO.SbzkDTO> sbzkDTOList = myOldMachineBean.getParameter().getSbzk();
            for (int i = 0; i < sbzkDTOList.size(); i++) {
                if(sbzkDTOList.get(i).getName().equals("翻新油漆")){
                    binding.tvFxxyq.setText(sbzkDTOList.get(i).getValue());
                }else if(sbzkDTOList.get(i).getName().equals("是否翻车")){
                    binding.tvFc.setText(sbzkDTOList.get(i).getValue());
                }else if(sbzkDTOList.get(i).getName().equals("是否破碎")){
                    binding.tvSfps.setText(sbzkDTOList.get(i).getValue());
                }else if(sbzkDTOList.get(i).getName().equals("是否淹水")){
                    binding.tvSfys.setText(sbzkDTOList.get(i).getValue());
                }
            }
        }

        binding.ScrollContenter.setVisibility(View.VISIBLE);


        // Videos are appended group by group in a fixed order (compound action, idle, single-side
        // travel, turntable gap, engine exhaust, other), and each one is tagged with its group
        // label.
        if(myOldMachineBean.getFh_video() != null && !myOldMachineBean.getFh_video().isEmpty()){//复合动作
            for (String str : myOldMachineBean.getFh_video()){
                VideoBean videoBean = new VideoBean("复合动作",str);
                videoList.add(videoBean);
            }
        }

        if(myOldMachineBean.getDs_video() != null && !myOldMachineBean.getDs_video().isEmpty()){//怠速撑车
            for (String str : myOldMachineBean.getDs_video()){
                VideoBean videoBean = new VideoBean("怠速撑车",str);
                videoList.add(videoBean);
            }
        }

        if(myOldMachineBean.getDbxz_video() != null && !myOldMachineBean.getDbxz_video().isEmpty()){//单边行走
            for (String str : myOldMachineBean.getDbxz_video()){
                VideoBean videoBean = new VideoBean("单边行走",str);
                videoList.add(videoBean);
            }
        }

        if(myOldMachineBean.getZpjx_video() != null && !myOldMachineBean.getZpjx_video().isEmpty()){//转盘间隙
            for (String str : myOldMachineBean.getZpjx_video()){
                VideoBean videoBean = new VideoBean("转盘间隙",str);
                videoList.add(videoBean);
            }
        }

        if(myOldMachineBean.getSlyd_video() != null && !myOldMachineBean.getSlyd_video().isEmpty()){//发动机废气
            for (String str : myOldMachineBean.getSlyd_video()){
                VideoBean videoBean = new VideoBean("发动机废气",str);
                videoList.add(videoBean);
            }
        }

        if(myOldMachineBean.getOther_video() != null && !myOldMachineBean.getOther_video().isEmpty()){//其他
            for (String str : myOldMachineBean.getOther_video()){
                VideoBean videoBean = new VideoBean("其他",str);
                videoList.add(videoBean);
            }
        }

        // The adapter was built over this same list in initView, and setNewData hands it the
        // filled list in a single update.
        videoAdapter.setNewData(videoList);
        // Focus goes to the header so the scroll view stays at the top instead of jumping to the
        // video list.
        binding.rlHead.requestFocus();
    }

    // **** 视频播放生命周期相关
    @Override
    protected void onPause() {
        super.onPause();
        // Pauses shared player playback whenever the screen leaves the foreground; onResume
        // restarts it.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player and stops the marquee, so neither keeps running after the screen
        // is gone.
        GSYVideoManager.releaseAllVideos();
        binding.marqueeViewChujia.clear();
    }

    @Override
    public void onBackPressed() {
        // backFromWindowFull returns true when it leaves full-screen video, so that back press
        // only exits full screen and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    private int type = 0;//0默认 1  自己发布的详情  2 审核状态
    @Override
    public void initView(Bundle state, View root) {
        binding.zixun.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        binding.moreDec.setOnClickListener(this);
        binding.chujia.setOnClickListener(this);
        binding.bohao.setOnClickListener(this);
        binding.shenhe.setOnClickListener(this);
        // The adapter holds videoList itself, so loadDtailData can fill the list and hand it back
        // through setNewData.
        videoAdapter = new VideoAdapter(mActivity,R.layout.item_player,videoList);
        binding.videoRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.videoRecyclerView.setAdapter(videoAdapter);
        binding.imgHead.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Converts the zero-based page to a one-based count, so page index 2 of 4 reads
                // "3/4".
                binding.textIndicator.setText((position + 1) + "/" + mData.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Only mode 2 shows the review bar. doBusiness sends any mode other than 0 or 1 to the
        // review endpoint, but this bar only changes for exactly 2.
        if(type == 2 ){
            binding.llZixun.setVisibility(View.GONE);
            binding.llShenhe.setVisibility(View.VISIBLE);
        }else{
            binding.llZixun.setVisibility(View.VISIBLE);
            binding.llShenhe.setVisibility(View.GONE);
        }
    }

    /**
     * Every banner URL becomes a remote LocalMedia tagged ".jpg", so the external preview can page
     * through all images starting at the tapped one.
     */
    private void showImg(List<BannerItem> list,int position){
        List<LocalMedia> localMedias = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            LocalMedia localMedia = LocalMedia.parseHttpLocalMedia(list.get(i).getImgUrl(), ".jpg");
            localMedias.add(localMedia);
        }

        PictureSelector.create(mActivity)
                .themeStyle(R.style.XUIPictureStyle)
                .openExternalPreview(position,localMedias);
    }

    /**
     * The dialog hands back a remark and a state, which are posted together with the loaded
     * machine's id.
     */
    private void showShenheDialog(){
        ShenheDialog deviceDialog = new ShenheDialog(mActivity);
        deviceDialog.setPhoneListener(new ShenheDialog.ProtocolListener() {
            @Override
            public void agreePhone(String beizhu,int  state) {
                sbumitShenhe(state,beizhu, myOldMachineBean.getId());
            }
        });
        new XPopup.Builder(mActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .asCustom(deviceDialog)
                .show();
    }

    /**
     * When every permission is granted the annotated method below opens the seller dialog; when
     * one is denied, onPermissionsDenied does, so the number is shown once either way.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial still opens the seller dialog; showPhone then falls back to the dialer instead
        // of a direct call.
        showPhone();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which calls the callbacks above and, once every
        // permission is granted, runs the annotated method again.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Runs on the button press and again after a full grant. On the second run hasPermissions is
     * true, so the code goes straight to showPhone.
     */
    @AfterPermissionGranted(REQUEST_CODE_MAIN_PERMISSIONS)
    private void requestCodeMainPermissions() {
        String[] perms = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "应用需要相应的权限", REQUEST_CODE_MAIN_PERMISSIONS, perms);
        } else {
            showPhone();
        }
    }

    private void showPhone() {
        // The seller's number comes from the loaded bean, so this needs a detail response to have
        // arrived first.
        PhoneDialog phoneDialog = new PhoneDialog(this,myOldMachineBean.getTelephone(),2);
        phoneDialog.setPhoneListener(new PhoneDialog.ProtocolListener() {
            @Override
            public void agreePhone(String phone) {
                // With CALL_PHONE granted the number is dialled at once; without it the system
                // dialer opens with the number filled in and the user must confirm.
                Intent intent = new Intent(EasyPermissions.hasPermissions(mActivity, Manifest.permission.CALL_PHONE)
                        ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                mActivity.startActivity(intent);
            }
        });
        new XPopup.Builder(mActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .asCustom(phoneDialog)
                .show();
    }
    /**
     * Collects a contact number from the user, prefilled with the logged-in mobile, and posts it
     * against this machine.
     */
    private void showPhoneDialog(){
        PhoneDialog phoneDialog = new PhoneDialog(mActivity,phone,1);
        phoneDialog.setPhoneListener(new PhoneDialog.ProtocolListener() {
            @Override
            public void agreePhone(String phonee) {

                // An empty entry and a malformed mobile each stop the submit with a toast, and the
                // dialog callback returns without any request.
                if(phonee.isEmpty()){
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                if(!RegexUtils.isMobileExact(phonee)){
                    ToastUtils.showShort("手机号格式不正确");
                    return;
                }
                sbumitPhone(phonee,myOldMachineBean.getId());
            }
        });
        new XPopup.Builder(mActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .asCustom(phoneDialog)
                .show();
    }

    /**
     * Only code 200 shows a success toast. Any other code just dismisses loading with no message,
     * and transport errors go to error.
     */
    private void sbumitPhone(String phone ,int machine_id){
        showLoading();
        ApiRetrofit.getInstance().sbumitoldPhone(phone,machine_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dismissLoading();
                    if (response.getCode() == 200) {
                        ToastUtils.showShort("提交成功");
                    }
                }, this::error);
    }

    /**
     * Same pattern as sbumitPhone; state and message come straight from ShenheDialog.
     */
    private void sbumitShenhe(int state ,String message,int machine_id){
        showLoading();
        ApiRetrofit.getInstance().sbumitShenhe(state,message,machine_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dismissLoading();
                    if (response.getCode() == 200) {
                        ToastUtils.showShort("提交成功");
                    }
                }, this::error);
    }

    private void showChujiaDialog() {
        ChujiaDialog deviceDialog = new ChujiaDialog(mActivity);
        deviceDialog.setPhoneListener(new ChujiaDialog.ProtocolListener() {
            @Override
            public void agreePhone(String chujia) {
                // Only emptiness is checked; the bid text is sent as entered, with no numeric
                // parsing on this side.
                if(chujia.isEmpty()){
                    ToastUtils.showShort("请输入您的出价");
                    return;
                }
                sbumitChujia(chujia,myOldMachineBean.getId());
            }
        });
        new XPopup.Builder(mActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .asCustom(deviceDialog)
                .show();
    }
    /**
     * Posts the bid as a string; code 200 shows the bid-success toast, and anything else is silent
     * apart from dismissing loading.
     */
    private void sbumitChujia(String price,int machine_id){
        showLoading();
        ApiRetrofit.getInstance().sbumitoldChujia(price,machine_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dismissLoading();
                    if (response.getCode() == 200) {
                        ToastUtils.showShort("出价成功");
                    }
                }, this::error);
    }


    @Override
    public void doBusiness(Context mContext) {
        // Mode 0 uses the public detail, mode 1 the user's own listing, and every other value uses
        // the review endpoint.
        if(type == 0){
            getoldMachineDetail(newmachineId);
        }else if(type == 1){
            getmyoldMachineDetail(newmachineId);
        }else{
            getShenheoldMachineDetail(newmachineId);
        }
    }


    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.zixun:
                // Contact, call and bid each first send a guest to login, then send a user whose
                // login has expired (isshixiao) to login as well. The review button skips both
                // checks.
                if(!BaseApplication.getInstance().islogin()){
                    ToastUtils.showShort("请先登录");
                    ActivityUtils.startActivity(LoginActivity.class);
                    return;
                }
                if(BaseApplication.isshixiao){
                    ToastUtils.showShort("登录状态失效");
                    ActivityUtils.startActivity(LoginActivity.class);
                    return;
                }
                showPhoneDialog();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.bohao:
                if(!BaseApplication.getInstance().islogin()){
                    ToastUtils.showShort("请先登录");
                    ActivityUtils.startActivity(LoginActivity.class);
                    return;
                }
                if(BaseApplication.isshixiao){
                    ToastUtils.showShort("登录状态失效");
                    ActivityUtils.startActivity(LoginActivity.class);
                    return;
                }
                requestCodeMainPermissions();
                break;
            case R.id.more_dec:
                // Does nothing until a detail with parameters has loaded; after that it passes
                // only the bwms part on to the parameter screen.
                if(myOldMachineBean == null || myOldMachineBean.getParameter() == null){
                    break;
                }
                Intent intent = new Intent(this, OldParameterActivity.class);
                intent.putExtra("parameterdata",(Serializable) myOldMachineBean.getParameter().getBwms());
                startActivity(intent);
                break;
            case R.id.chujia:
                if(!BaseApplication.getInstance().islogin()){
                    ToastUtils.showShort("请先登录");
                    ActivityUtils.startActivity(LoginActivity.class);
                    return;
                }
                if(BaseApplication.isshixiao){
                    ToastUtils.showShort("登录状态失效");
                    ActivityUtils.startActivity(LoginActivity.class);
                    return;
                }
                showChujiaDialog();
                break;
            case R.id.shenhe:
                showShenheDialog();
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_secound_device_detail;
    }
}

/*
 * Shows and edits the logged-in user's account. On start it loads the profile and binds the
 * avatar, name, account type and phone. A name change goes through EditNameDialog to verifyName.
 * An avatar change starts the picture selector with request code 188; the result leads to
 * uploadImage, which optionally compresses with Luban, then to uploadFileToServer, whose returned
 * URL is saved by modifyPersonInfo. Logout empties the stored token and sets
 * BaseApplication.isOutLogin, which MineFragment's onResume reads to blank its header.
 */
package com.prinerel.zuling.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.prinerel.zuling.R;
import com.prinerel.zuling.activity.ForgetPwdActivity;
import com.prinerel.zuling.activity.LoginActivity;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.base.BaseApplication;
import com.prinerel.zuling.databinding.ActivityMyAccountBinding;
import com.prinerel.zuling.model.PersonInfoBean;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.util.ActivityUtils;
import com.prinerel.zuling.util.BarUtils;
import com.prinerel.zuling.util.FileUtils;
import com.prinerel.zuling.util.SPUtils;
import com.prinerel.zuling.util.ToastUtils;
import com.prinerel.zuling.util.Utils;
import com.prinerel.zuling.view.dialog.EditNameDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MyAcountActivity extends BaseActivity<ActivityMyAccountBinding> {
    private PersonInfoBean personModel;
    /**
     * Passed to the picker as its preselection and replaced by the picker's result. Only the first
     * item is used.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_my_account;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getMineInfo();
    }

    /**
     * Unlike MineFragment, this fetch does not publish the profile to BaseApplication.
     */
    private void getMineInfo() {
        showLoading();
        ApiRetrofit.getInstance().getMineInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    dismissLoading();
                    personModel = resp.getData();
                    bindData();
                }, this::error);
    }

    /**
     * On success this only shows a toast. The stName row keeps its old text until the profile is
     * loaded again.
     */
    private void verifyName(String name) {
        showLoading();
        ApiRetrofit.getInstance().verifyName(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    dismissLoading();
                    ToastUtils.showShort("修改成功");
                }, this::error);
    }

    /**
     * Sends the uploaded avatar URL to be saved on the profile.
     */
    private void modifyPersonInfo(String avatarStr) {
        showLoading();
        ApiRetrofit.getInstance().modifyPersonInfo(avatarStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    dismissLoading();
                    ToastUtils.showShort("修改成功");
                }, this::error);
    }


    /**
     * Wraps the file as a multipart part named "file" that carries the file's own name. It does
     * not call showLoading itself; it relies on uploadImage having done so. A null URL ends the
     * chain without saving anything.
     */
    private void uploadFileToServer(File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part formData = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        ApiRetrofit.getInstance().uploadPhoto(formData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    dismissLoading();
                    String url = resp.getData();
                    if (url == null)
                        return;
                    //知道文件url，所以执行添加文件的功能
                    modifyPersonInfo(url);
                }, this::error);
    }


    /**
     * With compression enabled, ignoreBy(1024) sets Luban's size threshold below which a file is
     * left uncompressed, and the output goes to FileUtils.getCompressDir().
     */
    private void uploadImage(String filePath, boolean isNeedCompress) {
        showLoading();
        File file = new File(filePath);
        if (isNeedCompress) {
            //压缩
            Luban.with(this).load(filePath).ignoreBy(1024)
                    .setTargetDir(FileUtils.getCompressDir())
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Returns true only for paths that should be compressed. For example,
                            // "a.GIF" lowercases to end with ".gif", so it is skipped, as is an
                            // empty path.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    }).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(File file) {
                    //执行上传压缩之后的文件
                    uploadFileToServer(file);
                }

                @Override
                public void onError(Throwable e) {
                    //如果压缩失败，传递原始的文件
                    uploadFileToServer(file);
                }
            })
                    .launch();
        } else {
            uploadFileToServer(file);
        }
    }

    /**
     * Uses the same is_cert mapping as MineFragment: 0 means 【个人】 and anything else means 【商户】.
     */
    private void bindData() {
        if (personModel.getUser() != null) {
            Glide.with(this).load(personModel.getUser().getAvatar()).error(getResources().getDrawable(R.mipmap.ic_wjj)).into(binding.rivHeadPic);
            binding.stName.setRightString("" + personModel.getUser().getName());
            binding.idType.setRightString(personModel.getUser().getIs_cert() == 0 ? "【个人】" : "【商户】");
            binding.tvPhone.setRightString("" + personModel.getUser().getMobile());
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // Uses a white status bar with light mode so that its icons turn dark. The top margin
        // keeps the content below the status bar.
        BarUtils.setStatusBarColor(MyAcountActivity.this, getResources().getColor(R.color.white));
        BarUtils.addMarginTopEqualStatusBarHeight(view);
        BarUtils.setStatusBarLightMode(MyAcountActivity.this, true);
        BarUtils.setNavBarVisibility(MyAcountActivity.this, true);
        binding.titlebar.setLeftClickListener(v -> {
            finish();
        });
        binding.mineLoginOut.setOnClickListener(this);
        binding.imgHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 188 must match the case in onActivityResult.
                Utils.getPictureSelector(mActivity, 1)
                        .selectionMedia(mSelectList).forResult(188);
            }
        });
        binding.stName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps until the profile has loaded, because the dialog is prefilled with
                // the current name.
                if (personModel == null || personModel.getUser() == null)
                    return;
                EditNameDialog editNameDialog = new EditNameDialog(mActivity, personModel.getUser().getName());
                editNameDialog.setPhoneListener(new EditNameDialog.ProtocolListener() {
                    @Override
                    public void agreePhone(String name) {
                        verifyName(name);
                    }
                });
                // The back key does not close the dialog, but tapping outside it does.
                new XPopup.Builder(mActivity)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(true)
                        .asCustom(editNameDialog)
                        .show();
            }
        });

        binding.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        binding.tvPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The password row opens ForgetPwdActivity with the "type" extra set to 1.
                bundle.putInt("type", 1);
                ActivityUtils.startActivity(bundle, ForgetPwdActivity.class);
            }
        });
    }

    @Override
    public void onWidgetClick(View v) {
        switch (v.getId()) {
            case R.id.mine_login_out: {
                // Logout empties "fr_token" in the "token_share_preference" store and sets
                // isOutLogin before opening login. finish then removes this screen from the back
                // stack.
                SPUtils.getInstance("token_share_preference")
                        .put("fr_token", "");
                BaseApplication.isOutLogin = true;
                ActivityUtils.startActivity(LoginActivity.class);
                finish();
            }
            break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick leaves the avatar and mSelectList
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188: {
                    // 图片选择结果回调
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    // The local image is previewed at once, before the upload finishes, and is
                    // then uploaded without compression.
                    Glide.with(this).load(mSelectList.get(0).getPath()).error(getResources().getDrawable(R.mipmap.ic_wjj)).into(binding.rivHeadPic);
                    uploadImage(mSelectList.get(0).getPath(), false);
                }
                break;
            }
        }
    }

}

/*
 * Collects a certification form: phone plus SMS code, name, description, a province and city
 * picked from a server area tree, and two images, a license and a logo. initData fetches the area
 * tree, and loadData turns it into the name lists the picker needs; until that finishes, the
 * picker refuses to open. On submit, judgeSubmit checks the fields in order and uploads the
 * license. That result starts the logo upload, and the logo result starts submit, which posts
 * every field with both returned paths. Picked images return through onActivityResult by request
 * codes 188 and 10000, and a 60-second timer throttles code requests.
 */
package com.prinerel.zuling.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.prinerel.zuling.R;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.ActivityAuthenticationBinding;
import com.prinerel.zuling.model.ProvinceBean;
import com.prinerel.zuling.model.uploadImagBean;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.util.BarUtils;
import com.prinerel.zuling.util.FileUtils;
import com.prinerel.zuling.util.RegexUtils;
import com.prinerel.zuling.util.ToastUtils;
import com.prinerel.zuling.util.Utils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * @description: 认证
 */
public class AuthentivationActivity extends BaseActivity<ActivityAuthenticationBinding> {

    /**
     * The server's province tree. After loadData it is the same list object as provinceBean, minus
     * a trailing default entry.
     */
    private List<ProvinceBean> options1Items = new ArrayList<>();
    /**
     * City names per province, index-aligned with options1Items so that picker positions map back
     * to ids through getChild().
     */
    private List<List<String>> options2Items = new ArrayList<>();
    /**
     * District names per city per province. A city without districts gets one empty-string entry
     * so that the indexes stay aligned.
     */
    private List<List<List<String>>> options3Items = new ArrayList<>();
    private boolean mHasLoaded;//解析数据
    /**
     * The body for subCert. Each submit puts the same keys again, so a retry overwrites the
     * earlier values.
     */
    private Map<String, Object> paramMap = new HashMap<>();

    private List<ProvinceBean> provinceBean;
    private List<LocalMedia> mSelectList = new ArrayList<>();
    private List<LocalMedia> mSelectList2 = new ArrayList<>();

    /**
     * Upload result for the license; submit reads its path.
     */
    private uploadImagBean imgurl;
    /**
     * Upload result for the logo. It is set last in the upload chain, just before submit runs.
     */
    private uploadImagBean imgurl2;
    //城市信息
    private int provinceId;
    private int cityId;
    private int areaId;
    /**
     * Picker text made of the province and city names joined by two spaces. It is shown in the
     * location field and sent as area_info.
     */
    private String adressName;

    @Override
    public void initData(Bundle savedInstanceState) {


        getArea();
    }


    @Override
    public void initView(Bundle savedInstanceState, View vv) {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        //设置沉浸式,并使导航栏两端适配刘海
        BarUtils.addMarginTopEqualStatusBarHeight(vv);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setNavBarVisibility(this, true);
        binding.titlebar.setLeftClickListener(it -> {
            finish();
        });


        binding.shiyongdi.setOnClickListener(this);
        binding.tvRenzhen.setOnClickListener(this);
        binding.btYzm.setOnClickListener(this);
        binding.imgZz.setOnClickListener(this);
        binding.imgLogo.setOnClickListener(this);


    }

    //获取地区
    private void getArea() {
        showLoading();
        ApiRetrofit.getInstance().getArea().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    provinceBean = it.getData();

                    // loadData runs only when data came back. Without it mHasLoaded stays false,
                    // and the picker keeps answering with the loading toast.
                    if (provinceBean != null) {
                        loadData(provinceBean);
                    }
                    dismissLoading();

                }, this::error);
    }

    private void uploadFileToServer(File file, boolean islogo) {
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Sends the file as a multipart part named "file" under its own file name.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        ApiRetrofit.getInstance().uploadimg(filePart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    dismissLoading();
                    // The license goes up first with islogo false, and its result starts the logo
                    // upload. The logo's result then calls submit, so submit runs only after both
                    // uploads succeed.
                    if (islogo) {
                        imgurl2 =it.getData();
                        submit();
                    } else {
                        imgurl=it.getData();
                        uploadImage(mSelectList2.get(0).getPath(), false, true);
                    }

                }, this::error);
    }

    /**
     * Shows the loading indicator, which the upload success handler dismisses. With isCompress,
     * Luban leaves files under 1024 KB as they are and skips GIFs and empty paths through the
     * filter. If compression fails, the original file is uploaded instead.
     */
    private void uploadImage(String localPath, boolean isCompress, boolean islogo) {
        showLoading();
        File selectFile = new File(localPath);
        if (isCompress) {
            Luban.with(this).load(localPath).ignoreBy(1024)
                    .setTargetDir(FileUtils.getCompressDir()).filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"))).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                    // TODO 压缩开始前调用，可以在方法内启动 loading UI
                }

                @Override
                public void onSuccess(File file) {
                    // TODO 压缩成功后调用，返回压缩后的图片文件
                    uploadFileToServer(file, islogo);
                }

                @Override
                public void onError(Throwable e) {
                    // TODO 当压缩过程出现问题时调用
                    uploadFileToServer(selectFile, islogo);
                }
            }).launch();
        } else {
            uploadFileToServer(selectFile, islogo);
        }
    }

    /**
     * Checks run top to bottom, and the first failure shows its toast and stops. For example, an
     * empty code with a valid phone only reports the missing code, and later fields are not
     * checked yet.
     */
    private void judgeSubmit() {

        if (binding.etPhone.getText().toString().isEmpty()) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileExact(binding.etPhone.getText().toString())) {
            ToastUtils.showShort("手机号格式不正确");
            return;
        }
        if (binding.loginYzm.getText().toString().isEmpty()) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if (binding.etName.getText().toString().isEmpty()) {
            ToastUtils.showShort("请输入名称");
            return;
        }
        if (binding.etDec.getText().toString().isEmpty()) {
            ToastUtils.showShort("请输入简介");
            return;
        }
        if (binding.shiyongdi.getText().toString().isEmpty()) {
            Toast.makeText(this, "请选择所在地!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mSelectList == null || mSelectList.size() == 0) {
            Toast.makeText(this, "请上传营业执照!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mSelectList2 == null || mSelectList2.size() == 0) {
            Toast.makeText(this, "请上传logo!", Toast.LENGTH_SHORT).show();
            return;
        }


        // Starts the upload chain with the license, uncompressed. Both lists were just checked to
        // be non-empty.
        uploadImage(mSelectList.get(0).getPath(), false, false);


    }


    private void submit() {

        paramMap.put("mobile", binding.etPhone.getText().toString());
        paramMap.put("name", binding.etName.getText().toString());
        paramMap.put("code", binding.loginYzm.getText().toString());
        paramMap.put("province_id", provinceId);
        paramMap.put("city_id", cityId);
        paramMap.put("area_info", adressName);
        paramMap.put("des", binding.etDec.getText().toString());
        paramMap.put("license_url", imgurl .getPath());
        paramMap.put("logo_img",imgurl2 .getPath());

        showLoading();
        ApiRetrofit.getInstance().subCert(paramMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    dismissLoading();
                    ToastUtils.showShort(it.getMessage());
                    // The server message is shown either way. Only code 200 closes the screen;
                    // otherwise the form stays for another try.
                    if (it.getCode() == 200) {
                        finish();
                    }

                }, this::error);
    }




    //选择地址
    private void showPickerView(boolean isDialog) {
        if (!mHasLoaded) {
            ToastUtils.showShort("数据加载中...");
            return;
        }
        int[] defaultCity = getDefaultCity();
        // options1 indexes the province list and option2 a city within it; the third index is not
        // read. For example, options1 3 with option2 1 stores the names and ids of province 3 and
        // of its city 1.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, (v, options1, option2, options3) -> {
            //返回的分别是三个级别的选中位置
            adressName = options1Items.get(options1).getArea_name() + "  "
                    + options2Items.get(options1).get(option2);
            provinceId = options1Items.get(options1).getId();
            cityId = options1Items.get(options1).getChild().get(option2).getId();
            binding.shiyongdi.setText(adressName);
            return false;
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .isRestoreItem(true)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(18)
                .isDialog(isDialog)
                .setSelectOptions(defaultCity[0], defaultCity[1])
                .build();

        // Only two levels are supplied, so the picker shows province and city columns.
        pvOptions.setPicker(options1Items, options2Items);

        pvOptions.show();
    }

    /**
     * Searches the tree for one fixed province, city and district by name, returning their
     * indexes. A level that is not found keeps 0, and the search stops there. For example, if the
     * province is at 9 but the city is absent, the result is {9, 0, 0}.
     */
    private int[] getDefaultCity() {
        int[] dates = new int[3];
        for (int i = 0; i < options1Items.size(); i++) {
            ProvinceBean provinceBean = options1Items.get(i);
            if ("江苏省".equals(provinceBean.getArea_name())) {
                dates[0] = i;

                List<ProvinceBean.ChildDTO> child = provinceBean.getChild();
                for (int j = 0; j < child.size(); j++) {
                    ProvinceBean.ChildDTO childDTO = child.get(j);

                    if ("苏州市".equals(childDTO.getArea_name())) {
                        dates[1] = j;

                        for (int k = 0; k < childDTO.getChild().size(); k++) {
                            ProvinceBean.ChildDTO.Child child1 = childDTO.getChild().get(k);
                            if ("吴中区".equals(child1.getArea_name())) {
                                dates[2] = k;
                                return dates;
                            }

                        }
                        return dates;
                    }

                }
                return dates;

            }

        }
        return dates;

    }



    /**
     * Builds the parallel name lists from the tree in the same order, then sets mHasLoaded. It
     * appends to the existing lists, so it relies on running once per screen.
     */
    private void loadData(List<ProvinceBean> options1Items) {

        this.options1Items = options1Items;

        // With exactly 36 provinces, a last entry whose name contains "默认" is dropped before the
        // lists are built.
        if (options1Items.size() == 36) {
            if (options1Items.get(35).getArea_name().contains("默认")) {
                options1Items.remove(35);
            }
        }

        for (ProvinceBean proBean : options1Items) {
            List<String> this2NameList = new ArrayList<>();
            List<List<String>> this3NameList = new ArrayList<>();
            for (ProvinceBean.ChildDTO twoBean : proBean.getChild()) {
                // A null city ends the build early, which leaves mHasLoaded false.
                if (twoBean == null) {
                    return;
                }
                this2NameList.add(twoBean.getArea_name());
                List<String> this3OnlyNameList = new ArrayList<>();

                if (twoBean.getChild() != null && twoBean.getChild().size() != 0) {
                    for (ProvinceBean.ChildDTO.Child this3Bean : twoBean.getChild()) {
                        this3OnlyNameList.add(this3Bean.getArea_name());
                    }
                } else {
                    this3OnlyNameList.add("");
                }
                this3NameList.add(this3OnlyNameList);
            }
            options2Items.add(this2NameList);
            options3Items.add(this3NameList);

        }
        mHasLoaded = true;

    }


    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.shiyongdi:
                showPickerView(false);
                break;
            case R.id.tv_renzhen:
                judgeSubmit();
                break;
            case R.id.bt_yzm:
                //验证码
                if (runningThree) {
                    ToastUtils.showShortSafe("验证码已发送请耐心等待！");
                    return;
                }
                sendRegisterCode(binding.etPhone.getText().toString());

                break;
            case R.id.img_zz:
                // A single license image, returned under request code 188. The current list is
                // passed in so the selector opens with the earlier choice.
                Utils.getPictureSelector(this, 1)
                        .selectionMedia(mSelectList)
                        .forResult(188);
                break;
            case R.id.img_logo:
                // The logo pick, returned under request code 10000.
                Utils.getPictureSelector(this, true)
                        .selectionMedia(mSelectList2)
                        .forResult(10000);
                break;
        }
    }

    /**
     * The countdown starts only after the server accepts the request. A failure just dismisses
     * loading and shows the error message, so the button stays usable.
     */
    private void sendRegisterCode(String phone) {
        showLoading();
        ApiRetrofit.getInstance().sendAllCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    dismissLoading();
                    downTimer.start();
                    ToastUtils.showLongSafe("验证码已发送");

                }, e -> sendCodeError(e));
    }

    private void sendCodeError(Throwable e) {
        dismissLoading();
        ToastUtils.showLongSafe(e.getMessage());
    }
    /**
     * Runs 60000 ms with a tick every 1000 ms and shows whole seconds left. For example, 42600 ms
     * remaining shows "42秒". At the end it unlocks the button and restores its label.
     */
    private CountDownTimer downTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            runningThree = true;
            binding.btYzm.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            runningThree = false;
            binding.btYzm.setText("验证码");

        }
    };
    private boolean runningThree;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks change nothing. A result replaces the whole list, and its first item is
        // shown as the preview.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    Glide.with(mActivity).load(mSelectList.get(0).getPath()).into(binding.imgZz);
                    break;
                case 10000:
                    mSelectList2 = PictureSelector.obtainMultipleResult(data);
                    Glide.with(mActivity).load(mSelectList2.get(0).getPath()).into(binding.imgLogo);
                    break;

            }
        }

    }


    @Override
    protected void onDestroy() {
        // Stops the countdown so that it no longer ticks and writes to the button after the screen
        // is gone.
        downTimer.cancel();
        super.onDestroy();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_authentication;
    }

    @Override
    public void doBusiness(Context context) {

    }
}

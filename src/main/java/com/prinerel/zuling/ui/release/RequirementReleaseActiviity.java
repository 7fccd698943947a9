/*
 * Lets the user post one of six kinds of listing. The "type" extra picks the title, labels, hints
 * and visible rows, and later which endpoint receives the post. On start the region tree is
 * fetched and flattened into province and city lists for a two-level picker. Submitting validates
 * the form and uploads each chosen picture, compressing those of 2 MB or more first. Once every
 * picture has answered, the returned addresses go into a parameter map that is posted. A separate
 * button requests permissions, fetches a service number and offers to call it.
 */
package com.prinerel.zuling.ui.release;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.prinerel.zuling.R;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.base.BaseApplication;
import com.prinerel.zuling.databinding.ActivityRequirementCommitBinding;
import com.prinerel.zuling.model.ProvinceBean;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.util.BarUtils;
import com.prinerel.zuling.util.FileUtils;
import com.prinerel.zuling.util.RegexUtils;
import com.prinerel.zuling.util.ToastUtils;
import com.prinerel.zuling.util.Utils;
import com.prinerel.zuling.util.pictureselector.ImageSelectGridAdapter;
import com.prinerel.zuling.view.dialog.PhoneDialog;
import com.lxj.xpopup.XPopup;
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

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 发布
 */
public class RequirementReleaseActiviity extends BaseActivity<ActivityRequirementCommitBinding> implements EasyPermissions.PermissionCallbacks, ImageSelectGridAdapter.OnAddPicClickListener {



    private ImageSelectGridAdapter imageSelectGridAdapter;
    /**
     * Rebuilt on every submit and handed to whichever endpoint the type selects.
     */
    private Map<String, Object> paramMap = new HashMap<>();
    /**
     * Any value other than 1 to 5 is handled as the sixth kind, both in initView and in submint.
     */
    private int type;//1,2,3,4,5,6
    private List<ProvinceBean> provinceBean;
    /**
     * Set only after loadData has built both picker lists. Until then the picker refuses to open.
     */
    private boolean mHasLoaded;

    /**
     * Picker data: options2Items.get(i) holds the city names of options1Items.get(i), so the two
     * lists must stay index-aligned.
     */
    private List<ProvinceBean> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    /**
     * Pictures chosen on the device. Its size is the count the uploads must reach before the form
     * is sent.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Sent as "state": "1" by default and "2" while rbJj is checked.
     */
    private String status = "1";
    /**
     * Set by the picker to the province and city names joined with "-", and sent as area_info.
     */
    private String adressName;
    //省市ID
    private int provinceId;
    private int cityId;
    private List<String> selectedPictures = new ArrayList<>();//已上传成功的图片地址集合
    private String imagestr = "";//将图片路径集合转为字符串

    @Override
    public int bindLayout() {
        return R.layout.activity_requirement_commit;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra means type 1.
        type = getIntent().getIntExtra("type", 1);
        getArea();
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {

        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.addMarginTopEqualStatusBarHeight(v);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setNavBarVisibility(this, true);


        // Four columns, matching the cap of four set below and the limit passed to the picture
        // selector.
        GridLayoutManager manager = new GridLayoutManager(mActivity, 4, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        imageSelectGridAdapter = new ImageSelectGridAdapter(mActivity, this);
        binding.recyclerView.setAdapter(imageSelectGridAdapter);
        imageSelectGridAdapter.setSelectList(mSelectList);
        imageSelectGridAdapter.setSelectMax(4);
        // The lambda reads the mSelectList field at click time, so the preview sees the list that
        // onActivityResult replaces.
        imageSelectGridAdapter.setOnItemClickListener((position1, v1) -> PictureSelector.create(mActivity)
                .themeStyle(R.style.XUIPictureStyle)
                .openExternalPreview(position1, mSelectList));

        binding.titlebar.setLeftClickListener(v1 -> finish());
        // Types 1, 4 and 5 and the fallback branch make the status row visible. The fallback also
        // hides the quantity row, and that is why quantity is neither checked nor sent for type 6.
        if (type == 1) {
            binding.titlebar.setTitle("发布求租");
            binding.tvNum.setText("数量：");
            binding.tvSuozaidi.setText("施工地：");
            binding.etDec.setHint("请填写详细描述，如租赁周期，租赁价格，施工地等");
            binding.llStatus.setVisibility(View.VISIBLE);
            binding.vStatus.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            binding.titlebar.setTitle("发布出租");

            binding.tvNum.setText("数量：");
            binding.tvSuozaidi.setText("所在地：");
            binding.etDec.setHint("请填写详细描述，如出租周期，品牌型号，出租价格 等");
        } else if (type == 3) {
            binding.titlebar.setTitle("发布转让");

            binding.tvNum.setText("数量：");
            binding.tvSuozaidi.setText("所在地：");
            binding.etDec.setHint("请填写详细描述，如新旧程度，品牌型号，表显小时， 详细参数等");
        } else if (type == 4) {
            binding.titlebar.setTitle("发布求购");
            binding.tvNum.setText("数量：");
            binding.tvSuozaidi.setText("施工地：");
            binding.llStatus.setVisibility(View.VISIBLE);
            binding.vStatus.setVisibility(View.VISIBLE);
            binding.etDec.setHint("请填写详细描述 如 新旧程度，出厂年限，品牌新号， 详细参数等  ");
        } else if (type == 5) {
            binding.titlebar.setTitle("寻找驾驶员");
            binding.tvSuozaidi.setText("施工地：");
            binding.tvNum.setText("人数：");
            binding.llStatus.setVisibility(View.VISIBLE);
            binding.vStatus.setVisibility(View.VISIBLE);
            binding.etDec.setHint("请填写详细描述 如 包吃住，工资日结等请填写详细描 述 如 包吃住，工资日结等");
        } else {
            binding.titlebar.setTitle("驾驶员找机械");
            binding.tvSuozaidi.setText("所在地：");
            binding.llStatus.setVisibility(View.VISIBLE);
            binding.vStatus.setVisibility(View.VISIBLE);
            binding.llNum.setVisibility(View.GONE);
            binding.vNum.setVisibility(View.GONE);
            binding.etDec.setHint("请填写详细描述 如 驾驶年龄，长期短期，可前往城 市等");
        }
        binding.shuliangdanwei.setOnClickListener(this);
        binding.shiyongdi.setOnClickListener(this);
        binding.tvZulin.setOnClickListener(this);
        binding.tvCall.setOnClickListener(this);
        binding.rbJj.setOnCheckedChangeListener((button, checked) -> status = checked ? "2" : "1");
        // Pre-fills the phone field with the logged-in user's number when a person model is held.
        if (BaseApplication.getInstance().getPersonModel() != null) {
            binding.etPhone.setText(BaseApplication.getInstance().getPersonModel().getUser().getMobile());

        }

    }

    /**
     * The loading indicator is dismissed on success. A response with null data leaves mHasLoaded
     * false, so the picker stays closed.
     */
    private void getArea() {
        showLoading();
        ApiRetrofit.getInstance().getArea()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(nationDTOBaseResp -> {
            provinceBean = nationDTOBaseResp.getData();

            if (provinceBean != null) {
                loadData(provinceBean);
            }
            dismissLoading();
        }, this::error);
    }


    /**
     * 拼接图片地址，按类型提交
     */
    private void submint() {
        // Joins the addresses with "|" and then trims the trailing one: ["a","b"] gives "a|b|",
        // then "a|b". With no addresses imagestr keeps its earlier value, which judgeSubmit resets
        // to empty when no pictures are chosen.
        StringBuilder stringBuilder = new StringBuilder();
        if (selectedPictures.size() > 0) {
            for (String mediaMessage1 : selectedPictures) {
                stringBuilder.append(mediaMessage1);
                stringBuilder.append("|");
            }
            String images = stringBuilder.substring(0, stringBuilder.length() - 1);
            imagestr = images;
        }
        // Cleared first so that keys from an earlier attempt, such as quantity, don't linger.
        paramMap.clear();
        paramMap.put("mobile", binding.etPhone.getText().toString());
        paramMap.put("title", binding.etName.getText().toString());
        paramMap.put("province_id", provinceId);
        paramMap.put("city_id", cityId);
        paramMap.put("area_info", adressName);
        paramMap.put("state", status);
        paramMap.put("images", imagestr);
        paramMap.put("des", binding.etDec.getText().toString());
        // Quantity is left out only when type is 6.
        if (type != 6) {
            paramMap.put("quantity", binding.etShuliang.getText().toString());
        }

        // Each type posts to its own endpoint, and the else branch takes type 6.
        if (type == 1) {
            subqiuzu();

        } else if (type == 2) {
            subchuzu();
        } else if (type == 3) {
            subzhuanrang();
        } else if (type == 4) {
            subqiugou();
        } else if (type == 5) {
            subpeople();
        } else {
            subfindlive();
        }

    }

    //求租
    private void subqiuzu() {
        showLoading();
        ApiRetrofit.getInstance().subqiuzu(paramMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResp -> {
            dismissLoading();
            // On code 200 the page closes. Any other code only hides the loading indicator and
            // leaves the form open for another try. The other five senders behave the same way.
            if (baseResp.getCode() == 200) {
                ToastUtils.showShort("提交成功");

                finish();

            }

        }, this::error);

    }

    //出租
    private void subchuzu() {
        showLoading();
        ApiRetrofit.getInstance().subchuzu(paramMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResp -> {
            dismissLoading();
            if (baseResp.getCode() == 200) {
                ToastUtils.showShort("提交成功");
                finish();

            }

        }, this::error);
    }


    //转让
    private void subzhuanrang() {
        showLoading();
        ApiRetrofit.getInstance().subzhuanrang(paramMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResp -> {
            dismissLoading();
            if (baseResp.getCode() == 200) {
                ToastUtils.showShort("提交成功");
                finish();

            }

        }, this::error);
    }


    //求购
    private void subqiugou() {
        showLoading();
        ApiRetrofit.getInstance().subqiugou(paramMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResp -> {
            dismissLoading();
            if (baseResp.getCode() == 200) {
                ToastUtils.showShort("提交成功");
                finish();

            }

        }, this::error);
    }

    //发布人员
    private void subpeople() {
        showLoading();
        ApiRetrofit.getInstance().subpeople(paramMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResp -> {
            dismissLoading();
            if (baseResp.getCode() == 200) {
                ToastUtils.showShort("提交成功");

                finish();

            }

        }, this::error);
    }

    //发布找机械
    private void subfindlive() {
        showLoading();
        ApiRetrofit.getInstance().subfindlive(paramMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResp -> {
            dismissLoading();
            if (baseResp.getCode() == 200) {
                ToastUtils.showShort("提交成功");

                finish();

            }

        }, this::error);
    }

    /**
     * The checks run in order and stop at the first failure: name, phone present, phone format,
     * location chosen, then quantity.
     */
    private void judgeSubmit() {
        if (binding.etName.getText().toString().isEmpty()) {
            ToastUtils.showShort("请输入姓名");
            return;
        }
        if (binding.etPhone.getText().toString().isEmpty()) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileExact(binding.etPhone.getText().toString())) {
            ToastUtils.showShort("手机号格式不正确");
            return;
        }
        if (binding.shiyongdi.getText().toString().isEmpty()) {
            Toast.makeText(this, "请选择使用地!", Toast.LENGTH_SHORT).show();
            return;
        }
        // 类型6隐藏了数量输入框，不校验数量
        if (type != 6 && binding.etShuliang.getText().toString().isEmpty()) {
            Toast.makeText(this, "请输入数量!", Toast.LENGTH_SHORT).show();
            return;
        }
        // With pictures, submission is left to the upload callbacks. Without pictures, it happens
        // here at once.
        if (mSelectList.size() > 0) {
            selectedPictures.clear();
            showLoading();
            for (LocalMedia mediaMessage : mSelectList) {
                File oldfile = new File(mediaMessage.getPath());
                // 2 * 1024 * 1024 - 1 = 2097151, so a file of 2097152 bytes (2 MB) or more counts
                // as oversized and goes through compression.
                boolean overSize = oldfile.length() > 1024 * 1024 * 2 - 1;
                uploadImage(mediaMessage.getPath(), overSize);
            }
        } else {
            selectedPictures.clear();
            imagestr = "";
            submint();
        }
    }


    private void uploadFileToServer(File compressedImage) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), compressedImage);
        // The form field is named "file" and carries the file's own name.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", compressedImage.getName(), requestBody);
        ApiRetrofit.getInstance().uploadPhoto(filePart).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(baseResp -> {
            String data = baseResp.getData();
            if (data == null) {
                return;
            }
            // Each picture is a separate request, so responses can arrive in any order and
            // addresses are stored in completion order, not selection order. When the count equals
            // the number of selected pictures, every picture has answered and the form is sent.
            selectedPictures.add(data);
            if (selectedPictures.size() == mSelectList.size()) {
                dismissLoading();
                //所有图片上传成功后 提交
                submint();
            }

        }, this::error);
    }

    /**
     * 上传图片,超过2M先压缩之后再上传
     */
    private void uploadImage(String urlPath, boolean overSize) {
        File oldfile = new File(urlPath);
        if (overSize) {
            // Output goes to the compress directory. ignoreBy(1024) sets the size in KB below
            // which Luban leaves an image as it is, and the filter keeps empty paths and GIFs out
            // of compression.
            Luban.with(this).load(urlPath).ignoreBy(1024)
                    .setTargetDir(FileUtils.getCompressDir()).filter(new CompressionPredicate() {
                @Override
                public boolean apply(String path) {
                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                }
            }).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File compressedImage) {
                    uploadFileToServer(compressedImage);
                }

                @Override
                public void onError(Throwable e) {
                    // If compression fails, the original file is uploaded instead, so the count
                    // can still reach the total.
                    uploadFileToServer(oldfile);
                }
            }).launch();
        } else {
            uploadFileToServer(oldfile);
        }
    }

    private void showPickerView() {
        if (!mHasLoaded) {
            ToastUtils.showShort("数据加载中...");
            return;
        }
        // Starts the wheels on the province and city named in getDefaultCity.
        int[] defaultCity = getDefaultCity();
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, (v, options1, option2, options3) -> {
            //返回的分别是三个级别的选中位置
            String tx = options1Items.get(options1).getArea_name() +
                    "-" +
                    options2Items.get(options1).get(option2);
            adressName = options1Items.get(options1).getArea_name() +
                    "-" +
                    options2Items.get(options1).get(option2);
            provinceId = options1Items.get(options1).getId();
            // options1 and option2 index both the picker lists and the bean's own child list.
            // These line up because loadData builds the city names from getChild in the same
            // order.
            cityId = options1Items.get(options1).getChild().get(option2).getId();

            binding.shiyongdi.setText(tx);

            return false;
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .isRestoreItem(true)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .isDialog(false)
                .setSelectOptions(defaultCity[0], defaultCity[1])
                .build();
        pvOptions.setPicker(
                options1Items, options2Items);


        pvOptions.show();


    }

    private int[] getDefaultCity() {
        // Index 0 is used for either level whose name isn't found. A province that matches but has
        // no matching city gives [i, 0].
        int[] defaultCity = new int[2];
        String cityName = "苏州市";
        for (int i = 0; i < options1Items.size(); i++) {
            ProvinceBean provinceBean = options1Items.get(i);
            String provinceName = provinceBean.getArea_name();
            if ("江苏省".equals(provinceName)) {
                defaultCity[0] = i;
                List<ProvinceBean.ChildDTO> array = provinceBean.getChild();
                for (int ii = 0; ii < array.size(); ii++) {
                    String arrayName = array.get(ii).getArea_name();
                    if (cityName.equals(arrayName)) {
                        defaultCity[1] = ii;
                        break;
                    }
                }
                break;
            }

        }

        return defaultCity;
    }

    private void loadData(List<ProvinceBean> mOptions1Items) {
        // options1Items becomes the same list object as the response data, so the removal below
        // changes both.
        options1Items = mOptions1Items;
        // A 36-entry list whose last name contains "默认" has that last entry dropped, leaving 35
        // provinces.
        if (mOptions1Items.size() == 36) {
            if (mOptions1Items.get(35).getArea_name().contains("默认")) {
                mOptions1Items.remove(35);
            }
        }
        for (ProvinceBean provinceBean : mOptions1Items) {
            List<String> option2 = new ArrayList<>();
            for (ProvinceBean.ChildDTO childDTOS : provinceBean.getChild()) {
                // A null city entry ends the whole load here: the remaining provinces are skipped
                // and mHasLoaded stays false.
                if (childDTOS == null) {
                    return;
                }

                option2.add(childDTOS.getArea_name());
            }
            options2Items.add(option2);
        }


        mHasLoaded = true;
    }

    @Override
    public void onWidgetClick(View v) {
        // Both the location field and shuliangdanwei open the same province-city picker.
        switch (v.getId()) {
            case R.id.shiyongdi:
                showPickerView();
                break;
            case R.id.shuliangdanwei:
                showPickerView();
                break;
            case R.id.tv_zulin:
                judgeSubmit();
                break;
            case R.id.tv_call:
                requestCodeMainPermissions();
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Once all are granted, requestCodeMainPermissions (@AfterPermissionGranted) shows it.
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Denial still shows the service number, and the call then falls back to the dialer.
        showPhone();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions fire the callbacks above and run the
        // annotated method again.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 申请权限
     */
    private static final int REQUEST_CODE_MAIN_PERMISSIONS = 0x1012;

    /**
     * After a request in which every permission in the set is granted, EasyPermissions calls this
     * method again. It then finds them held and shows the number.
     */
    @AfterPermissionGranted(REQUEST_CODE_MAIN_PERMISSIONS)
    private void requestCodeMainPermissions() {
        String[] perms = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            //已经打开权限
            showPhone();
        } else {
            //没有打开相关权限、申请权限
            EasyPermissions.requestPermissions(this, "应用需要相应的权限", REQUEST_CODE_MAIN_PERMISSIONS, perms);

        }
    }

    private void showPhone() {
        ApiRetrofit.getInstance().getMachineService().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(resp -> {
            PhoneDialog phoneDialog = new PhoneDialog(this, resp.getData().getMobile(), 2);
            // With CALL_PHONE granted the call is placed directly. Otherwise the dialer opens with
            // the number filled in.
            phoneDialog.setPhoneListener(phone -> startActivity(new Intent(EasyPermissions.hasPermissions(this, Manifest.permission.CALL_PHONE) ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + phone))));
            // A back press doesn't close the dialog, but a tap outside it does.
            new XPopup.Builder(mActivity).dismissOnBackPressed(false).dismissOnTouchOutside(true).asCustom(phoneDialog).show();
        }, this::error);
    }

    @Override
    public void onAddPicClick() {
        // Request code 188 must match the one checked in onActivityResult. The current list is
        // passed so that existing picks stay selected, up to 4.
        Utils.getPictureSelector(this, 4).selectionMedia(mSelectList).forResult(188);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 188) {
                    // The selector returns the whole new selection, which replaces the old list
                    // rather than being added to it.
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    imageSelectGridAdapter.setSelectList(mSelectList);
                    imageSelectGridAdapter.notifyDataSetChanged();

                }
                break;
        }

    }
}

/*
 * Screen where a user fills in a lease request for the item whose id comes in the Intent, then
 * sends it to the server through ApiRetrofit. initData reads the Intent extras and builds the
 * three-level province/city/district lists; initView reads price and Is_long_short, which initData
 * sets, so it needs initData to have run first. The term field's watcher keeps an estimated cost
 * equal to the unit price times the term. onWidgetClick opens the time-unit and location pickers,
 * starts the call flow (EasyPermissions, then a PhoneDialog), or validates the form into the
 * shared paramMap and submits it.
 */
package com.prinerel.zuling.ui.lease;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.prinerel.zuling.R;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.base.BaseApplication;
import com.prinerel.zuling.databinding.ActivityLijizulinBinding;
import com.prinerel.zuling.model.ProvinceInfo;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.util.BarUtils;
import com.prinerel.zuling.util.DemoDataProvider;
import com.prinerel.zuling.util.RegexUtils;
import com.prinerel.zuling.util.ToastUtils;
import com.prinerel.zuling.view.dialog.PhoneDialog;
import com.lxj.xpopup.XPopup;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LiJiZulinActiviity extends BaseActivity<ActivityLijizulinBinding> implements EasyPermissions.PermissionCallbacks {

    /**
     * Publisher's phone from the Intent; when null or empty, the call button only shows a toast
     * and no dialog opens.
     */
    private String phone;
    private boolean mHasLoaded;//省市区数据是否已加载
    private int id;//租凭id
    /**
     * Only the value 1 is checked: 1 shows 天 as the unit label and any other value shows 月.
     */
    private int Is_long_short;//租的时间单位
    private String str1;//单价
    private String str2;//计量单位
    /**
     * Sent as "state"; "1" matches rb_pt and "2" matches rb_jj, and it stays "1" until the radio
     * group changes.
     */
    private String status = "1";
    /**
     * Index into msjOption that the unit picker reopens on; it starts at 0 whatever label initView
     * shows, and it is never sent to the server.
     */
    private int sjSelectOption = 0;
    /**
     * Kept across submits; each call to checkContent overwrites the same six keys before sending.
     */
    private Map<String, Object> paramMap = new HashMap<>();
    /**
     * options1Items, options2Items and options3Items are parallel: index i in the city and
     * district lists belongs to province i, and the location picker depends on that alignment.
     */
    private List<ProvinceInfo> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();
    private String[] msjOption = {"天", "月", "年"};
    /**
     * The default is replaced by the "price" extra whenever an Intent is present.
     */
    private String price = "0";

    @Override
    public int bindLayout() {
        return R.layout.activity_lijizulin;
    }

    @Override
    public void initData(Bundle bundle) {
        if (getIntent() != null) {
            id = getIntent().getIntExtra("id", 0);
            Is_long_short = getIntent().getIntExtra("Is_long_short", 0);
            price = getIntent().getStringExtra("price");
            phone = getIntent().getStringExtra("phone");
        }

        // Fills the picker lists at once and sets mHasLoaded, so showPickerView can open the
        // location picker.
        loadData(DemoDataProvider.getProvinceInfos());

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.addMarginTopEqualStatusBarHeight(v);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setNavBarVisibility(this, true);

        binding.titlebar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // onWidgetClick switches on these four view ids.
        binding.shijiandanwei.setOnClickListener(this);
        binding.shiyongdi.setOnClickListener(this);
        binding.tvCall.setOnClickListener(this);
        binding.tvZulin.setOnClickListener(this);

        if (Is_long_short == 1) {
            binding.shijiandanwei.setText("天");
        } else {
            binding.shijiandanwei.setText("月");
        }

        // Prefills name and mobile from the signed-in user when a person model exists; the user
        // can still edit both.
        if (BaseApplication.getInstance().getPersonModel() != null) {
            binding.etName.setText(BaseApplication.getInstance().getPersonModel().getUser().getName());
            binding.etPhone.setText(BaseApplication.getInstance().getPersonModel().getUser().getMobile());
        }
        
        // Splits the price extra into its number and its trailing unit text, e.g. "300.5元/天" gives
        // str1 "300.5" and str2 "元/天". The split takes str2 as everything after the first
        // str1.length() characters, so it lines up only when the price starts with its number.
        Pattern p = Pattern.compile("[^0-9.]");
        str1 = p.matcher(price).replaceAll("").trim();
        str2 = price.substring(str1.length(), price.length());

        // With str2 "元/天" the heading reads "预计费用(元/天)"; the total starts at 0 until the term
        // field changes.
        binding.tvTotalName.setText("预计费用(" + str2 + ")");
        binding.tvTotal.setText("0");
        binding.tvMingxi.setText("  =  " + str1 + "*" + "0");

        // Only the two known radio ids change status; any other id leaves the last value in place.
        binding.rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_jj:
                        status = "2";
                        break;
                    case R.id.rb_pt:
                        status = "1";
                        break;
                }
            }
        });

        binding.etZuqi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field is reset to "1", and that setText calls afterTextChanged again
                // with "1", so the total is recomputed for a term of 1.
                if (s.toString().isEmpty() || s.toString().equals("")) {
                    binding.etZuqi.setText("1");
                } else {

                    // Example: str1 "300.5" and term "3" give 300.5 * 3 = 901.5, so the total
                    // shows "901.5" and the detail line shows "  =  300.5*3".
                    double v = Double.valueOf(str1) * Integer.valueOf(s.toString());
                    binding.tvTotal.setText("" + v);
                    binding.tvMingxi.setText("  =  " + str1 + "*" + s.toString());
                }
            }
        });
    }

    /**
     * Shows the loading view, runs the request on the io scheduler and handles the result on the
     * main thread; only code 200 shows a toast and closes the screen, and any other code just
     * hides the loading view.
     */
    private void submint(int id, Map<String, Object> paramMap1) {
        showLoading();
        ApiRetrofit.getInstance()
                .subLeaseMachine(id, paramMap1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultBean -> {
                    dismissLoading();
                    if (resultBean.getCode() == 200) {
                        ToastUtils.showShort("提交成功");
                        finish();
                    }
                }, this::error);
    }

    /**
     * 时间单位
     */
    private void showSexPickerView() {

        // Shows the chosen label and remembers its index, so the next time the picker opens it
        // starts on that unit.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (v, options1, options2, options3) -> {
            binding.shijiandanwei.setText(msjOption[options1]);
            sjSelectOption = options1;
            return false;
        }).setTitleText("时间单位").setSelectOptions(sjSelectOption).build();
        pvOptions.setPicker(msjOption);
        pvOptions.show();
    }

    @Override
    public void onWidgetClick(View view) {

        // Each case matches one of the four views given this listener in initView.
        switch (view.getId()) {
            case R.id.shijiandanwei:
                showSexPickerView();
                break;
            case R.id.shiyongdi:
                showPickerView(false);
                break;
            case R.id.tv_call:
                // Checked before any permission request, so a missing number never triggers the
                // permission prompt.
                if (phone == null || phone.isEmpty()) {
                    ToastUtils.showShort("未获取到发布者电话号码");
                    return;
                }
                requestCodeMainPermissions();
                break;
            case R.id.tv_zulin:
                checkContent();
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // the @AfterPermissionGranted method below opens the call dialog once both are granted
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The dialog still opens after a denial; agreePhone then falls back to ACTION_DIAL because
        // CALL_PHONE is missing.
        showPhone();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private static final int REQUEST_CODE_MAIN_PERMISSIONS = 0x1012;

    /**
     * EasyPermissions runs this method again once every permission in the request is granted, and
     * it then reaches showPhone.
     */
    @AfterPermissionGranted(REQUEST_CODE_MAIN_PERMISSIONS)
    private void requestCodeMainPermissions() {

        String[] perms = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "应用需要相应的权限"
                    , REQUEST_CODE_MAIN_PERMISSIONS, perms);
        } else {
            showPhone();
        }

    }

    private void showPhone() {

        PhoneDialog phoneDialog = new PhoneDialog(this, phone, 2);

        phoneDialog.setPhoneListener(new PhoneDialog.ProtocolListener() {
            @Override
            public void agreePhone(String phone) {
                // ACTION_CALL places the call directly and needs CALL_PHONE; ACTION_DIAL only
                // opens the dialer with the number filled in.
                Intent intent = new Intent(EasyPermissions.hasPermissions(LiJiZulinActiviity.this, Manifest.permission.CALL_PHONE)
                        ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                mActivity.startActivity(intent);
            }
        });
        // The popup closes on an outside touch but not on the back button.
        new XPopup.Builder(mActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .asCustom(phoneDialog)
                .show();

    }

    /**
     * The checks run in order and the first failed one shows its toast and returns, so at most one
     * message appears per tap; nothing is sent until all of them pass.
     */
    private void checkContent() {
        if(binding.etName.getText().toString().isEmpty()) {
            Toast.makeText(this , "请输入姓名!" , Toast.LENGTH_SHORT).show();
            return;
        }
        if(binding.etPhone.getText().toString().isEmpty()) {
            Toast.makeText(this , "请输入手机号!" , Toast.LENGTH_SHORT).show();
            return;
        }
        if (!RegexUtils.isMobileExact(binding.etPhone.getText().toString())){
            Toast.makeText(this , "手机号格式不正确!" , Toast.LENGTH_SHORT).show();
            return;
        }
        if(binding.shiyongdi.getText().toString().isEmpty()) {
            Toast.makeText(this , "请选择使用地!" , Toast.LENGTH_SHORT).show();
            return;
        }
        if(binding.etZuqi.getText().toString().isEmpty()) {
            Toast.makeText(this , "请输入租期!" , Toast.LENGTH_SHORT).show();
            return;
        }
        // Keys are the field names the lease request expects; "des" may be empty because the
        // description is never checked.
        paramMap.put("name", binding.etName.getText().toString());
        paramMap.put("mobile", binding.etPhone.getText().toString());
        paramMap.put("address", binding.shiyongdi.getText().toString());
        paramMap.put("leases", binding.etZuqi.getText().toString());
        paramMap.put("state", status);
        paramMap.put("des", binding.etDec.getText().toString());
        submint(id, paramMap);
    }

    /**
     * 显示城市选择Picker
     */
    private void showPickerView(boolean isDialog) {
        // Guards against opening the picker before loadData has filled the lists.
        if (!mHasLoaded) {
            ToastUtils.showShort("数据加载中...");
            return;
        }

        // Indices of the preselected province, city and district; a level that is not found stays
        // at 0.
        int[] select = getDefaultCity();
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, (v, options1, option2, options3) -> {
            //返回的分别是三个级别的选中位置
            String opt1tx = options1Items.get(options1).getPickerViewText();

            // Reads the city and district through the same options1 index, which relies on the
            // parallel list layout built in loadData.
            String opt2tx = options2Items.get(options1).get(option2);

            String opt3tx = options3Items.get(options1).get(option2).get(options3);

            // Example: 江苏省, 苏州市 and 吴中区 give "江苏省-苏州市-吴中区", and this text is what is submitted as
            // "address".
            String tx = opt1tx + "-" + opt2tx + "-" + opt3tx;


            binding.shiyongdi.setText(tx);
            return false;
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .isRestoreItem(true)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .isDialog(isDialog)
                .setSelectOptions(select[0], select[1], select[2])
                .build();

        // The lists go in as three levels, so each column follows the selection in the one to its
        // left.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * 默认返回江苏省苏州市吴中区
     *
     * @return int[]
     */
    private int[] getDefaultCity() {
        // Starts as {0,0,0}; each level found writes its index, and the search stops at the first
        // level that is missing. For example, a matching province at index 9 with no matching city
        // returns {9,0,0}.
        int[] what = new int[3];
        for (int i = 0; i < options1Items.size(); i++) {

            ProvinceInfo p = options1Items.get(i);
            if ("江苏省".equals(p.getName())) {
                what[0] = i;
                List<ProvinceInfo.City> citys = p.getCityList();
                for (int j = 0; j < citys.size(); j++) {
                    if ("苏州市".equals(citys.get(j).getName())) {
                        what[1] = j;
                        List<String> area = citys.get(j).getArea();
                        for (int k = 0; k < area.size(); k++) {
                            if ("吴中区".equals(area.get(k))) {
                                what[2] = k;
                                return what;
                            }

                        }
                        return what;
                    }
                }
                return what;
            }

        }

        return what;

    }

    // 加载省市区三级联动数据
    private void loadData(List<ProvinceInfo> list) {
        // Keeps the given list itself as the first level; the city and district lists are added on
        // top of whatever they already hold.
        options1Items = list;
        for (ProvinceInfo pro : list) {
            List<String> proItem = new ArrayList<>();
            List<List<String>> cityItems = new ArrayList<>();
            for (ProvinceInfo.City mCity : pro.getCityList()) {
                proItem.add(mCity.getName());
                //最底层
                List<String> areaItem = new ArrayList<>();
                // A city with a null or empty area list gets one "" entry, so the third column
                // always has an item and the picker's get(options3) has an index to read.
                if (mCity.getArea() == null || mCity.getArea().size() == 0) {
                    areaItem.add("");
                } else {
                    areaItem.addAll(mCity.getArea());
                }
                cityItems.add(areaItem);
            }

            options2Items.add(proItem);
            options3Items.add(cityItems);
        }
        // Set only after every province is processed, which is what showPickerView checks.
        mHasLoaded = true;
    }
}

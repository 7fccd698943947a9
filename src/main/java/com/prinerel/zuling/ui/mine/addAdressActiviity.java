/*
 * Adds a new shipping address or edits an existing one, with the intent extra "type" choosing the
 * mode (0 add, 1 edit by "id"). On start it fetches the region tree; loadData flattens that tree
 * into three parallel lists for a province, city and district picker and then unlocks the picker.
 * In edit mode the stored address is fetched at the same time to fill the form and the chosen
 * region ids. The region ids are set either by that prefill or by the picker callback. judgeSubmit
 * validates the form, fills a shared parameter map and posts it to either the add or the edit
 * endpoint, closing the screen when the response code is 200.
 */
package com.prinerel.zuling.ui.mine;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.prinerel.zuling.R;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.ActivityAddAdressBinding;
import com.prinerel.zuling.model.AdressEditBean;
import com.prinerel.zuling.model.ProvinceBean;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.util.BarUtils;
import com.prinerel.zuling.util.RegexUtils;
import com.prinerel.zuling.util.ToastUtils;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class addAdressActiviity extends BaseActivity<ActivityAddAdressBinding> {
    private List<ProvinceBean> provinceBean;
    /**
     * options1Items holds the province beans, options2Items the city names per province, and
     * options3Items the district names per city per province; the same indexes select across all
     * three.
     */
    private List<ProvinceBean> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();
    /**
     * The map is kept and reused across submits, so each key is overwritten on a later attempt
     * rather than rebuilt.
     */
    private Map<String, Object> paramMap = new HashMap<>();
    /**
     * The region ids stay 0 until the edit prefill or the picker sets them, and 0 is what gets
     * sent if neither happens.
     */
    private int type, provinceId, cityId, areaId;
    private String adressName;
    /**
     * Set only at the end of loadData; until then the picker refuses to open.
     */
    private boolean mHasLoaded;
    private AdressEditBean adressEditBean;
    @Override
    public int bindLayout() {
        return R.layout.activity_add_adress;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The region request and, in edit mode, the address request run at the same time with no
        // ordering between them.
        getArea();
        type = getIntent().getIntExtra("type",0);
        if(type==1){
            getAdress(getIntent().getIntExtra("id",0));
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.addMarginTopEqualStatusBarHeight(rootView);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setNavBarVisibility(this, true);
        binding.titlebar.setLeftClickListener(v -> {
            finish();
        });
        binding.shiyongdi.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
    }

    private void getAdress(int id){
        showLoading();
        ApiRetrofit.getInstance().getEditAdress(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp->{
                    dismissLoading();
                    adressEditBean=resp.getData();
                    if(adressEditBean!=null){
                        binding.etName.setText(adressEditBean.getName());
                        binding.etPhone.setText(adressEditBean.getMobile());
                        provinceId=adressEditBean.getProvince_id();
                        cityId=adressEditBean.getCity_id();
                        areaId=adressEditBean.getArea_id();
                        adressName=adressEditBean.getArea_info();
                        binding.shiyongdi.setText(adressName);
                        binding.etDec.setText(adressEditBean.getAddress());
                        // The server flag is 1 for the default address; any other value unchecks
                        // the switch.
                        if(adressEditBean.getIs_default()==1){
                            binding.isDefault.setChecked(true);
                        }else {
                            binding.isDefault.setChecked(false);
                        }
                    }
                },this::error);
    }

    private void getArea() {
        showLoading();
        ApiRetrofit.getInstance().getArea()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    provinceBean = resp.getData();
                    if (provinceBean != null) {
                        loadData(provinceBean);
                    }
                    dismissLoading();
                }, this::error);
    }
    /**
     * Also shows the server's message on failure; the screen closes only when the response code is
     * 200.
     */
    private void addadress(Map<String, Object> map) {
        showLoading();
        ApiRetrofit.getInstance().addAdress(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    dismissLoading();
                    ToastUtils.showShort(resp.getMessage());
                    if(resp.getCode()==200){
                        finish();
                    }
                }, this::error);
    }

    /**
     * Same response handling as addadress; the edit map carries the extra "id" key.
     */
    private void Editadress(Map<String, Object> map) {
        showLoading();
        ApiRetrofit.getInstance().editAdress(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    dismissLoading();
                    ToastUtils.showShort(resp.getMessage());
                    if(resp.getCode()==200){
                        finish();
                    }
                }, this::error);
    }
    private void showPickerView(boolean isDialog) {
        // Opening before the region tree is flattened would give the picker empty lists, so the
        // user is told data is loading.
        if (!mHasLoaded) {
            ToastUtils.showShort("数据加载中...");
            return;
        }
        // 弹出选择器
        int[] options = getDefaultCity();
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, (v, options1, options2, options3) -> {
            //返回的分别是三个级别的选中位置
            adressName = options1Items.get(options1).getArea_name() + "  " +
                    options2Items.get(options1).get(options2) + "  " +
                    options3Items.get(options1).get(options2).get(options3);
            // The ids are read from the bean tree, while the label is read from the flattened name
            // lists; both rely on the same indexes lining up.
            provinceId = options1Items.get(options1).getId();
            cityId = options1Items.get(options1).getChild().get(options2).getId();
            areaId = options1Items.get(options1).getChild().get(options2).getChild().get(options3).getId();
            binding.shiyongdi.setText(adressName);
            // Returning false lets the picker close after the selection.
            return false;
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .isRestoreItem(true)//切换时，保留上次选择的位置
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .isDialog(isDialog)//是否显示为对话框样式
                .setSelectOptions(options[0], options[1], options[2])
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//添加数据源
        pvOptions.show();
    }

    // Picker positions of the preselected province / city / district
    private int[] getDefaultCity() {
        int[] cityOptions = new int[3];
        // The search walks province, then city, then district and stops at the first name match at
        // each level. Any level with no match keeps index 0, so a tree lacking these names opens
        // at the first entries.
        for (int pIndex = 0; pIndex < options1Items.size(); pIndex++) {
            ProvinceBean provinceItem = options1Items.get(pIndex);
            if ("江苏省".equals(provinceItem.getArea_name())) {
                cityOptions[0] = pIndex;
                List<ProvinceBean.ChildDTO> cityItems = provinceItem.getChild();
                for (int cIndex = 0; cIndex < cityItems.size(); cIndex++) {
                    ProvinceBean.ChildDTO cityItem = cityItems.get(cIndex);
                    if ("苏州市".equals(cityItem.getArea_name())) {
                        cityOptions[1] = cIndex;
                        List<ProvinceBean.ChildDTO.Child> districtItemList = cityItem.getChild();
                        for (int dIndex = 0; dIndex < districtItemList.size(); dIndex++) {
                            ProvinceBean.ChildDTO.Child districtItem = districtItemList.get(dIndex);
                            if ("吴中区".equals(districtItem.getArea_name())) {
                                cityOptions[2] = dIndex;
                                break;
                            }
                        }
                        break;
                    }
                }
                break;
            }
        }
        return cityOptions;
    }

    private void loadData(List<ProvinceBean> provinceBeans) {
        //选项1
        this.options1Items = provinceBeans;
        // The last entry is dropped only when there are exactly 36 provinces and entry 35's name
        // contains "默认"; otherwise the list is used as is.
        if (provinceBeans.size() == 36) {
            if (provinceBeans.get(35).getArea_name().contains("默认")) {
                provinceBeans.remove(35);
            }
        }
        //选项2
        for (ProvinceBean provinceBean : provinceBeans) {
            List<String> cityList = new ArrayList<>();
            List<List<String>> options3 = new ArrayList<>();
            List<ProvinceBean.ChildDTO> city = provinceBean.getChild();
            for (ProvinceBean.ChildDTO cityItem : city) {
                if (cityItem!=null)
                    cityList.add(cityItem.getArea_name());
                else
                    return;
                List<String> childList = new ArrayList<>();
                if (cityItem.getChild() == null || cityItem.getChild().size() == 0) {
                    // A city with no districts gets a single blank entry, so its third column
                    // still has one row.
                    childList.add("");
                } else {
                    for (ProvinceBean.ChildDTO.Child childDTOS : cityItem.getChild()) {
                        childList.add(childDTOS.getArea_name());
                    }
                }
                options3.add(childList);
            }

            options2Items.add(cityList);
            options3Items.add(options3);
        }
        // Reached only when every city in every province is non-null.
        mHasLoaded = true;
    }

    private void judgeSubmit(){
        // Checks run in order: name, phone present, phone format, then detailed address. The first
        // failure shows a toast and stops the submit.
        if(binding.etName.getText().toString().isEmpty()){
            ToastUtils.showShort("请输入姓名");
            return;
        }
        if(binding.etPhone.getText().toString().isEmpty()){
            ToastUtils.showShort("请输入手机号");
            return;
        }
       if(!RegexUtils.isMobileExact(binding.etPhone.getText().toString())){
            ToastUtils.showShort("手机号格式不正确");
            return;
        }
        if(binding.etDec.getText().toString().isEmpty()){
            Toast.makeText(this,"请输入详细地址!",Toast.LENGTH_SHORT).show();
            return;
        }
        paramMap.put("mobile",binding.etPhone.getText().toString());
        paramMap.put("name",binding.etName.getText().toString());
        paramMap.put("province_id",provinceId);
        paramMap.put("city_id",cityId);
        paramMap.put("area_id",areaId);
        // adressName is the picker label (names joined by two spaces) or the stored area text from
        // the edit prefill; it stays null if neither was set.
        paramMap.put("area_info",adressName);
        paramMap.put("address",binding.etDec.getText().toString());
        // The switch is sent as the string "1" or "0".
        paramMap.put("is_default",binding.isDefault.isChecked()?"1":"0");
       if(type==0){
           addadress(paramMap);
       }else{
           // The edit request reuses the intent's "id", the same id that was used for the prefill.
           paramMap.put("id",getIntent().getIntExtra("id",0));
           Editadress(paramMap);
       }
    }

    @Override
    public void onWidgetClick(View view) {
        // The area field opens the picker inline rather than as a dialog; the submit button runs
        // validation and the request.
        int vid = view.getId();
        if (vid == R.id.shiyongdi) {
            showPickerView(false);
        } else if(vid == R.id.tv_submit){
            judgeSubmit();
        }
    }

    @Override
    public void doBusiness(Context mContext) {

    }
}

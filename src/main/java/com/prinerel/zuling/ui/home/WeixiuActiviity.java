/*
 * Builds and submits a repair or maintenance work order, chosen by the "type" extra, for a machine
 * model and a usage location. On start it fetches a three-level machine model tree and a two-level
 * province/city tree in parallel. Each tree is flattened into index-aligned option lists, and a
 * loaded flag gates each picker. The picker callbacks store the chosen names and ids in fields
 * that are read at submit time. Submitting validates the form, uploads each selected picture
 * (compressing large ones first), joins the returned strings with "|" and posts the order only
 * after every picture has been counted; the call button checks phone permissions and then shows a
 * dialog with the service number from the model response.
 */
package com.prinerel.zuling.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.prinerel.zuling.R;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.base.BaseApplication;
import com.prinerel.zuling.databinding.ActivityWeixiuBinding;
import com.prinerel.zuling.model.MachineServiceBean;
import com.prinerel.zuling.model.ProvinceBean;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.util.BarUtils;
import com.prinerel.zuling.util.FileUtils;
import com.prinerel.zuling.util.RegexUtils;
import com.prinerel.zuling.util.ToastUtils;
import com.prinerel.zuling.util.Utils;
import com.prinerel.zuling.util.pictureselector.ImageSelectGridAdapter;
import com.prinerel.zuling.view.dialog.PhoneDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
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
 * Also acts as the EasyPermissions callback target for the call button and as the add-picture
 * listener for the image grid.
 */
public class WeixiuActiviity extends BaseActivity<ActivityWeixiuBinding> implements EasyPermissions.PermissionCallbacks, ImageSelectGridAdapter.OnAddPicClickListener{
    private static final int REQUEST_CODE_MAIN_PERMISSIONS = 0x1012;
    private int sjSelectOption = 0;
    private int xhSelectOption = 0;
    /**
     * Both stay null until the matching picker confirms; they are sent as area_info and
     * machine_model_name.
     */
    private String adressName,xhName;

    /**
     * Reused on every submit and cleared first, so no key from an earlier attempt remains.
     */
    private Map<String,Object> paramMap=new HashMap<>();
    private List<ProvinceBean> options1Items = new ArrayList<>();
    /**
     * Index-aligned with options1Items: options2Items.get(i) holds the city names of province i,
     * in the same order as that province's child list.
     */
    private List<List<String>> options2Items = new ArrayList<>();
    private List<MachineServiceBean.MachineDTO> options1xinghaoItems = new ArrayList<>();
    private List<List<String>> options2xinghaoItems = new ArrayList<>();
    /**
     * Three index-aligned levels: options2xinghaoItems.get(i) holds the type names of machine i,
     * and options3xinghaoItems.get(i).get(j) holds the model names of type j, or a single "" when
     * that type has no models.
     */
    private List<List<List<String>>> options3xinghaoItems = new ArrayList<>();
    private boolean mHasLoaded;
    /**
     * Each flag is set only at the end of its load method, and its picker shows a loading toast
     * until then.
     */
    private boolean mHasXHLoaded;
    private ImageSelectGridAdapter imageSelectGridAdapter;
    /**
     * Its size is the number of uploads submint waits for; onActivityResult replaces the whole
     * list.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();

    private List<ProvinceBean> provinceBean;
    private MachineServiceBean machineServiceBean;
    private int type;//1,维修；2保养
    /**
     * Stays "1" unless the radio group reports rb_jj; it is sent as "state".
     */
    private String status="1";
    /**
     * Filled with server responses in the order the uploads finish, not in selection order.
     */
    private List<String> selectedPictures = new ArrayList<>();
    private String imagestr="";
    //从该activity中的选择的省的id
    private int provinceId,cityId,xhId;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Any missing extra gives 1, and any value other than 1 gets the maintenance texts below.
        type=getIntent().getIntExtra("type",1);

        // Both requests run at the same time and each calls showLoading on its own.
        getMachineService();//获取型号
        getArea();
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.addMarginTopEqualStatusBarHeight(contentView);
        BarUtils.setStatusBarLightMode(this,true);
        BarUtils.setNavBarVisibility(this,true);

        // Four columns, matching the limit of four pictures set below and in onAddPicClick.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 4, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(imageSelectGridAdapter = new ImageSelectGridAdapter(mActivity, this));
        imageSelectGridAdapter.setSelectList(mSelectList);
        imageSelectGridAdapter.setSelectMax(4);
        // 点击相片查看
        imageSelectGridAdapter.setOnItemClickListener((position, v) -> PictureSelector.create(mActivity).themeStyle(R.style.XUIPictureStyle).openExternalPreview(position, mSelectList));

        binding.titlebar.setLeftClickListener(v -> {
            finish();
        });
        if(type==1){
            binding.titlebar.setTitle("维修工单");
            binding.decName.setText("维修描述：");
            binding.etDec.setHint("请简要说明具体维修服务，方便我们更快为您服务");
        }else{
            binding.titlebar.setTitle("保养工单");
            binding.decName.setText("保养描述：");
            binding.etDec.setHint("请简要说明具体保养服务，方便我们更快为您服务");
        }
        // Clicks go to onWidgetClick, which dispatches by view id.
        binding.shijiandanwei.setOnClickListener(this);
        binding.shiyongdi.setOnClickListener(this);
        binding.tvXinghao.setOnClickListener(this);
        binding.tvZulin.setOnClickListener(this);
        binding.tvCall.setOnClickListener(this);


        // Ids not handled here leave status as it was.
        binding.rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_pt:
                        status="1";
                        break;
                    case R.id.rb_jj:
                        status="2";
                        break;
                }
            }
        });
        // Prefills contact fields only when a logged-in person model exists; otherwise the user
        // types them.
        if(BaseApplication.getInstance().getPersonModel()!=null){
            binding.etName.setText(BaseApplication.getInstance().getPersonModel().getUser().getName());
            binding.etPhone.setText(BaseApplication.getInstance().getPersonModel().getUser().getMobile());
        }
    }

    /**
     * 获取型号
     * */
    private void getMachineService(){
        // The loading indicator is dismissed only in the success branch; failures go to error.
        showLoading();

        ApiRetrofit.getInstance().getMachineService()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp->{
                    // If the response has no data, mHasXHLoaded stays false and the model picker
                    // and phone dialog keep showing the loading toast.
                    machineServiceBean = resp.getData();
                    if(null!=machineServiceBean){
                        loadxinghaoData(machineServiceBean.getMachine());
                    }
                    dismissLoading();
                },this::error);
    }

    private void getArea(){
        showLoading();

        ApiRetrofit.getInstance().getArea()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp->{
                    // If the response has no data, mHasLoaded stays false and the location picker
                    // keeps showing the loading toast.
                    provinceBean = resp.getData();
                    if(null!= provinceBean){
                        loadData( provinceBean);
                    }
                    dismissLoading();
                },this::error);
    }



    /**
     * 提交*/
    private void submint(){

        // Reset on every submit so the image string from an earlier attempt is not sent again.
        imagestr="";
        StringBuilder stringBuilder = new StringBuilder();
        if(selectedPictures.size()>0){
            for(String s:selectedPictures){
                stringBuilder.append(s).append("|");
            }
            // Drops the trailing separator: ["a","b"] builds "a|b|", which becomes "a|b".
            imagestr = stringBuilder.substring(0, stringBuilder.length()-1);
        }

        paramMap.clear();
        paramMap.put("type",type);
        paramMap.put("mobile", binding.etPhone.getText().toString());
        paramMap.put("name", binding.etName.getText().toString());
        paramMap.put("machine_model_name", xhName);
        // xhId is 0 when the chosen type has no third-level model.
        paramMap.put("machine_model_id_xh", xhId);
        paramMap.put("province_id", provinceId);
        paramMap.put("city_id", cityId);
        paramMap.put("area_info", adressName);
        paramMap.put("state", status);
        paramMap.put("quantity", binding.etShuliang.getText().toString());
        paramMap.put("images", imagestr);
        paramMap.put("des", binding.etDec.getText().toString());

        showLoading();
        ApiRetrofit.getInstance().subWeixiuMachine(paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp->{
                    dismissLoading();
                    // Only code 200 shows the success toast and closes the screen; any other code
                    // leaves the form open.
                    if(resp.getCode()==200){
                        ToastUtils.showShort("提交成功");
                        finish();
                    }
                },this::error);
    }

    /**
     * 判断提交
     * */
    private void judgeSubmit(){
        // Checks run in order, and the first failure shows its toast and stops the submit.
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
        // The model and location texts are filled only by the picker callbacks, so an empty text
        // means nothing was chosen.
        if(binding.tvXinghao.getText().toString().isEmpty()){
            Toast.makeText(WeixiuActiviity.this,"请选择型号!",Toast.LENGTH_SHORT).show();
            return;
        }
        if(binding.shiyongdi.getText().toString().isEmpty()){
            Toast.makeText(WeixiuActiviity.this,"请选择使用地!",Toast.LENGTH_SHORT).show();
            return;
        }
        if(binding.etShuliang.getText().toString().isEmpty()){
            Toast.makeText(WeixiuActiviity.this,"请输入数量!",Toast.LENGTH_SHORT).show();
            return;
        }
        // Each picture is uploaded on its own; submint is started from uploadFileToServer once the
        // number of responses equals the number selected.
        if(mSelectList.size()>0){
            selectedPictures.clear();
            for (LocalMedia media : mSelectList) {
                File file = new File(media.getPath());
                // 2097151 is 2 MiB minus one byte, so a file of 2097152 bytes or more is
                // compressed first, and a 1.5 MiB file is uploaded as it is.
                uploadImage(media.getPath(),file.length()>2097151L);

            }

        }else{
            // With no pictures, the list is cleared and the order is posted at once with an empty
            // images value.
            selectedPictures.clear();
            submint();
        }
    }

    /**
     * Each call shows the loading indicator, and each upload response dismisses it.
     */
    private void uploadImage(String path, boolean isCompress) {
        showLoading();

        File file = new File(path);
        if(isCompress){
            // Luban skips files below the ignoreBy threshold of 1024 KB and writes compressed
            // output into the compress directory.
            Luban.with(this)
                    .load(path)
                    .ignoreBy(1024)
                    .setTargetDir(FileUtils.getCompressDir())
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Empty paths and GIF files are excluded from compression.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File newfile) {
                            uploadFileToServer(newfile);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // When compression fails, the original file is uploaded so the picture
                            // still counts toward the total.
                            uploadFileToServer(file);
                        }
                    }).launch();

        }else{
            uploadFileToServer(file);
        }
    }
    /**
     * Sends one file as a multipart part and records the returned string.
     */
    private void uploadFileToServer(File file) {
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The server receives the part under the form field name "file", with the file's own name.
        MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        ApiRetrofit.getInstance().uploadPhoto(photo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp->{
                    dismissLoading();
                    String data = resp.getData();
                    // A response without data is not counted, so the size check below does not
                    // reach the selected count and the order is not posted.
                    if(data==null){
                        return;
                    }
                    selectedPictures.add(data);

                    // With three pictures selected, the third response with data triggers submint,
                    // whichever picture it belongs to.
                    if(selectedPictures.size()==mSelectList.size()){
                        //图片上传完成 调用
                        submint();
                    }

                },this::error);
    }
    /**
     * 显示型号选择器
     * */

    private void showXinghaoPickerView() {// 弹出选择器
        if (!mHasXHLoaded) {
            ToastUtils.showShort("数据加载中...");
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity,
                (v, options1, option2, options3) -> {
                    //返回的分别是三个级别的选中位置
                    String model = options3xinghaoItems.get(options1).get(option2).get(options3);
                    // For example "A-B-C", or "A-B" when the chosen type has only the ""
                    // placeholder.
                    xhName = options1xinghaoItems.get(options1).getPickerViewText() +
                            "-" + options2xinghaoItems.get(options1).get(option2) +
                            (model.isEmpty() ? "" : "-" + model);

                    // The id is read from machineServiceBean's own tree using the same three
                    // indexes; a type with no third level (the "" entry) has no model id.
                    List<MachineServiceBean.MachineDTO.ChildDTO.Child> models = options1xinghaoItems.get(options1).getChild().get(option2).getChild();
                    xhId = model.isEmpty() ? 0 : models.get(options3).getId();

                    // The field shows only the deepest non-empty level: the model name, or the
                    // type name when there is no model.
                    binding.tvXinghao.setText(model.isEmpty() ? options2xinghaoItems.get(options1).get(option2) : model);


                    return false;
                })
                .setTitleText("型号选择")
                .setDividerColor(Color.BLACK)
                .isRestoreItem(true)//切换时保留上次选中的item位置
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .isDialog(false)
                .setSelectOptions(0, 0, 0) //设置默认选中项
                .build();

        // The three lists must stay index-aligned with machineServiceBean's tree, because the
        // callback reads ids from that tree using the same indexes.
        pvOptions.setPicker(options1xinghaoItems, options2xinghaoItems,options3xinghaoItems);
        pvOptions.show();



    }

    /**
     * 显示地址选择器
     * */

    private void showPickerView(boolean isdialog) {// 弹出选择器
        if (!mHasLoaded) {
            ToastUtils.showShort("数据加载中...");
            return;
        }
        // Gives the start position of the picker columns: indexes of the default province and
        // city, or 0 where a name is not found.
        int[] defaultIndex = getDefaultCity();
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity,
                (v, options1, option2, options3) -> {

                    // Stored as "province-city", for example "江苏省-苏州市"; the same text is shown and
                    // later sent as area_info.
                    adressName = options1Items.get(options1).getArea_name() +
                            "-" + options2Items.get(options1).get(option2);//返回的分别是二个级别的选中位置

                    provinceId=options1Items.get(options1).getId();
                    // The city id is read from the province's child list at the same index, which
                    // is valid because options2Items was built from that list in order.
                    cityId=options1Items.get(options1).getChild().get(option2).getId();

                    binding.shiyongdi.setText(adressName);

                    return false;
                })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .isRestoreItem(true)//切换时保留上次选中的item位置
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .isDialog(isdialog)
                .setSelectOptions(defaultIndex[0], defaultIndex[1])
                .build();

        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }

    //江苏苏州默认
    private int[] getDefaultCity() {
        // Both stay 0 when the province is missing, and the second stays 0 when the province is
        // found without the city.
        int defaultOne = 0;
        int defaultTwo = 0;
        for(int i = 0; i < options1Items.size(); i++){
            ProvinceBean provinceBean = options1Items.get(i);
            String provinceName = provinceBean.getArea_name();
            if("江苏省".equals(provinceName)){
                defaultOne = i;
                List<ProvinceBean.ChildDTO> cities = provinceBean.getChild();
                for(int j = 0; j < cities.size(); j++){
                    String cityName = cities.get(j).getArea_name();
                    if("苏州市".equals(cityName)){
                        defaultTwo = j;
                        break;
                    }
                }
                // Stops at the first matching province, whether or not its city was found.
                break;
            }
        }
        int[] rst = new int[2];
        rst[0] = defaultOne;
        rst[1] = defaultTwo;
        return rst;
    }
    private void loadData(List<ProvinceBean> citylist) {
        // options1Items refers to this same list, so the removal below also drops the entry from
        // the picker's first column, keeping it aligned with options2Items.
        options1Items = citylist;
        if(citylist.size()==36){
            if(citylist.get(35).getArea_name().contains("默认")){
                citylist.remove(35);
            }
        }
        for (ProvinceBean provinceBean : citylist) {
            List<String> options1Lsit = new ArrayList<>();

            for(ProvinceBean.ChildDTO childDTOList:provinceBean.getChild()){
                // A null child ends the whole load early: mHasLoaded stays false and options2Items
                // holds only the provinces handled so far.
                if(childDTOList==null){
                    return;
                }
                //二级类目
                options1Lsit.add(childDTOList.getArea_name());
            }
            // Adds one city list per province, in province order, which keeps the indexes aligned.
            options2Items.add(options1Lsit);

        }
        mHasLoaded = true;
    }

    private void loadxinghaoData(List<MachineServiceBean.MachineDTO> citylist) {
        // Used as the picker's first column and also by the callback to look up model ids.
        options1xinghaoItems = citylist;
        for (MachineServiceBean.MachineDTO provinceBean : citylist) {
            List<String> options1Lsit = new ArrayList<>();
            List<List<String>> options2Lsit = new ArrayList<>();

            for(MachineServiceBean.MachineDTO.ChildDTO childDTOList:provinceBean.getChild()){
                //二级类目
                options1Lsit.add(childDTOList.getName());
                //三级类目

                List<String> options3Lsit = new ArrayList<>();

                // A "" placeholder gives every type one entry in the third column; the picker
                // callback treats "" as "no model" and sets xhId to 0.
                if(childDTOList.getChild()==null || childDTOList.getChild().size() == 0){
                    options3Lsit.add("");
                }else{
                    for(MachineServiceBean.MachineDTO.ChildDTO.Child childChildDTOList:childDTOList.getChild()){
                        options3Lsit.add(childChildDTOList.getName());
                    }
                }

                options2Lsit.add(options3Lsit);
            }
            options2xinghaoItems.add(options1Lsit);
            // Added together with options2xinghaoItems so both stay aligned by machine index.
            options3xinghaoItems.add(options2Lsit);

        }
        mHasXHLoaded = true;
    }
    @Override
    public void onWidgetClick(View v) {
        // Clicks on views not listed here do nothing.
        switch (v.getId()){
            case R.id.shiyongdi:
                showPickerView(false);
                break;
            case R.id.tv_xinghao:
                showXinghaoPickerView();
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
        // The dialog is still shown when permission is denied; the call then falls back to
        // ACTION_DIAL.
        showPhone();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so EasyPermissions can run the granted or denied callbacks and the
        // @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * When permissions are granted later, EasyPermissions calls this again and it reaches the
     * showPhone branch.
     */
    @AfterPermissionGranted(REQUEST_CODE_MAIN_PERMISSIONS)
    private void requestCodeMainPermissions() {
        String[] params = {
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE
        };
        //判断是否有相应权限
        if (!EasyPermissions.hasPermissions(this, params)){
            //请求权限

            EasyPermissions.requestPermissions(
                    this,
                    "应用需要相应的权限",
                    REQUEST_CODE_MAIN_PERMISSIONS,
                    params
            );
        }else{
            showPhone();
        }
    }

    private void showPhone(){

        // The service number comes from the model response, so the dialog waits for that request.
        if(machineServiceBean==null){
            ToastUtils.showShort("数据加载中...");
            return;
        }
        PhoneDialog phoneDialog = new PhoneDialog(this, machineServiceBean.getMobile(),2);
        phoneDialog.setPhoneListener(new PhoneDialog.ProtocolListener() {
            @Override
            public void agreePhone(String phone) {//拨打电话

                // ACTION_CALL places the call directly and needs CALL_PHONE; ACTION_DIAL only
                // opens the dialer with the number filled in.
                Intent intent = new Intent(EasyPermissions.hasPermissions(mActivity, Manifest.permission.CALL_PHONE) ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                mActivity.startActivity(intent);

            }

        });
        // The back key does not close the dialog, but a touch outside it does.
        new XPopup.Builder(mActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .asCustom(phoneDialog)
                .show();
    }

    @Override
    public void onAddPicClick() {
        // Request code 188 must match the case in onActivityResult; the current selection is
        // passed so the picker opens with those items selected.
        Utils.getPictureSelector(this, 4)
                .selectionMedia(mSelectList)
                .forResult(188);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current selection unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片、视频选择结果回调
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    imageSelectGridAdapter.setSelectList(mSelectList);
                    imageSelectGridAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_weixiu;
    }

    @Override
    public void doBusiness(Context mContext) {

    }
}

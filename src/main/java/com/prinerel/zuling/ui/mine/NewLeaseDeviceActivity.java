/*
 * The form state lives in a few shared structures: the ordered media map, the parallel
 * mediaAdapters list, decList for the extra option rows and the loaded brand types, and every
 * method reaches a file list by its position in the map. initData builds that map and the option
 * rows, and initView binds one grid per map entry. doBusiness loads the brands and, when editing,
 * the saved listing that fill puts back into the form. onWidgetClick moves between the three
 * screens. submit validates through stepOne, uploads one by one each picked file that is not yet a
 * URL, then chains the two saves, reading stepTwo only after the uploads have rewritten the paths.
 */
package com.prinerel.zuling.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.prinerel.zuling.R;
import com.prinerel.zuling.adapter.MySecoundDevicedecAdapter;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.ActivityJixieCommitBinding;
import com.prinerel.zuling.model.BaseResp;
import com.prinerel.zuling.model.BrandBean;
import com.prinerel.zuling.model.MyOldMachineBean;
import com.prinerel.zuling.model.NewLeaseDecBean;
import com.prinerel.zuling.model.OldMachineBean;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.util.ToastUtils;
import com.prinerel.zuling.util.Utils;
import com.prinerel.zuling.util.pictureselector.ImageSelectGridAdapter;
import com.prinerel.zuling.util.pictureselector.VideoSelectGridAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Publishes a used machine in three screens (information, condition and pictures, videos), or
 * re-edits a rejected one (extras type 1 + id). Picked files are uploaded first; then step one
 * (information) and step two (condition, pictures, videos) are sent. Field names follow
 * MyOldMachineBean; sbzk and bwms are JSON lists of {name, value}.
 */
public class NewLeaseDeviceActivity extends BaseActivity<ActivityJixieCommitBinding> {
    /**
     * Image fields come first, and their count of four splits the request codes: 0 to 3 are image
     * grids with four slots, and 4 to 9 are video grids with two.
     */
    private static final String[] IMAGE_KEYS = {"wg_img", "fdj_img", "yyxt_img", "dp_img"};
    /**
     * These are also the form keys in stepTwo's request. Grids in initView and saved lists in fill
     * are matched to these keys by position, so their last six entries must follow this order.
     */
    private static final String[] VIDEO_KEYS = {"fh_video", "ds_video", "dbxz_video", "zpjx_video", "slyd_video", "other_video"};

    /** Picked files per field, in IMAGE_KEYS then VIDEO_KEYS order; index = request code. */
    private final Map<String, List<LocalMedia>> media = new LinkedHashMap<>();
    /**
     * One adapter per media entry, in the same order, so a request code is also the index of the
     * adapter to refresh.
     */
    private final List<RecyclerView.Adapter<?>> mediaAdapters = new ArrayList<>();
    /**
     * Option rows shown in recyclerViewDec; stepOne sends a row only when its select text is
     * non-empty.
     */
    private final List<NewLeaseDecBean> decList = new ArrayList<>();
    private MySecoundDevicedecAdapter decAdapter;
    /**
     * Filled once by doBusiness. pickBrand and stepOne's lookup by name read it, so both see
     * nothing until the brand request returns.
     */
    private final List<BrandBean> types = new ArrayList<>();
    /**
     * Set together with pickedBrand, either from the dialog or by stepOne's lookup by name; it
     * supplies machine_model_id.
     */
    private BrandBean pickedType;
    private BrandBean.BrandDTO pickedBrand;
    /** 0 for a new listing, else the id of the listing being edited. */
    private int id;

    @Override
    public int bindLayout() {
        return R.layout.activity_jixie_commit;
    }

    @Override
    public void initData(Bundle bundle) {
        // Only extras with type 1 switch to editing; any other bundle, or none, leaves id at 0 and
        // the screen publishes a new listing.
        if (bundle != null && bundle.getInt("type") == 1) {
            id = bundle.getInt("id");
        }
        // The LinkedHashMap's insertion order fixes every index used later: wg_img is 0 and
        // other_video is 9.
        for (String key : IMAGE_KEYS) {
            media.put(key, new ArrayList<>());
        }
        for (String key : VIDEO_KEYS) {
            media.put(key, new ArrayList<>());
        }
        // Rows with only two choices pass an empty third label.
        decList.add(dec("驾驶室配置", "空调", "暖风", "无"));
        decList.add(dec("破碎管路", "有", "无", ""));
        decList.add(dec("快换接头", "有", "无", ""));
        decList.add(dec("发动机大修", "是", "否", ""));
    }

    private static NewLeaseDecBean dec(String name, String btn1, String btn2, String btn3) {
        NewLeaseDecBean bean = new NewLeaseDecBean();
        bean.setName(name);
        bean.setBtn1(btn1);
        bean.setBtn2(btn2);
        bean.setBtn3(btn3);
        // Starts empty rather than null; stepOne skips rows whose select is still empty.
        bean.setSelect("");
        return bean;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // initData has already run, so id tells new from edited here.
        binding.titlebar.setTitle(id == 0 ? "发布二手机" : "编辑二手机");
        binding.titlebar.setLeftClickListener(v -> finish());
        decAdapter = new MySecoundDevicedecAdapter(this, R.layout.layout_item_my_device_dec, decList);
        binding.recyclerViewDec.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewDec.setAdapter(decAdapter);

        // Ten grids matched to the ten media entries by position, so this order must follow
        // IMAGE_KEYS then VIDEO_KEYS.
        RecyclerView[] grids = {binding.recyclerViewWg, binding.recyclerViewFdj, binding.recyclerViewYyxt,
                binding.recyclerViewDp, binding.recyclerViewFhdz, binding.recyclerViewDscc, binding.recyclerViewDbxz,
                binding.recyclerViewZpjx, binding.recyclerViewFdjfq, binding.recyclerViewOther};
        // Keys copied to a list so that grid i gets the i-th entry's list.
        List<String> keys = new ArrayList<>(media.keySet());
        for (int i = 0; i < grids.length; i++) {
            // Captured as the request code, which comes back in onActivityResult to find the same
            // list and adapter.
            final int requestCode = i;
            // This is the list object in media that onActivityResult and fill later change before
            // notifying this adapter.
            List<LocalMedia> list = media.get(keys.get(i));
            RecyclerView.Adapter<?> adapter;
            if (i < IMAGE_KEYS.length) {
                ImageSelectGridAdapter images = new ImageSelectGridAdapter(this, () -> pick(requestCode));
                images.setSelectList(list);
                images.setSelectMax(4);
                // Tapping a picked image previews the whole list, starting from that position.
                images.setOnItemClickListener((position, v) -> PictureSelector.create(mActivity)
                        .themeStyle(R.style.XUIPictureStyle)
                        .openExternalPreview(position, list));
                adapter = images;
            } else {
                VideoSelectGridAdapter videos = new VideoSelectGridAdapter(this);
                videos.setSelectList(list);
                videos.setSelectMax(2);
                videos.setOnAddPicClickListener(() -> pick(requestCode));
                adapter = videos;
            }
            // Both kinds of grid use four columns.
            grids[i].setLayoutManager(new GridLayoutManager(this, 4));
            grids[i].setAdapter(adapter);
            mediaAdapters.add(adapter);
        }

        binding.tvPingpai.setOnClickListener(this);
        binding.tvNianfen.setOnClickListener(this);
        binding.tvNext1.setOnClickListener(this);
        binding.tvNext2.setOnClickListener(this);
        binding.tvNext3.setOnClickListener(this);
        binding.tvUp2.setOnClickListener(this);
        binding.tvUp3.setOnClickListener(this);
        // Starts on the information screen, scrolled to the top.
        showStep(1);
    }

    @Override
    public void doBusiness(Context mContext) {
        // Brand types load in the background, and errors go to error; until the list arrives,
        // pickBrand shows a loading toast instead of a dialog.
        ApiRetrofit.getInstance().getBrand()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    if (resp.getData() != null) {
                        types.addAll(resp.getData());
                    }
                }, this::error);
        // Only an edited listing loads its details; dismissLoading runs on the success path here,
        // and failures go to error.
        if (id != 0) {
            showLoading();
            ApiRetrofit.getInstance().getoldMachineDetail(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resp -> {
                        dismissLoading();
                        if (resp.getData() != null) {
                            // Null data leaves the form empty.
                            fill(resp.getData());
                        }
                    }, this::error);
        }
    }

    /** Puts a listing's saved values back into the form; its files stay as URLs. */
    private void fill(MyOldMachineBean bean) {
        binding.etName.setText(bean.getTitle());
        binding.etShoujia.setText(bean.getPrice());
        binding.etJiangjia.setText(bean.getDown_price());
        // A saved brand restores only its name; stepOne later maps that name back to ids.
        if (bean.getBrand() != null) {
            binding.tvPingpai.setText(bean.getBrand().getName());
        }
        binding.etXinghao.setText(bean.getMachine_model_xh());
        binding.tvNianfen.setText(bean.getDelivery_time());
        binding.etTime.setText(bean.getTotal_hours());
        binding.etShiyongdi.setText(bean.getEqu_location());
        // check matches radio buttons by label, so a saved value that matches no label leaves the
        // group unchanged.
        check(binding.rgStatus, bean.getEqu_status());
        check(binding.rgHgz, bean.getEqu_cert());
        check(binding.rgFp, bean.getEqu_invoice());
        check(binding.rgGklx, bean.getEqu_work_type());
        if (bean.getParameter() != null && bean.getParameter().getSbzk() != null) {
            for (MyOldMachineBean.ParameterDTO.SbzkDTO row : bean.getParameter().getSbzk()) {
                // Rows whose name is not one of the four condition groups are skipped.
                RadioGroup group = conditionGroups().get(row.getName());
                if (group != null) {
                    check(group, row.getValue());
                }
            }
        }
        if (bean.getParameter() != null && bean.getParameter().getBwms() != null) {
            for (MyOldMachineBean.ParameterDTO.BwmsDTO row : bean.getParameter().getBwms()) {
                for (NewLeaseDecBean d : decList) {
                    // Matched by row name; a null value keeps the row's current choice, and a name
                    // that matches no row is ignored.
                    if (d.getName().equals(row.getName()) && row.getValue() != null) {
                        d.setSelect(row.getValue());
                    }
                }
            }
            decAdapter.notifyDataSetChanged();
        }
        // Saved lists in media order: index i here goes to media entry i and adapter i, so this
        // order must follow IMAGE_KEYS then VIDEO_KEYS.
        List<List<String>> saved = new ArrayList<>();
        saved.add(bean.getWg_img());
        saved.add(bean.getFdj_img());
        saved.add(bean.getYyxt_img());
        saved.add(bean.getDp_img());
        saved.add(bean.getFh_video());
        saved.add(bean.getDs_video());
        saved.add(bean.getDbxz_video());
        saved.add(bean.getZpjx_video());
        saved.add(bean.getSlyd_video());
        saved.add(bean.getOther_video());
        List<List<LocalMedia>> lists = new ArrayList<>(media.values());
        for (int i = 0; i < lists.size(); i++) {
            if (saved.get(i) != null) {
                for (String url : saved.get(i)) {
                    // Each saved URL becomes a LocalMedia path; submit sees the http prefix and
                    // does not upload it again.
                    LocalMedia m = new LocalMedia();
                    m.setPath(url);
                    lists.get(i).add(m);
                }
            }
            // Every adapter is refreshed, even when its saved list is null.
            mediaAdapters.get(i).notifyDataSetChanged();
        }
    }

    /**
     * Rebuilt on each call. Its insertion order is the order of the sbzk rows sent by stepTwo, and
     * fill uses it to find a group by name.
     */
    private Map<String, RadioGroup> conditionGroups() {
        Map<String, RadioGroup> groups = new LinkedHashMap<>();
        groups.put("翻新油漆", binding.rgFxq);
        groups.put("是否翻车", binding.rgFc);
        groups.put("是否破碎", binding.rgPc);
        groups.put("是否淹水", binding.rgYs);
        return groups;
    }

    /**
     * With no checked button the id is -1, findViewById returns null, and the result is an empty
     * string.
     */
    private static String checked(RadioGroup group) {
        RadioButton button = group.findViewById(group.getCheckedRadioButtonId());
        return button == null ? "" : button.getText().toString();
    }

    /**
     * Checks each child RadioButton whose label equals text; a null text matches none, since
     * equals(null) is false.
     */
    private static void check(RadioGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton && ((RadioButton) child).getText().toString().equals(text)) {
                group.check(child.getId());
            }
        }
    }

    private static String text(TextView view) {
        return view.getText().toString().trim();
    }

    /**
     * Exactly one of the three screens is visible at a time, and every switch scrolls back to the
     * top.
     */
    private void showStep(int step) {
        binding.llOne.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        binding.llTwo.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
        binding.llThree.setVisibility(step == 3 ? View.VISIBLE : View.GONE);
        binding.ScrollContenter.scrollTo(0, 0);
    }

    @Override
    public void onWidgetClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_pingpai) {
            pickBrand();
        } else if (viewId == R.id.tv_nianfen) {
            pickYear();
        } else if (viewId == R.id.tv_next_1) {
            // Only the information screen is checked before moving on; stepOne shows a toast and
            // returns null when a required field is empty.
            if (stepOne() != null) {
                showStep(2);
            }
        } else if (viewId == R.id.tv_next_2) {
            // The condition and media screen has no check here; submit checks the exterior images.
            showStep(3);
        } else if (viewId == R.id.tv_up_2) {
            showStep(1);
        } else if (viewId == R.id.tv_up_3) {
            showStep(2);
        } else if (viewId == R.id.tv_next_3) {
            // submit checks screen one again, since it may have been edited after going back.
            submit();
        }
    }

    private void pickBrand() {
        // Three parallel lists with one entry per brand across all types, so the dialog index
        // picks the type, brand and label together. For example, types A with brands x and y and B
        // with brand z give the labels A · x, A · y and B · z, and which = 2 picks B and z.
        List<BrandBean> owners = new ArrayList<>();
        List<BrandBean.BrandDTO> brands = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (BrandBean type : types) {
            if (type.getBrand() != null) {
                for (BrandBean.BrandDTO brand : type.getBrand()) {
                    owners.add(type);
                    brands.add(brand);
                    names.add(type.getName() + " · " + brand.getName());
                }
            }
        }
        // Empty when brands have not loaded yet or when no type has brands.
        if (names.isEmpty()) {
            ToastUtils.showShort("数据加载中...");
            return;
        }
        new AlertDialog.Builder(this).setTitle("选择品牌")
                .setItems(names.toArray(new String[0]), (dialog, which) -> {
                    pickedType = owners.get(which);
                    pickedBrand = brands.get(which);
                    // Only the brand name is shown; the type is kept in pickedType for stepOne.
                    binding.tvPingpai.setText(pickedBrand.getName());
                }).show();
    }

    private void pickYear() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Thirty years counting down from the current one, so in year Y the entries run Y, Y-1,
        // down to Y-29.
        String[] years = new String[30];
        for (int i = 0; i < years.length; i++) {
            years[i] = String.valueOf(year - i);
        }
        new AlertDialog.Builder(this).setTitle("选择年份")
                .setItems(years, (dialog, which) -> binding.tvNianfen.setText(years[which])).show();
    }

    private void pick(int requestCode) {
        // The request code is the media index, from 0 to 9.
        List<LocalMedia> list = new ArrayList<>(media.values()).get(requestCode);
        boolean video = requestCode >= IMAGE_KEYS.length;
        // Passes 2 for video fields and 4 for image fields, the same numbers as the grid limits
        // set in initView.
        PictureSelectionModel model = Utils.getPictureSelector(this, video ? 2 : 4);
        if (video) {
            // The model edits the selector's shared config, so this switches it to videos.
            PictureSelectionConfig.getInstance().chooseMode = PictureMimeType.ofVideo();
        }
        // The current picks are passed in as the starting selection, and the result replaces the
        // whole list in onActivityResult.
        model.selectionMedia(list).forResult(requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The range check keeps codes from other requests from indexing outside the ten lists.
        if (resultCode == RESULT_OK && requestCode >= 0 && requestCode < mediaAdapters.size()) {
            List<LocalMedia> list = new ArrayList<>(media.values()).get(requestCode);
            // Replaced rather than appended, because the result is the full selection.
            list.clear();
            list.addAll(PictureSelector.obtainMultipleResult(data));
            mediaAdapters.get(requestCode).notifyDataSetChanged();
        }
    }

    /** The information fields, or null (after a toast) when a required one is empty. */
    private Map<String, Object> stepOne() {
        // Checked in this order, so only the first empty field's message is shown; the reduced
        // price is optional.
        String[][] required = {{text(binding.etName), "请输入名称"}, {text(binding.tvPingpai), "请选择品牌"},
                {text(binding.etXinghao), "请输入型号"}, {text(binding.tvNianfen), "请选择年份"},
                {text(binding.etTime), "请输入小时数"}, {text(binding.etShiyongdi), "请输入所在地"},
                {text(binding.etShoujia), "请输入售价"}};
        for (String[] field : required) {
            if (field[0].isEmpty()) {
                ToastUtils.showShort(field[1]);
                return null;
            }
        }
        Map<String, Object> map = new HashMap<>();
        // id is sent only when editing.
        if (id != 0) {
            map.put("id", id);
        }
        map.put("title", text(binding.etName));
        if (pickedBrand == null) {
            // An edited listing comes back with its brand's name only.
            for (BrandBean type : types) {
                for (BrandBean.BrandDTO brand : type.getBrand() == null ? new ArrayList<BrandBean.BrandDTO>() : type.getBrand()) {
                    // The pickedBrand == null test keeps the first match when brands under several
                    // types share a name.
                    if (pickedBrand == null && brand.getName().equals(text(binding.tvPingpai))) {
                        pickedType = type;
                        pickedBrand = brand;
                    }
                }
            }
        }
        // With no match, for example before brands load, machine_model_id and brand_id are left
        // out rather than sent as null.
        if (pickedBrand != null) {
            map.put("machine_model_id", pickedType.getId());
            map.put("brand_id", pickedBrand.getId());
        }
        map.put("machine_model_xh", text(binding.etXinghao));
        map.put("delivery_time", text(binding.tvNianfen));
        map.put("total_hours", text(binding.etTime));
        map.put("equ_location", text(binding.etShiyongdi));
        map.put("price", text(binding.etShoujia));
        map.put("down_price", text(binding.etJiangjia));
        // Unchecked groups are sent as empty strings.
        map.put("equ_status", checked(binding.rgStatus));
        map.put("equ_cert", checked(binding.rgHgz));
        map.put("equ_invoice", checked(binding.rgFp));
        map.put("equ_work_type", checked(binding.rgGklx));
        List<Map<String, String>> bwms = new ArrayList<>();
        for (NewLeaseDecBean d : decList) {
            if (!TextUtils.isEmpty(d.getSelect())) {
                bwms.add(row(d.getName(), d.getSelect()));
            }
        }
        // Sent as a JSON string such as [{"name":"破碎管路","value":"无"}]; rows with no choice are
        // left out.
        map.put("bwms", new Gson().toJson(bwms));
        return map;
    }

    /** Condition and file URLs; run after the uploads, so every path is a URL. */
    private Map<String, Object> stepTwo(int machineId) {
        Map<String, Object> map = new HashMap<>();
        // machineId is the id of the created or edited listing, passed in by submit.
        map.put("id", machineId);
        List<Map<String, String>> sbzk = new ArrayList<>();
        // All four condition rows are sent, with an empty value for an unchecked group.
        for (Map.Entry<String, RadioGroup> entry : conditionGroups().entrySet()) {
            sbzk.add(row(entry.getKey(), checked(entry.getValue())));
        }
        map.put("sbzk", new Gson().toJson(sbzk));
        // Holds the first URL of the first non-empty image field, in IMAGE_KEYS order. Video
        // fields are never used, and with no images the value stays empty.
        String thumb = "";
        for (Map.Entry<String, List<LocalMedia>> entry : media.entrySet()) {
            List<String> urls = new ArrayList<>();
            for (LocalMedia m : entry.getValue()) {
                urls.add(m.getPath());
            }
            if (thumb.isEmpty() && !urls.isEmpty() && entry.getKey().endsWith("_img")) {
                thumb = urls.get(0);
            }
            // Each field is sent as one string joined by '|': two images give u1|u2, and an empty
            // list gives an empty string.
            map.put(entry.getKey(), TextUtils.join("|", urls));
        }
        map.put("thumb", thumb);
        return map;
    }

    /**
     * The LinkedHashMap keeps name before value in the JSON.
     */
    private static Map<String, String> row(String name, String value) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("name", name);
        row.put("value", value);
        return row;
    }

    private void submit() {
        // Step one is checked again, and on failure the user goes back to its screen.
        Map<String, Object> one = stepOne();
        if (one == null) {
            showStep(1);
            return;
        }
        // Exterior images are the only required media.
        if (media.get("wg_img").isEmpty()) {
            ToastUtils.showShort("请上传外观图片");
            showStep(2);
            return;
        }
        // Files whose path already starts with http, from fill or an earlier upload, are skipped.
        List<LocalMedia> pending = new ArrayList<>();
        for (List<LocalMedia> list : media.values()) {
            for (LocalMedia m : list) {
                if (!m.getPath().startsWith("http")) {
                    pending.add(m);
                }
            }
        }
        ApiRetrofit api = ApiRetrofit.getInstance();
        showLoading("提交中...");
        // concatMap uploads one file at a time in list order. A failed upload throws, which ends
        // the chain in error and skips both saves.
        Observable.from(pending)
                .concatMap(m -> api.uploadPhoto(part(m)).map(resp -> {
                    // A code other than 200, or missing data, fails the upload with the response
                    // message; otherwise the data is taken as the file's URL.
                    if (resp.getCode() != 200 || resp.getData() == null) {
                        throw new IllegalStateException(resp.getMessage());
                    }
                    // Uploaded files keep their URL, so a retry does not send them again.
                    m.setPath(resp.getData());
                    return m;
                }))
                .toList()
                .concatMap(done -> id == 0 ? api.suboldMachine(one) : api.editoldMachine(one))
                .concatMap((BaseResp<OldMachineBean> resp) -> {
                    // A failed first save is passed straight to the subscriber, which shows its
                    // message and stays on the screen.
                    if (resp.getCode() != 200) {
                        return Observable.just(resp);
                    }
                    // When creating, the new id comes from the response data.
                    int machineId = id != 0 ? id : resp.getData().getId();
                    boolean created = id == 0;
                    // Keep the new listing's id so another submit edits it rather than creating one.
                    id = machineId;
                    // created still holds the mode from before id was overwritten, so a new
                    // listing goes to suboldMachinetwo.
                    return created ? api.suboldMachinetwo(stepTwo(machineId)) : api.editoldMachinetwo(stepTwo(machineId));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    // Only a 200 from the save that answered last closes the screen; any other
                    // code just shows its message.
                    dismissLoading();
                    ToastUtils.showShort(resp.getMessage());
                    if (resp.getCode() == 200) {
                        finish();
                    }
                }, this::error);
    }

    private static MultipartBody.Part part(LocalMedia m) {
        // Prefers getRealPath and falls back to getPath when the real path is null or empty.
        String path = TextUtils.isEmpty(m.getRealPath()) ? m.getPath() : m.getRealPath();
        File file = new File(path);
        // The whole file becomes the body of a single form field named file, with the file's name.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), body);
    }
}

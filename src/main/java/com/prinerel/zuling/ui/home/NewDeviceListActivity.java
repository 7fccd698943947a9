/*
 * Shows a paged list of new machines that the user narrows by category, brand, machine type and
 * model. The category comes from the launching intent and can be changed later, and the brand,
 * type and model lists load over the network into fields that the attach popups read when they are
 * opened. The popup callbacks itemClick and itemChoose store the chosen ids in fields, reset the
 * filters below them and reload page 1 through getNewDevice. Pull-to-refresh and load-more reuse
 * the same filter fields. In "pk" mode a tapped row returns its id with result code 999; otherwise
 * it opens the detail screen.
 */
package com.prinerel.zuling.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinerel.zuling.R;
import com.prinerel.zuling.adapter.NewDeviceListAdapter;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.ActivityDevlceListActivityBinding;
import com.prinerel.zuling.model.BrandBean;
import com.prinerel.zuling.model.HomeResponse;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.util.ActivityUtils;
import com.prinerel.zuling.util.BarUtils;
import com.prinerel.zuling.util.ToastUtils;
import com.prinerel.zuling.view.ChooseListAttachPopView;
import com.prinerel.zuling.view.ChooseTypeAttachPopView;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewDeviceListActivity extends BaseActivity<ActivityDevlceListActivityBinding> implements ChooseTypeAttachPopView.clickLisenter, ChooseListAttachPopView.chooseLisenter, NewDeviceListAdapter.setPhoneLisenter {
    /**
     * Raw "type" extra from the launching intent; it picks pk mode and the starting category
     * label, and it is passed to the category popup.
     */
    private String intenttype;
    /**
     * Page number of the list; it is reset to 1 on every filter change or refresh and is
     * incremented before each load-more request.
     */
    private int page = 1;
    private NewDeviceListAdapter newDeviceListAdapter;
    /**
     * Backing list that the item click handler indexes by adapter position; it is reassigned to
     * each fresh response and appended to on load-more.
     */
    private List<HomeResponse.NewMachineDTO> newMachineDTOS = new ArrayList<>();
    // 2 when opened for PK selection
    private int type = 1;
    /**
     * Category id sent to the list and model requests; it starts at 0, which makes the type popup
     * refuse to open until a category is set.
     */
    private int zhonglei = 0;
    /**
     * Categories with their nested brands, filled by getBrand and shared with the category and
     * brand popup, which reads the check flags set in itemClick.
     */
    private List<BrandBean> brandBean = new ArrayList<>();
    /**
     * Machine types for the current category, loaded by getModel with operation 1 and indexed by
     * the popup's chosen position.
     */
    private List<BrandBean> leixingbrandBean = new ArrayList<>();
    /**
     * Models for the current type, loaded by getModel with operation 2; it is cleared when the
     * category changes so the model popup stays blocked until a type is chosen.
     */
    private List<BrandBean> xinghaobrandBean = new ArrayList<>();
    /**
     * Selected type, model and brand ids; they start at 0, the same value the first list request
     * sends before any choice.
     */
    private int leixing, xinghao, pingpai;

    @Override
    public int bindLayout() {
        return R.layout.activity_devlce_list_activity;
    }

    @Override
    public void initData(Bundle arguments) {
        if (getIntent() != null) {
            intenttype = getIntent().getStringExtra("type");
            if (intenttype != null) {
                if (intenttype.equals("pk")) {
                    if ("pk".equals(intenttype)) {
                        type = 2;
                    }
                }
            }

        }
        // Category and brand data are fetched up front so the category popup has entries when the
        // user opens it.
        getBrand();
    }

    @Override
    public void initView(Bundle savedInstanceState, final View contentView) {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.addMarginTopEqualStatusBarHeight(contentView);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setNavBarVisibility(this, true);
        binding.titlebar.setLeftClickListener(v -> {
            finish();
        });
        // The brand button is registered twice; both it and the category button open the same
        // combined popup in onWidgetClick.
        binding.tvZl.setOnClickListener(this);
        binding.tvPingpai.setOnClickListener(this);
        binding.tvLeixing.setOnClickListener(this);
        binding.tvXinghao.setOnClickListener(this);
        binding.tvPingpai.setOnClickListener(this);

        //挖机
        if (intenttype.equals("wjj")) {
            zhonglei = 1;
            binding.tvZl.setText("挖掘机");
        } else if (intenttype.equals("ttj")) {
            zhonglei = 7;
            binding.tvZl.setText("推土机");
        } else if (intenttype.equals("zk")) {
            zhonglei = 107;
            binding.tvZl.setText("重卡");
        }
        // Initial load uses operation 0, which shows the loading dialog, with every other filter
        // at 0.
        getNewDevice(page, type, zhonglei, 0, 0, 0, 0);
        // Preloads the type list for the starting category so the type popup can open without a
        // category choice when the intent set one.
        getModel(zhonglei, 1);
        newDeviceListAdapter = new NewDeviceListAdapter(this, R.layout.layout_item_order, newMachineDTOS, this);
        binding.orderRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        ((SimpleItemAnimator) binding.orderRecyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
        newDeviceListAdapter.setHasStableIds(true);
        binding.orderRecyclerview.setAdapter(newDeviceListAdapter);
        newDeviceListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In pk mode the chosen id goes back to the caller through setResult instead of
                // opening a new screen, and this screen closes.
                if (intenttype != null&&intenttype.equals("pk")) {
                    Intent intent = new Intent(mActivity, NewDevicePKActivity.class);
                    intent.putExtra("newmachineId", newMachineDTOS.get(position).getId());
                    setResult(999, intent);
                    finish();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("newmachineId", newMachineDTOS.get(position).getId());
                    ActivityUtils.startActivity(bundle, NewDeviceDetailActivty.class);
                }
            }
        });
        // The four filter buttons are checkable; checked means their popup is open and shows black
        // text with a down arrow, unchecked means gray text with an up arrow. The popup dismiss
        // callbacks uncheck them to restore this look.
        binding.tvZl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    binding.tvZl.setTextColor(getResources().getColor(R.color.black));
                    binding.tvZl.setCompoundDrawablesWithIntrinsicBounds(null, null
                            , getResources().getDrawable(R.mipmap.ic_3_down), null);
                } else {

                    binding.tvZl.setTextColor(getResources().getColor(R.color.textgray_005));
                    binding.tvZl.setCompoundDrawablesWithIntrinsicBounds(null, null
                            , getResources().getDrawable(R.mipmap.ic_3_up), null);
                }
            }
        });
        binding.tvPingpai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    binding.tvPingpai.setTextColor(getResources().getColor(R.color.black));
                    binding.tvPingpai.setCompoundDrawablesWithIntrinsicBounds(null, null
                            , getResources().getDrawable(R.mipmap.ic_3_down), null);
                } else {
                    binding.tvPingpai.setTextColor(getResources().getColor(R.color.textgray_005));
                    binding.tvPingpai.setCompoundDrawablesWithIntrinsicBounds(null, null
                            , getResources().getDrawable(R.mipmap.ic_3_up), null);
                }
            }
        });
        binding.tvLeixing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    binding.tvLeixing.setTextColor(getResources().getColor(R.color.black));
                    binding.tvLeixing.setCompoundDrawablesWithIntrinsicBounds(null, null
                            , getResources().getDrawable(R.mipmap.ic_3_down), null);
                } else {
                    binding.tvLeixing.setTextColor(getResources().getColor(R.color.textgray_005));
                    binding.tvLeixing.setCompoundDrawablesWithIntrinsicBounds(null, null
                            , getResources().getDrawable(R.mipmap.ic_3_up), null);
                }
            }
        });
        binding.tvXinghao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    binding.tvXinghao.setTextColor(getResources().getColor(R.color.black));
                    binding.tvXinghao.setCompoundDrawablesWithIntrinsicBounds(null, null
                            , getResources().getDrawable(R.mipmap.ic_3_down), null);
                } else {
                    binding.tvXinghao.setTextColor(getResources().getColor(R.color.textgray_005));
                    binding.tvXinghao.setCompoundDrawablesWithIntrinsicBounds(null, null
                            , getResources().getDrawable(R.mipmap.ic_3_up), null);
                }
            }
        });
        // Refresh goes back to page 1 with operation 1, which shows no loading dialog and ends the
        // refresh indicator when the response arrives.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getNewDevice(page, type, zhonglei, leixing, xinghao, pingpai, 1);
            }
        });
        // The page is incremented before the request; if the request fails, getNewDevice steps it
        // back so the next attempt asks for the same page.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getNewDevice(page, type, zhonglei, leixing, xinghao, pingpai, 2);

            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            // Category and brand share one popup, always anchored to the category button, because
            // it lists brands grouped under each category.
            case R.id.tv_pingpai:
            case R.id.tv_zl:
                new XPopup.Builder(mActivity)
                        .atView(binding.tvZl)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                        .dismissOnTouchOutside(true)
                        .asCustom(new ChooseTypeAttachPopView(mActivity, brandBean, this, intenttype)).show();
                break;
            case R.id.tv_leixing:
                // Types depend on the category, so without one the button is unchecked again and
                // only a toast is shown.
                if (zhonglei == 0) {
                    ToastUtils.showShort("请先选择机械种类");
                    binding.tvLeixing.setChecked(false);
                    return;
                }
                new XPopup.Builder(mActivity)
                        .atView(binding.tvLeixing)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                        .dismissOnTouchOutside(true)
                        .asCustom(new ChooseListAttachPopView(mActivity, leixingbrandBean, 1, this)).show();
                break;
            case R.id.tv_xinghao:
                // The model list fills only after a type is chosen in itemChoose and is emptied
                // when the category changes, so an empty list means no type has been picked.
                if (xinghaobrandBean == null || xinghaobrandBean.size() < 1) {
                    binding.tvXinghao.setChecked(false);
                    ToastUtils.showShort("请先选择机械类型");
                    return;
                }
                new XPopup.Builder(mActivity)
                        .atView(binding.tvXinghao)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                        .dismissOnTouchOutside(true)
                        .asCustom(new ChooseListAttachPopView(mActivity, xinghaobrandBean, 2, this)).show();
                break;
            default:
                break;
        }
    }


    /**
     * @description 获取品牌列表，分类列表
     */
    private void getBrand() {
        showLoading();
        ApiRetrofit.getInstance().getBrand()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    // The field is replaced, not filled in place, so a popup opened before this
                    // response holds the earlier empty list.
                    brandBean = resp.getData();
                    dismissLoading();
                }, this::error);
    }

    /**
     * @description 获取详细类型
     */
    private void getModel(int id, int opeTpe) {
        showLoading();
        ApiRetrofit.getInstance().getModel(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    if (opeTpe == 1) {
                        leixingbrandBean = resp.getData();
                    } else {
                        xinghaobrandBean = resp.getData();
                    }
                    dismissLoading();
                }, this::error);
    }

    /**
     * @description 获取新机列表
     */
    private void getNewDevice(int page, int type, int category, int typoModel, int modellist, int brand, int opeTpe) {
        if (opeTpe == 0) {
            showLoading();
        }
        ApiRetrofit.getInstance().getNewDevice(page, type, category, typoModel, modellist, brand)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    dismissLoading();
                    if (opeTpe == 2) {
                        newMachineDTOS.addAll(resp.getData());
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        // Reassigning the field and then passing it to setNewData keeps the
                        // adapter's rows and the list the click handler indexes in the same order.
                        newMachineDTOS = resp.getData();
                        if (opeTpe == 1) {
                            binding.refreshLayout.finishRefresh();
                        }
                    }
                    // On an empty result the adapter is not updated; the list is hidden and the
                    // empty view is shown instead. A load-more that adds nothing leaves the list
                    // non-empty, so the rows stay visible.
                    if (newMachineDTOS == null || newMachineDTOS.size() == 0) {
                        binding.orderRecyclerview.setVisibility(View.GONE);
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        newDeviceListAdapter.setNewData(newMachineDTOS);
                        binding.orderRecyclerview.setVisibility(View.VISIBLE);
                        binding.emptyLayout.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    // Only load-more undoes its page step and ends its indicator here; for refresh
                    // the indicator is not finished on this path.
                    if (opeTpe == 2) {
                        this.page--;
                        binding.refreshLayout.finishLoadMore();
                    }
                    error(throwable);
                });
    }

    /**
     * Receives the brand and its parent category picked in the combined popup. The "不限" entries
     * restore the placeholder labels, but their ids are still stored as the filters.
     */
    @Override
    public void itemClick(BrandBean.BrandDTO brandDTO, String name, int parentid) {
        pingpai = Integer.valueOf(brandDTO.getId());
        zhonglei = parentid;
        if (name.equals("不限")) {
            binding.tvZl.setText("机械种类");
        } else {
            binding.tvZl.setText(name);
        }
        if (brandDTO.getName().equals("不限")) {
            binding.tvPingpai.setText("品牌");
        } else {
            binding.tvPingpai.setText(brandDTO.getName());
        }
        // Marks exactly the picked brand under the picked category as checked and clears every
        // other brand's flag, so the popup shows the current choice when it opens again.
        for (int i = 0; i < brandBean.size(); i++) {
            if (brandBean.get(i).getBrand() != null && brandBean.get(i).getBrand().size() > 0) {
                for (int j = 0; j < brandBean.get(i).getBrand().size(); j++) {
                    if (brandBean.get(i).getId() == parentid && brandBean.get(i).getBrand().get(j).getId() == brandDTO.getId()) {
                        brandBean.get(i).getBrand().get(j).setIscheck(true);
                    } else {
                        brandBean.get(i).getBrand().get(j).setIscheck(false);
                    }
                }
            }

        }
        // A new category makes any earlier type and model invalid, so both are reset before the
        // list is reloaded from page 1.
        xinghao = 0;
        leixing = 0;
        binding.tvLeixing.setText("机械类型");
        binding.tvXinghao.setText("机械型号");
        page = 1;
        getNewDevice(page, type, zhonglei, leixing, xinghao, pingpai, 0);
        getModel(parentid, 1);
        // Clearing the model list blocks the model popup until a type for the new category is
        // chosen; getModel with operation 1 only touches the type list.
        xinghaobrandBean.clear();
    }

    @Override
    public void onPopDismiss() {
        binding.tvZl.setChecked(false);
        binding.tvPingpai.setChecked(false);
    }

    /**
     * The first argument is the index chosen in the popup, and the second says which popup sent
     * it: 1 for types, anything else for models. Index 0 restores the placeholder label, but its
     * id is still used as the filter.
     */
    @Override
    public void itemChoose(int text, int tpe) {
        if (tpe == 1) {
            // Choosing a type starts loading its models, fills the type filter, moves the check
            // flag to the chosen row and clears the model filter before reloading page 1.
            getModel(leixingbrandBean.get(text).getId(), 2);
            leixing = leixingbrandBean.get(text).getId();
            if (text == 0) {
                binding.tvLeixing.setText("机械类型");
            } else {
                binding.tvLeixing.setText(leixingbrandBean.get(text).getName());
            }
            for (int i = 0; i < leixingbrandBean.size(); i++) {
                leixingbrandBean.get(i).setIscheck(false);
            }
            leixingbrandBean.get(text).setIscheck(true);
            xinghao = 0;
            binding.tvXinghao.setText("机械型号");
            page = 1;
            getNewDevice(page, type, zhonglei, leixing, xinghao, pingpai, 0);
        } else {
            // Choosing a model changes only the model filter and keeps the category, brand and
            // type.
            xinghao = xinghaobrandBean.get(text).getId();
            if (text == 0) {
                binding.tvXinghao.setText("机械型号");
            } else {
                binding.tvXinghao.setText(xinghaobrandBean.get(text).getName());
            }
            for (int i = 0; i < xinghaobrandBean.size(); i++) {
                xinghaobrandBean.get(i).setIscheck(false);
            }
            xinghaobrandBean.get(text).setIscheck(true);
            page = 1;
            getNewDevice(page, type, zhonglei, leixing, xinghao, pingpai, 0);
        }
    }

    @Override
    public void onPopListDismiss() {
        binding.tvXinghao.setChecked(false);
        binding.tvLeixing.setChecked(false);
    }

    @Override
    public void onPoneint(String phone, HomeResponse.NewMachineDTO newMachineDTO) {
    }
}

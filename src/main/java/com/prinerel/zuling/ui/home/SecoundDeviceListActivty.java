/*
 * Shows a paged, filterable list of second-hand device entries and opens a detail screen for the
 * tapped row. `initData` loads the brand tree and the first page. Choosing from the popups updates
 * four filter fields (`zhonglei`, `pingpai`, `leixing`, `xinghao`), and each change restarts the
 * list at page 1. The choices cascade: picking a kind and brand fetches the `leixing` options, and
 * picking a `leixing` fetches the `xinghao` options. The finer filters reset to 0 whenever a
 * coarser one changes, and pull-to-refresh and load-more reuse whatever filter values are current.
 */
package com.prinerel.zuling.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinerel.zuling.R;
import com.prinerel.zuling.adapter.SecoudDeviceListAdapter;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.ActivitySecoundDevlceListActivityBinding;
import com.prinerel.zuling.model.BrandBean;
import com.prinerel.zuling.model.SecoundDeviceListBean;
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
import java.util.Iterator;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Implements both popup callbacks. `itemClick` and `onPopDismiss` serve the kind/brand popup,
 * while `itemChoose` and `onPopListDismiss` serve the two list popups, told apart by a kind value
 * of 1 or 2.
 */
public class SecoundDeviceListActivty extends BaseActivity<ActivitySecoundDevlceListActivityBinding> implements ChooseTypeAttachPopView.clickLisenter, ChooseListAttachPopView.chooseLisenter {

    private SecoudDeviceListAdapter secoudDeviceListAdapter;
    /**
     * Current page, starting at 1. A filter change or refresh resets it to 1, load-more increments
     * it before requesting, and a failed load-more rolls it back.
     */
    private int page = 1;
    /**
     * Rows shown by the adapter. After `setNewData` the adapter and this field hold the same list,
     * so the item click listener can read rows by adapter position.
     */
    private List<SecoundDeviceListBean> secoundDeviceListBeans = new ArrayList<>();
    /**
     * Brand tree from `getBrand`, pruned to the entries whose id is 1. Its check flags are
     * rewritten in `itemClick` so the popup shows the current selection.
     */
    private List<BrandBean> brandBean = new ArrayList<>();
    /**
     * Options for the `leixing` popup, filled by `getModel` with type 1. While it is null or
     * empty, tapping `tv_leixing` only shows a toast.
     */
    private List<BrandBean> leixingbrandBean = new ArrayList<>();
    /**
     * Options for the `xinghao` popup, filled by `getModel` with type 2 and cleared whenever kind
     * or brand changes.
     */
    private List<BrandBean> xinghaobrandBean = new ArrayList<>();
    /**
     * Current filter values. They are sent to the list request as type, categoryId, modelId and
     * brandId respectively.
     */
    private int zhonglei;
    private int pingpai;
    private int xinghao;
    private int leixing;

    @Override
    public int bindLayout() {
        return R.layout.activity_secound_devlce_list_activity;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The brand request and the first list request run concurrently. The list uses `zhonglei`
        // 1 with every other filter at 0.
        getBrand();
        zhonglei = 1;
        getSecoundDevice(page, 1, 0, 0, 0,0);
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.addMarginTopEqualStatusBarHeight(contentView);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setNavBarVisibility(this, true);
        binding.titlebar.setLeftClickListener(v -> finish());
        binding.tvZl.setOnClickListener(this);
        binding.tvLeixing.setOnClickListener(this);
        binding.tvXinghao.setOnClickListener(this);
        binding.tvPingpai.setOnClickListener(this);
        secoudDeviceListAdapter = new SecoudDeviceListAdapter(this, R.layout.layout_item_secoud_device, secoundDeviceListBeans);
        binding.orderRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        ((SimpleItemAnimator) binding.orderRecyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
        secoudDeviceListAdapter.setHasStableIds(true);
        binding.orderRecyclerview.setAdapter(secoudDeviceListAdapter);
        binding.tvZl.setText("挖掘机");
        secoudDeviceListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle= new Bundle();
                // Reads the id from the field rather than the adapter. This works because both
                // refer to the same list once data has loaded.
                bundle.putInt("secmachineId",secoundDeviceListBeans.get(position).getId());
                ActivityUtils.startActivity(bundle,SecoundDeviceDetailActivity.class);


            }
        });
        // The four filter buttons share one styling rule: checked means black text with the down
        // arrow, unchecked means gray text with the up arrow. Calling `setChecked(false)`
        // elsewhere therefore resets the look.
        binding.tvZl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    binding.tvZl.setTextColor(getResources().getColor(R.color.black));
                    binding.tvZl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_3_down), null);
                }else {
                    binding.tvZl.setTextColor(getResources().getColor(R.color.textgray_005));
                    binding.tvZl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_3_up), null);
                }
            }
        });

        binding.tvPingpai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    binding.tvPingpai.setTextColor(getResources().getColor(R.color.black));
                    binding.tvPingpai.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_3_down), null);
                }else {
                    binding.tvPingpai.setTextColor(getResources().getColor(R.color.textgray_005));
                    binding.tvPingpai.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_3_up), null);

                }
            }
        });
        binding.tvLeixing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    binding.tvLeixing.setTextColor(getResources().getColor(R.color.black));
                    binding.tvLeixing.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_3_down), null);
                }else {
                    binding.tvLeixing.setTextColor(getResources().getColor(R.color.textgray_005));
                    binding.tvLeixing.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_3_up), null);

                }
            }
        });
        binding.tvXinghao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    binding.tvXinghao.setTextColor(getResources().getColor(R.color.black));
                    binding.tvXinghao.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_3_down), null);
                }else {
                    binding.tvXinghao.setTextColor(getResources().getColor(R.color.textgray_005));
                    binding.tvXinghao.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_3_up), null);

                }
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh keeps the current filters and only goes back to page 1. Mode 1 closes
                // the refresh indicator when the response arrives.
                page=1;
                getSecoundDevice(page, zhonglei, leixing, xinghao, pingpai,1);

            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, so the stale-response check and the
                // failure rollback compare against this new value.
                page++;
                getSecoundDevice(page, zhonglei, leixing, xinghao, pingpai,2);
            }
        });

    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.tv_zl:
            // Both buttons open the same kind/brand popup, anchored under `tvPingpai`, with the
            // current `brandBean` list.
            case R.id.tv_pingpai:
                new XPopup.Builder(mActivity)
                        .atView(binding.tvPingpai)
                        .dismissOnTouchOutside(true)
                        .asCustom(new ChooseTypeAttachPopView(mActivity, brandBean, this, "wjj"))
                        .show();
                break;
            case R.id.tv_leixing:
                // Without `leixing` options the popup is not shown. Unchecking the button restores
                // its idle arrow and color.
                if (leixingbrandBean==null||leixingbrandBean.size()<1)
                {
                    ToastUtils.showShort("请先选择种类品牌");
                    binding.tvLeixing.setChecked(false);
                    return;
                }
                new XPopup.Builder(mActivity)
                        .atView(binding.tvLeixing)
                        .dismissOnTouchOutside(true)
                        .asCustom(new ChooseListAttachPopView(mActivity, leixingbrandBean, 1,this))
                        .show();
                break;
            case R.id.tv_xinghao:
                // `xinghao` options exist only after a `leixing` was chosen, so the button is
                // unchecked and a toast is shown instead.
                if (xinghaobrandBean==null||xinghaobrandBean.size()<1)
                {
                    binding.tvXinghao.setChecked(false);
                    ToastUtils.showShort("请先选择机械类型");
                    return;
                }
                new XPopup.Builder(mActivity)
                        .atView(binding.tvXinghao)
                        .dismissOnTouchOutside(true)
                        .asCustom(new ChooseListAttachPopView(mActivity, xinghaobrandBean, 2,this))
                        .show();
                break;
        }
    }


    private void getBrand() {
        showLoading();
        ApiRetrofit.getInstance()
                .getBrand()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    brandBean = resp.getData();
                    if (brandBean != null && brandBean.size() > 0) {
                        // Removal goes through the iterator so the list can shrink during the loop
                        // without a ConcurrentModificationException.
                        Iterator<BrandBean> iterable = brandBean.iterator();
                        while (iterable.hasNext()) {
                            BrandBean brandBean1 = iterable.next();
                            if (brandBean1.getId() != 1) {
                                iterable.remove();
                            }
                        }

                    }
                    // The loading indicator is dismissed here only on success; failures go to
                    // `error`.
                    dismissLoading();
                }, this::error);
    }

    private void getModel(int parentId, int type) {
        showLoading();
        ApiRetrofit.getInstance()
                .getModel(parentId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    // Type 1 stores the result as `leixing` options, and any other type stores it
                    // as `xinghao` options. A null response therefore leaves the field null, which
                    // the click guards handle.
                    if (type == 1) {
                        leixingbrandBean = resp.getData();

                    } else {
                        xinghaobrandBean = resp.getData();
                    }
                    dismissLoading();
                }, this::error);
    }

    /**
     * @param page        页码
     * @param type        种类
     * @param categoryId  类型
     * @param modelId     型号
     * @param brandId     品牌
     * @param loadPagType 0  刷新 1下拉刷新 2 上滑加载
     */
    private void getSecoundDevice(int page, int type, int categoryId, int modelId, int brandId,int loadPagType) {
        // Only mode 0 (a filter change or the first load) shows the blocking loader. Refresh and
        // load-more rely on the refresh layout's own indicators.
        if (loadPagType==0){
            showLoading();
        }

        ApiRetrofit.getInstance()
                .getSecoundDevice(page, type, categoryId, modelId, brandId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    dismissLoading();
                    // A page that arrives after the filters or page changed belongs to another result set.
                    if (loadPagType == 2 && (page != this.page || !isCurrentFilter(type, categoryId, modelId, brandId))) {
                        binding.refreshLayout.finishLoadMore();
                        return;
                    }
                    if (loadPagType ==2){
                        secoundDeviceListBeans.addAll(resp.getData());
                        binding.refreshLayout.finishLoadMore();
                    }else {
                        // Modes 0 and 1 replace the whole list with the response; only mode 2
                        // appends.
                        secoundDeviceListBeans = resp.getData();
                        if (loadPagType==1){
                            binding.refreshLayout.finishRefresh();
                        }
                    }
                    // With no rows the list view is hidden and the empty layout shown. The adapter
                    // keeps its previous rows, but they are not visible.
                    if (secoundDeviceListBeans == null || secoundDeviceListBeans.size() == 0) {
                        binding.orderRecyclerview.setVisibility(View.GONE);
                        binding.emptyLayout.setVisibility(View.VISIBLE);

                    } else {

                        secoudDeviceListAdapter.setNewData(secoundDeviceListBeans);
                        binding.orderRecyclerview.setVisibility(View.VISIBLE);
                        binding.emptyLayout.setVisibility(View.GONE);

                    }

                }, throwable -> {
                    if (loadPagType == 1) {
                        binding.refreshLayout.finishRefresh(false);
                    } else if (loadPagType == 2) {
                        // Rolls back only if no filter change or refresh has moved `page`
                        // meanwhile. Example: a failure on page 3 sets it to 2, so the next
                        // load-more asks for page 3 again.
                        if (this.page == page) {
                            this.page = page - 1;
                        }
                        binding.refreshLayout.finishLoadMore(false);
                    }
                    error(throwable);
                });
    }

    /**
     * True only when all four values used for a request still match the current filter fields.
     */
    private boolean isCurrentFilter(int type, int categoryId, int modelId, int brandId) {
        return type == zhonglei && categoryId == leixing && modelId == xinghao && brandId == pingpai;
    }



    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void itemClick(BrandBean.BrandDTO brandDTO, String zlName, int zlId) {
        // Selecting a kind and brand replaces both filters at once. A name of "不限" shows the
        // button's default label instead.
        pingpai = Integer.valueOf(brandDTO.getId());
        zhonglei = zlId;
        if (zlName.equals("不限")) {
            binding.tvZl.setText("机械种类");

        } else {
            binding.tvZl.setText(zlName);

        }
        if (brandDTO.getName().equals("不限")) {
            binding.tvPingpai.setText("品牌");
        } else {
            binding.tvPingpai.setText(brandDTO.getName());

        }
        // Checks only the brand whose id matches under the kind with id `zlId` and unchecks every
        // other brand, so at most one is marked per kind.
        for (int i = 0; i < brandBean.size(); i++) {
            if (brandBean.get(i).getBrand() != null && brandBean.get(i).getBrand().size() > 0) {
                for (int j = 0; j < brandBean.get(i).getBrand().size(); j++) {
                    if (brandBean.get(i).getId() == zlId && brandBean.get(i).getBrand().get(j).getId() == brandDTO.getId()) {
                        brandBean.get(i).getBrand().get(j).setIscheck(true);
                    } else {

                        brandBean.get(i).getBrand().get(j).setIscheck(false);

                    }

                }

            }


        }


        // The finer filters depend on kind and brand, so they and their labels are reset before
        // the new request.
        xinghao = 0;
        leixing = 0;
        binding.tvLeixing.setText("机械类型");
        binding.tvXinghao.setText("机械型号");
        // a new filter starts again from the first page
        page = 1;
        getSecoundDevice(page, zhonglei, leixing, xinghao, pingpai,0);
        // Fetches the `leixing` options for the new kind. Clearing `xinghaobrandBean` keeps
        // `tv_xinghao` blocked until a `leixing` is picked.
        getModel(zhonglei, 1);
        xinghaobrandBean.clear();
    }

    @Override
    public void onPopDismiss() {
        // Unchecking both kind/brand buttons returns their arrows and colors to the idle state
        // after the popup closes.
        binding.tvZl.setChecked(false);
        binding.tvPingpai.setChecked(false);
    }

    @Override
    public void itemChoose(int dateId,int kind) {
        if (kind==1){
         // `dateId` is a position in the option list, not an id. The chosen option's id both
         // filters the list and is the parent id for fetching `xinghao` options.
         getModel(leixingbrandBean.get(dateId).getId(),2);
         leixing=leixingbrandBean.get(dateId).getId();
            // Position 0 keeps the placeholder label rather than showing the option's name.
            if (dateId==0){
                binding.tvLeixing.setText("机械类型");
            }else {
                binding.tvLeixing.setText(leixingbrandBean.get(dateId).getName());
            }
            for (int j=0;j<leixingbrandBean.size();j++){
                leixingbrandBean.get(j).setIscheck(false);

            }
            leixingbrandBean.get(dateId).setIscheck(true);
            xinghao=0;
            binding.tvXinghao.setText("机械型号");
            page=1;
            getSecoundDevice(page, zhonglei, leixing, xinghao, pingpai,0);
        }else {
            // Choosing a `xinghao` changes only that filter. The check flags are reset so only the
            // picked option is marked, then the list restarts at page 1.
            xinghao=xinghaobrandBean.get(dateId).getId();
            for (int j=0;j<xinghaobrandBean.size();j++){
                xinghaobrandBean.get(j).setIscheck(false);
            }
            xinghaobrandBean.get(dateId).setIscheck(true);
            if (dateId==0){
                binding.tvXinghao.setText("机械型号");

            }
            else {
                binding.tvXinghao.setText(xinghaobrandBean.get(dateId).getName());
            }
            page=1;
            getSecoundDevice(page, zhonglei, leixing, xinghao, pingpai,0);
        }

    }

    @Override
    public void onPopListDismiss() {
        binding.tvXinghao.setChecked(false);
        binding.tvLeixing.setChecked(false);

    }


}

/*
 * Shows a paged, pull-to-refresh list of devices from ApiRetrofit.getLegalDevice, filtered by four
 * ids: category, brand, type and model. Startup loads the category/brand tree, the first page for
 * category 1, and that category's type list. Choosing a type then loads its model list, so the
 * filters form a chain: picking a higher level resets the levels below it and reloads page 1.
 * Popups report choices through itemClick and itemChoose, and their dismiss callbacks uncheck the
 * filter views, whose checked listeners swap text colour and arrow icon. Network calls run on the
 * io scheduler and deliver on the main thread, which is where the shared lists and filter fields
 * are changed.
 */
package com.prinerel.zuling.ui.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinerel.zuling.R;
import com.prinerel.zuling.adapter.LegalDeviceListAdapter;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.ActivityLegalDevlceListActivityBinding;
import com.prinerel.zuling.model.BrandBean;
import com.prinerel.zuling.model.LegalListBean;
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

/**
 * Implements both popup listener interfaces, so the category/brand popup and the type/model list
 * popup call back into this activity with the user's choice.
 */
public class LegalDeviceListActivty extends BaseActivity<ActivityLegalDevlceListActivityBinding> implements ChooseTypeAttachPopView.clickLisenter, ChooseListAttachPopView.chooseLisenter {
    /**
     * Page number sent to the server, starting at 1; it goes back to 1 on a refresh or a filter
     * change and goes up by one per load more.
     */
    private int page = 1;
    private LegalDeviceListAdapter legalDeviceListAdapter;
    private List<LegalListBean> legalListBeans = new ArrayList<>();
    /**
     * Categories, each holding a brand list, shown by the category/brand popup; itemClick rewrites
     * the check flags inside it.
     */
    private List<BrandBean> brandBean = new ArrayList<>();
    /**
     * Types for the current category, filled by getModel with type 1.
     */
    private List<BrandBean> leixingbrandBean = new ArrayList<>();
    /**
     * Models for the selected type, filled by getModel with type 2 and cleared whenever category
     * or brand changes.
     */
    private List<BrandBean> xinghaobrandBean = new ArrayList<>();
    /**
     * Current filter ids passed to getLegalDevice; zhonglei becomes 1 in initData, and the other
     * three stay 0 until the user picks something.
     */
    private int zhonglei;
    private int leixing;
    private int xinghao;
    private int pingpai;
    // Counts first loads and refreshes, so a load more answered after a newer one is dropped.
    private int requestSeq;

    @Override
    public int bindLayout() {
        return R.layout.activity_legal_devlce_list_activity;
    }

    /**
     * Sets up the views before any data arrives: status bar styling, click listeners on the four
     * filter views, the adapter bound to legalListBeans, and pull handlers that reuse the current
     * filter fields.
     */
    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        BarUtils.setStatusBarColor(LegalDeviceListActivty.this, getResources().getColor(R.color.white));
        BarUtils.addMarginTopEqualStatusBarHeight(contentView);
        BarUtils.setStatusBarLightMode(LegalDeviceListActivty.this, true);
        BarUtils.setNavBarVisibility(LegalDeviceListActivty.this, true);
        binding.titlebar.setLeftClickListener(view -> finish());

        binding.tvZl.setOnClickListener(this);
        binding.tvLeixing.setOnClickListener(this);
        binding.tvXinghao.setOnClickListener(this);
        binding.tvPingpai.setOnClickListener(this);
        // Label shown before any choice is made; initData starts with zhonglei set to 1.
        binding.tvZl.setText("挖掘机");
        legalDeviceListAdapter = new LegalDeviceListAdapter(LegalDeviceListActivty.this,
                R.layout.layout_item_legal_device, legalListBeans);
        binding.orderRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        ((SimpleItemAnimator) binding.orderRecyclerview.getItemAnimator()).setSupportsChangeAnimations(false);   //防止item闪烁
        legalDeviceListAdapter.setHasStableIds(true);   //防止item闪烁
        binding.orderRecyclerview.setAdapter(legalDeviceListAdapter);
        legalDeviceListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle b = new Bundle();
                // Reads the id by adapter position from legalListBeans, which matches the rows
                // because getSecoundDevice gives the adapter this same list through setNewData.
                b.putInt("machineId", legalListBeans.get(position).getId());
                ActivityUtils.startActivity(b, LegalDeviceDetailActivity.class);
            }
        });
        // The checked state only drives the look: checked gives black text with the down arrow,
        // unchecked gives gray text with the up arrow. The three listeners below repeat this, and
        // the popup dismiss callbacks uncheck the views to restore them.
        binding.tvZl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.tvZl.setTextColor(getResources().getColor(R.color.black));
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_3_down);
                    binding.tvZl.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

                } else {
                    binding.tvZl.setTextColor(getResources().getColor(R.color.textgray_005));
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_3_up);
                    binding.tvZl.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
            }
        });
        binding.tvPingpai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.tvPingpai.setTextColor(getResources().getColor(R.color.black));
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_3_down);
                    binding.tvPingpai.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

                } else {
                    binding.tvPingpai.setTextColor(getResources().getColor(R.color.textgray_005));
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_3_up);
                    binding.tvPingpai.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
            }
        });
        binding.tvLeixing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.tvLeixing.setTextColor(getResources().getColor(R.color.black));
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_3_down);
                    binding.tvLeixing.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

                } else {
                    binding.tvLeixing.setTextColor(getResources().getColor(R.color.textgray_005));
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_3_up);
                    binding.tvLeixing.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
            }
        });
        binding.tvXinghao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.tvXinghao.setTextColor(getResources().getColor(R.color.black));
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_3_down);
                    binding.tvXinghao.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

                } else {
                    binding.tvXinghao.setTextColor(getResources().getColor(R.color.textgray_005));
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_3_up);
                    binding.tvXinghao.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts again from page 1 with type 1, so the response replaces the
                // list and stops the refresh indicator.
                page = 1;
                getSecoundDevice(page, zhonglei, leixing, xinghao, pingpai, 1);

            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, e.g. 2 to 3; if the request fails, the
                // error handler in getSecoundDevice lowers it back.
                page++;
                getSecoundDevice(page, zhonglei, leixing, xinghao, pingpai, 2);
            }
        });

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Brand, list and type requests start together, each showing and dismissing the loading
        // state on its own.
        getBrand();
        // Must be set before the two calls below, since both read zhonglei.
        zhonglei = 1;
        getSecoundDevice(page, zhonglei, leixing, xinghao, pingpai, 0);
        getModel(zhonglei, 1);
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            // Both the category and brand views open the same combined popup, always anchored
            // under tvPingpai. It is built from brandBean at click time, so it shows whatever
            // getBrand last stored, and its choice comes back through itemClick.
            case R.id.tv_zl:
            case R.id.tv_pingpai:
                new XPopup.Builder(mActivity)//显示在指定View下面
                        .atView(binding.tvPingpai)
                        .dismissOnTouchOutside(true)
                        .asCustom(new ChooseTypeAttachPopView(mActivity, brandBean, LegalDeviceListActivty.this, "wjj")).show();
                break;
            case R.id.tv_leixing:
                // Types depend on a category; unchecking here resets the view's look, because no
                // popup opens whose dismiss would do it.
                if (zhonglei == 0) {
                    ToastUtils.showShort("请先选择机械种类");
                    binding.tvLeixing.setChecked(false);
                    return;
                }
                new XPopup.Builder(mActivity)//显示在指定View下面
                        .atView(binding.tvLeixing)
                        .dismissOnTouchOutside(true)
                        .asCustom(new ChooseListAttachPopView(mActivity, leixingbrandBean, 1, this)).show();

                break;
            case R.id.tv_xinghao:
                // Models come only from itemChoose after a type is picked, and itemClick clears
                // this list, so after a category or brand change a type must be chosen again
                // first.
                if (xinghaobrandBean == null || xinghaobrandBean.size() < 1){
                    binding.tvXinghao.setChecked(false);
                    ToastUtils.showShort("请先选择机械类型");
                    return;
                }
                new XPopup.Builder(mActivity)//显示在指定View下面
                        .atView(binding.tvXinghao)
                        .dismissOnTouchOutside(true)
                        .asCustom(new ChooseListAttachPopView(mActivity, xinghaobrandBean, 2, this)).show();

                break;
        }

    }

    /**
     * 获取品牌
     */
    private void getBrand() {
        // Replaces brandBean with the response; on failure the list stays as it was, and the
        // result goes to error.
        showLoading();
        ApiRetrofit.getInstance().getBrand()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    brandBean = resp.getData();
                    dismissLoading();
                }, this::error);
    }

    /**
     * 获取机械类型(type == 1)或机械型号
     */
    private void getModel(int Id, int type) {
        showLoading();
        ApiRetrofit.getInstance().getModel(Id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    // The type argument picks the target: 1 stores the types for a category id,
                    // anything else stores the models for a type id. Each response replaces the
                    // whole list.
                    if (type == 1) {
                        leixingbrandBean = resp.getData();
                    } else {
                        xinghaobrandBean = resp.getData();

                    }
                    dismissLoading();
                }, this::error);
    }

    /**
     * 获取设备列表,type: 0 首次加载, 1 刷新, 2 加载更多
     */
    private void getSecoundDevice(int page, int leibie, int leixing, int style, int ppid, int type) {
        // Only first loads use the loading dialog; refresh and load more have their own indicators
        // in refreshLayout, which both the success and error paths finish.
        if (type == 0) {
            showLoading();
        }

        // A load more reuses the current count, while a first load or refresh raises it. Example:
        // load more takes seq 4, then a refresh raises requestSeq to 5; when the load more reply
        // comes, 4 != 5.
        final int seq = type == 2 ? requestSeq : ++requestSeq;
        ApiRetrofit.getInstance().getLegalDevice(page, leibie, leixing, style, ppid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    // A stale load more reply is dropped, so a later page is never added to a list
                    // a newer request has just replaced; only its indicator is stopped.
                    if (type == 2 && seq != requestSeq) {
                        binding.refreshLayout.finishLoadMore();
                        return;
                    }
                    dismissLoading();
                    // Load more appends to the current list; other types replace the list
                    // reference, and setNewData below hands the list to the adapter either way.
                    if (type == 2) {
                        legalListBeans.addAll(resp.getData());
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        legalListBeans = resp.getData();
                        if (type == 1) {
                            binding.refreshLayout.finishRefresh();
                        }
                    }
                    // An empty result hides the list and shows the empty layout without updating
                    // the adapter. A load more that returns no rows keeps the earlier items, so
                    // the list stays visible.
                    if (legalListBeans == null || legalListBeans.size() == 0) {
                        binding.orderRecyclerview.setVisibility(View.GONE);
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        legalDeviceListAdapter.setNewData(legalListBeans);
                        binding.orderRecyclerview.setVisibility(View.VISIBLE);
                        binding.emptyLayout.setVisibility(View.GONE);
                    }

                }, throwable -> {
                    if (type == 2) {
                        // Undoes the increment from onLoadMore, so the next pull asks for the same
                        // page again: page 3 fails, page goes back to 2, and the next load more
                        // requests 3.
                        this.page--;
                        binding.refreshLayout.finishLoadMore();
                    } else if (type == 1) {
                        binding.refreshLayout.finishRefresh();
                    }
                    error(throwable);
                });
    }

    @Override
    public void itemClick(BrandBean.BrandDTO brandDTO, String brandName, int leibie) {
        pingpai = Integer.valueOf(brandDTO.getId());
        zhonglei = leibie;
        // A choice labelled as no limit shows the placeholder label instead of the entry's name.
        if (brandName.equals("不限")) {
            binding.tvZl.setText("机械种类");

        } else {
            binding.tvZl.setText(brandName);
        }
        if (brandDTO.getName().equals("不限")) {
            binding.tvPingpai.setText("品牌");

        } else {
            binding.tvPingpai.setText(brandDTO.getName());
        }
        //改变选中状态
        for (int j = 0; j < brandBean.size(); j++) {
            if (brandBean.get(j).getBrand() != null && brandBean.get(j).getBrand().size() > 0) {
                for (int i = 0; i < brandBean.get(j).getBrand().size(); i++) {
                    // Only the chosen brand inside the chosen category is checked; every brand in
                    // other categories is unchecked. Example: picking brand 5 in category 2 checks
                    // that one entry and clears category 1 and the rest of category 2.
                    if (brandBean.get(j).getId() == leibie) {
                        if (brandBean.get(j).getBrand().get(i).getId() == brandDTO.getId()) {
                            brandBean.get(j).getBrand().get(i).setIscheck(true);

                        } else {
                            brandBean.get(j).getBrand().get(i).setIscheck(false);

                        }
                    } else {
                        brandBean.get(j).getBrand().get(i).setIscheck(false);

                    }
                }
            }
        }
        // Type and model are reset before the reload, so the request below carries only category
        // and brand.
        leixing = 0;
        xinghao = 0;
        binding.tvLeixing.setText("机械类型");
        binding.tvXinghao.setText("机械型号");
        page = 1;
        getSecoundDevice(page, zhonglei, leixing, xinghao, pingpai, 0);
        getModel(zhonglei, 1);
        // The getModel call above fills the type list, not this one, so clearing it here forces a
        // fresh type choice before models can be picked.
        xinghaobrandBean.clear();

    }

    @Override
    public void onPopDismiss() {
        // One dismiss callback serves the combined popup, so both views it stands for are
        // unchecked.
        binding.tvZl.setChecked(false);
        binding.tvPingpai.setChecked(false);
    }

    @Override
    public void itemChoose(int pos, int type) {
        // Type 1 means a type was picked from leixingbrandBean; any other value means a model was
        // picked from xinghaobrandBean.
        if (type == 1) {
            // Starts loading the models of the chosen type; they arrive later into
            // xinghaobrandBean, and the model popup reads that list when it opens.
            getModel(leixingbrandBean.get(pos).getId(), 2);
            leixing = leixingbrandBean.get(pos).getId();
            // Position 0 resets the label to the placeholder instead of showing the entry's name,
            // while its id is still used as the filter.
            if (pos == 0) {
                binding.tvLeixing.setText("机械类型");

            } else {
                binding.tvLeixing.setText(leixingbrandBean.get(pos).getName());
            }
            // Single selection: all entries are cleared, then only the chosen position is checked.
            for (int i = 0; i < leixingbrandBean.size(); i++) {
                leixingbrandBean.get(i).setIscheck(false);
            }
            leixingbrandBean.get(pos).setIscheck(true);
            // A new type invalidates the model filter, so it is reset before page 1 is reloaded.
            xinghao = 0;
            binding.tvXinghao.setText("机械型号");
            page = 1;
            getSecoundDevice(page, zhonglei, leixing, xinghao, pingpai, 0);

        } else {
            // Model choice changes only xinghao; category, brand and type stay as they are for the
            // reload.
            xinghao = xinghaobrandBean.get(pos).getId();
            if (pos == 0) {
                binding.tvXinghao.setText("机械型号");

            } else {
                binding.tvXinghao.setText(xinghaobrandBean.get(pos).getName());
            }
            for (int i = 0; i < xinghaobrandBean.size(); i++) {
                xinghaobrandBean.get(i).setIscheck(false);
            }
            xinghaobrandBean.get(pos).setIscheck(true);
            page = 1;
            getSecoundDevice(page, zhonglei, leixing, xinghao, pingpai, 0);
        }
    }

    @Override
    public void onPopListDismiss() {
        // The same list popup class serves both type and model, so both views are unchecked
        // whichever one opened it.
        binding.tvXinghao.setChecked(false);
        binding.tvLeixing.setChecked(false);

    }
    @Override
    public void doBusiness(Context mContext) {

    }
}

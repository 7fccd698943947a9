/*
 * Shows a paged list of auction devices filtered by four ids (kind, type, model and brand), with
 * pull-to-refresh and load-more. Four checkable header labels open attached popups. The popup
 * callbacks store the chosen ids in fields, reset the filters that depend on them, set page back
 * to 1 and call getSecoundDevice. Its head argument decides whether results replace or extend
 * auctionListBeans. The type list depends on the chosen kind and the model list on the chosen
 * type, so getModel fills leixingbrandBean and then xinghaobrandBean, which later popups read.
 * Dismissing a popup unchecks its labels, which restores their colour and arrow.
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
import com.prinerel.zuling.adapter.AuctionDeviceListAdapter;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.ActivityAuctionListActivityBinding;
import com.prinerel.zuling.model.AuctionListBean;
import com.prinerel.zuling.model.BrandBean;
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
 * Serves as the listener for both popup kinds and for the adapter: this instance is passed to each
 * of them directly, and their callbacks are the methods below.
 */
public class AuctionListActivity extends BaseActivity<ActivityAuctionListActivityBinding> implements ChooseTypeAttachPopView.clickLisenter, ChooseListAttachPopView.chooseLisenter, AuctionDeviceListAdapter.ChujiaLisenter {
    /**
     * Page number sent to the server. Filter changes and refresh reset it to 1, load-more adds 1,
     * and a failed load-more subtracts 1 again so the next attempt asks for the same page.
     */
    private int page = 1;
    private AuctionDeviceListAdapter auctionDeviceListAdapter;
    /**
     * Backing list for the adapter and for item clicks. getSecoundDevice may replace this
     * reference with the server's list, so item clicks always read the field rather than a saved
     * copy.
     */
    private List<AuctionListBean> auctionListBeans = new ArrayList<>();
    /**
     * Kind groups, each with a nested brand list, filled by getBrand. It is empty until that
     * request returns, so an early popup shows nothing.
     */
    private List<BrandBean> brandBean = new ArrayList<>();
    /**
     * 0 means no kind chosen, and the type popup refuses to open in that state. initData sets it
     * to 1 before the first load.
     */
    private  int zhonglei;//种类
    private  int leixing;//类型
    /**
     * Brand, model and type ids are sent as 0 when nothing is chosen, as in the first request from
     * initData.
     */
    private int pingpai;
    private int xinghao;
    /**
     * Type options for the current kind (getModel type 1) and model options for the current type
     * (getModel type 2). An empty model list blocks the model popup.
     */
    private List<BrandBean> leixingbrandBean = new ArrayList<>();
    private List<BrandBean> xinghaobrandBean = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_auction_list_activity;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initData(Bundle bundle) {
        // Brands, the first device page and the type list for kind 1 are requested together. Each
        // request calls showLoading, and each success calls dismissLoading.
        getBrand();
        zhonglei=1;
        getSecoundDevice(page,1,0,0,0,0);
        getModel(zhonglei,1);

    }

    @Override
    public void initView(Bundle bundle, View view) {
        BarUtils.setStatusBarColor(this,getResources().getColor(R.color.white));
        BarUtils.addMarginTopEqualStatusBarHeight(view);
        BarUtils.setStatusBarLightMode(this,true);
        BarUtils.setNavBarVisibility(this, true);
        binding.titlebar.setLeftClickListener(v -> finish());
        // onWidgetClick, which opens the popups, receives these clicks through the base class.
        binding.tvZl.setOnClickListener(this);
        binding.tvLeixing.setOnClickListener(this);
        binding.tvXinghao.setOnClickListener(this);
        binding.tvPingpai.setOnClickListener(this);
        binding.tvZl.setText("挖掘机");
        // The adapter is built around the initial list instance. Later pages are handed over with
        // setNewData because the field may point to a new list.
        auctionDeviceListAdapter=new AuctionDeviceListAdapter(AuctionListActivity.this,R.layout.layout_item_auction,auctionListBeans,this);
        binding.orderRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        ((SimpleItemAnimator)binding.orderRecyclerview.getItemAnimator()).setSupportsChangeAnimations(false);//避免刷新取消动画
        auctionDeviceListAdapter.setHasStableIds(true);//解决错乱
        binding.orderRecyclerview.setAdapter(auctionDeviceListAdapter);
        auctionDeviceListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped row's id is passed to the detail screen under the key aucmachineId.
                bundle.putInt("aucmachineId",auctionListBeans.get(position).getId());
                ActivityUtils.startActivity(bundle,AuctionDeviceDetailActivity.class);
            }
        });
        // The four labels share one look: checked shows black text with the down arrow, unchecked
        // shows grey text with the up arrow. Popup dismissal unchecks them.
        binding.tvZl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.tvZl.setTextColor(getResources().getColor(R.color.black));
                    binding.tvZl.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.ic_3_down),null );
                }else {
                    binding.tvZl.setTextColor(getResources().getColor(R.color.textgray_005));
                    binding.tvZl.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.ic_3_up),null );
                }
            }
        });
        binding.tvPingpai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.tvPingpai.setTextColor(getResources().getColor(R.color.black));
                    binding.tvPingpai.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.ic_3_down),null );
                }else {
                    binding.tvPingpai.setTextColor(getResources().getColor(R.color.textgray_005));
                    binding.tvPingpai.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.ic_3_up),null );
                }
            }
        });
        binding.tvLeixing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.tvLeixing.setTextColor(getResources().getColor(R.color.black));
                    binding.tvLeixing.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.ic_3_down),null );
                }else {
                    binding.tvLeixing.setTextColor(getResources().getColor(R.color.textgray_005));
                    binding.tvLeixing.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.ic_3_up),null );
                }
            }
        });
        binding.tvXinghao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.tvXinghao.setTextColor(getResources().getColor(R.color.black));
                    binding.tvXinghao.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.ic_3_down),null );
                }else {
                    binding.tvXinghao.setTextColor(getResources().getColor(R.color.textgray_005));
                    binding.tvXinghao.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.ic_3_up),null );
                }
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with the current filters and head 1, so the result
                // replaces the list and the refresh animation is closed.
                page=1;
                getSecoundDevice(page ,     zhonglei,  leixing,  xinghao,  pingpai,1);

            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is increased before the request. If the request fails, the error branch of
                // getSecoundDevice takes it back.
                page++;
                getSecoundDevice(page ,     zhonglei,  leixing,  xinghao,  pingpai,2);
            }
        });
    }



    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            // Both the brand label and the kind label open the same kind-and-brand popup, anchored
            // under the brand label, since one choice there sets both zhonglei and pingpai.
            case R.id.tv_pingpai:
            case  R.id.tv_zl://机械种类
                new XPopup.Builder(mActivity)
                        .atView(binding.tvPingpai)
                        .dismissOnTouchOutside(true)
                        .asCustom(new ChooseTypeAttachPopView(mActivity,brandBean,this,"wjj"))
                        .show();
                break;
            case R.id.tv_leixing:
                // The type list is fetched per kind, so no type popup is shown until a kind is
                // set. The label is unchecked again because no popup will arrive to do it on
                // dismiss.
                if (zhonglei==0) {
                    ToastUtils.showShort("请先选择机械种类");
                    binding.tvLeixing.setChecked(false);
                    return;
                } else {
                    new XPopup.Builder(mActivity)
                            .atView(binding.tvLeixing)
                            .dismissOnTouchOutside(true)
                            .asCustom(new ChooseListAttachPopView(mActivity,leixingbrandBean,1,this))
                            .show();
                }

                break;
            case R.id.tv_xinghao:
                // The model list is empty until a type has been chosen (itemChoose loads it), and
                // itemClick clears it whenever the kind or brand changes.
                if (xinghaobrandBean == null || xinghaobrandBean.size() < 1) {
                    binding.tvXinghao.setChecked(false);
                    ToastUtils.showShort("请先选择机械类型");
                    return;
                } else {
                    new XPopup.Builder(mActivity)
                            .atView(binding.tvXinghao)
                            .dismissOnTouchOutside(true)
                            .asCustom(new ChooseListAttachPopView(mActivity,xinghaobrandBean,2, this))
                            .show();
                }
                break;
        }
    }

    private void getBrand() {
        showLoading();
        ApiRetrofit.getInstance().getBrand().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(brandBeans -> {
                    // The field is replaced, not filled in place. A popup built before this point
                    // keeps the old, empty list.
                    brandBean = brandBeans.getData();
                    dismissLoading();
                }, this::error);
    }
    private void getModel(int pid,int type) {
        showLoading();
        ApiRetrofit.getInstance().getModel(pid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(brandBeans -> {
                    // type 1 stores the result as the type options for kind pid, and any other
                    // value stores it as the model options for type pid.
                    if (type==1){
                        leixingbrandBean = brandBeans.getData();}else
                    { xinghaobrandBean = brandBeans.getData();}
                    dismissLoading();
                }, this::error);
    }
    /**
     *  检索获取拍卖设备
     * @param page 分页
     * @param zhonglei 种类id
     * @param leixing 类型id
     * @param xinghao 型号ID
     * @param pingpai 品牌id
     * @param head 0 首次加载，1 下拉刷新，2 加载更多
     */
    private void getSecoundDevice(int page            ,int zhonglei,int leixing,int xinghao,int pingpai,int head ) {
        // Only head 0, which is used for the first load and filter changes, shows the loading
        // dialog. Refresh and load-more rely on the refresh layout's own indicator.
        if (head==0)
            showLoading();
        ApiRetrofit.getInstance().getAutionDevice(page,zhonglei,leixing,xinghao,pingpai).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deviceLists -> {
                    dismissLoading();
                    // Load-more appends to the existing list. For example, with 10 rows shown and
                    // 10 more returned, the adapter gets 20. Heads 0 and 1 swap in the returned
                    // list instead.
                    if (head==2) {//加载更多
                        auctionListBeans.addAll(deviceLists.getData());
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        auctionListBeans = deviceLists.getData();
                        if (head==1)
                        binding.refreshLayout.finishRefresh();
                    }

                    // An empty result shows the empty layout and leaves the adapter's data as it
                    // was, only hiding the RecyclerView. After load-more this branch is taken only
                    // if the combined list is empty.
                    if (auctionListBeans==null||auctionListBeans.size()==0) {
                        binding.orderRecyclerview.setVisibility(View.GONE);
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                    }else{
                        auctionDeviceListAdapter.setNewData( auctionListBeans);
                        binding.orderRecyclerview.setVisibility(View.VISIBLE);
                        binding.emptyLayout.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    error(throwable);
                    // Undoing the increment from onLoadMore keeps page equal to the last page that
                    // actually loaded.
                    if (head==2) {
                        this.page--;
                        binding.refreshLayout.finishLoadMore(false);
                    } else if (head==1) {
                        binding.refreshLayout.finishRefresh(false);
                    }
                });
    }

    @Override
    public void itemClick(BrandBean.BrandDTO bean,String title,int id) {
        // The popup reports the kind id separately from the brand, so a single choice sets both
        // filters.
        this.pingpai=Integer.valueOf(bean.getId());
        this.zhonglei=id;
        // The unrestricted entry puts back the default label rather than showing its own title.
        if (title.equals("不限"))
        binding.tvZl.setText("机械种类"); else
        binding.tvZl.setText(title);
        if (bean.getName().equals("不限"))
        binding.tvPingpai.setText("品牌");else
        binding.tvPingpai.setText(bean.getName());
        //设置check项
        for (int i=0;i<brandBean.size();i++){
            if (brandBean.get(i).getBrand()!=null&&brandBean.get(i).getBrand().size()>0){
                for (int j=0;j<brandBean.get(i).getBrand().size();j++){
                   // A brand stays checked only if it matches both the chosen kind id and the
                   // chosen brand id. Every other brand in every group is unchecked, so at most
                   // one appears selected.
                   if (brandBean.get(i).getId()==id&&brandBean.get(i).getBrand().get(j).getId()==bean.getId())
                        brandBean.get(i).getBrand().get(j).setIscheck(true);
                    else
                       brandBean.get(i).getBrand().get(j).setIscheck(false);
                }
            }
        }

        // Type and model depend on the kind, so both are cleared along with their labels before
        // the list reloads.
        xinghao=0;leixing=0;
        binding.tvLeixing.setText("机械类型");
        binding.tvXinghao.setText("机械型号");
        page=1;
        getSecoundDevice(page ,     this.zhonglei,  leixing,  xinghao,  pingpai,0);
        // The type options are fetched again for the new kind. The model list is emptied so the
        // model popup stays blocked until a new type is chosen.
        getModel(this.zhonglei,1);
        xinghaobrandBean.clear();
    }

    @Override
    public void onPopDismiss() {
        // Unchecking triggers the label listeners, which switch back to the grey text and the up
        // arrow.
        binding.tvZl.setChecked(false);
        binding.tvPingpai.setChecked(false);
    }

    @Override
    public void itemChoose(int position,int type) {
        // type 1 comes from the type popup and type 2 from the model popup, matching the values
        // given to ChooseListAttachPopView in onWidgetClick.
        if (type==1) {
            // Models for the chosen type are requested before anything else. The response arrives
            // later and replaces xinghaobrandBean.
            getModel(  leixingbrandBean.get(position).getId(),2);
            this.leixing = leixingbrandBean.get(position).getId();
            // Entry 0 is shown with the default label instead of its name, though its id is still
            // stored and sent.
            if (position == 0) {
                binding.tvLeixing.setText("机械类型");
            } else {
                binding.tvLeixing.setText(leixingbrandBean.get(position).getName());
            }
            // Single selection: every entry is cleared, then only the chosen position is marked.
            for (int i = 0; i < leixingbrandBean.size(); i++)
                leixingbrandBean.get(i).setIscheck(false);
            leixingbrandBean.get(position).setIscheck(true);
            // A new type makes the old model meaningless, so the model filter goes back to 0 and
            // the list reloads from page 1.
            this.xinghao = 0;
            binding.tvXinghao.setText("机械型号");
            page=1;
            getSecoundDevice(page,zhonglei,leixing,xinghao,pingpai,0);
        } else {
            // Choosing a model keeps kind, type and brand and only narrows the list.
            this.xinghao = xinghaobrandBean.get(position).getId();
            if (position == 0) {
                binding.tvXinghao.setText("机械型号");
            } else {
                binding.tvXinghao.setText(xinghaobrandBean.get(position).getName());
            }
            for (int i = 0; i < xinghaobrandBean.size(); i++)
                xinghaobrandBean.get(i).setIscheck(false);
            xinghaobrandBean.get(position).setIscheck(true);
            page=1;
            getSecoundDevice(page,zhonglei,leixing,xinghao,pingpai,0);
        }
    }

    @Override
    public void onPopListDismiss() {
        // Unchecking both list labels restores their unchecked look through their listeners,
        // whichever popup was open.
        binding.tvXinghao.setChecked(false);
        binding.tvLeixing.setChecked(false);
    }

    @Override
    public void chujia(AuctionListBean auctionListBean) {
        // Called through the listener handed to the adapter in initView, with the row's
        // AuctionListBean.
        if (auctionListBean.getMax_price().equals("0")){
            //说明还没有人出价
            auctionListBean.getStart_price();
        }

    }

    @Override
    protected void onDestroy() {
        // The adapter's timers are cancelled before the activity is torn down.
        auctionDeviceListAdapter.cancelTimers();
        super.onDestroy();
    }
}

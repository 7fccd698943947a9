/*
 * Shows a paged, sortable, searchable list of goods for the category id passed in the intent, lets
 * the user filter by a model picked from a popup, and adds goods to a selection list held by
 * BaseApplication. initData reads the category, caches the selection size and starts both the
 * first list load and the model-tree load. initView wires the title-bar actions, search, three
 * sort toggles and pull-to-refresh/load-more; each of them resets or advances page and calls
 * getList with a type code. The fields page, sort, keyword and machine_model_id_xh hold the
 * current query and are sent with every list request. Adding an item fetches its detail, merges it
 * into the shared list and updates the title-bar badge.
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
import com.prinerel.zuling.adapter.PartsListAdapter;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.base.BaseApplication;
import com.prinerel.zuling.databinding.ActivityPartsListActivityBinding;
import com.prinerel.zuling.model.GoodBrandBean;
import com.prinerel.zuling.model.GoodsDetailBean;
import com.prinerel.zuling.model.GoodsListBean;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.util.ActivityUtils;
import com.prinerel.zuling.util.BarUtils;
import com.prinerel.zuling.util.ToastUtils;
import com.prinerel.zuling.view.ChooseListAttach3PopView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.searchview.MaterialSearchView;
import com.xuexiang.xui.widget.textview.badge.Badge;
import com.xuexiang.xui.widget.textview.badge.BadgeView;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PartsListActivty extends BaseActivity<ActivityPartsListActivityBinding>implements PartsListAdapter.addPartsLisenter, ChooseListAttach3PopView.chooseLisenter{

    /**
     * Model filter sent with every list request; it stays 0 until itemChoose sets it, and the
     * inserted "不限" entries also carry id 0.
     */
    private int machine_model_id_xh;

    /**
     * Number of distinct entries in the shared selection list, shown on the badge; it is set in
     * initData and again after each addGoods.
     */
    private int goddsCount=0;

    /**
     * Category from the intent extra "Id", or 0 when the extra is absent.
     */
    private int category_id;

    private PartsListAdapter partsListAdapter;

    /**
     * Backs the adapter and is indexed by the item-click handler; page-1 loads replace the
     * reference and load-more appends to it.
     */
    private List<GoodsListBean> data=new ArrayList<>();

    /**
     * One of "" (default order), "sellTotal", "priceUp" or "priceDown"; the price toggle reads it
     * to decide which direction comes next.
     */
    private String sort="";

    /**
     * Page number starting at 1, reset to 1 for each new query, raised on load-more and lowered
     * again when that request fails.
     */
    private int page=1;

    private String keyword="";

    private Badge badge;

    /**
     * Model tree handed to the popup; it is an empty list until getBrand replaces it with the
     * response data.
     */
    private List<GoodBrandBean> brandBean=new ArrayList<>();

    @Override
    public void initData(Bundle bundle) {
        if (getIntent()!=null){
            category_id=getIntent().getIntExtra("Id",0);
        }

        // The size of the shared list is captured here so the badge built in initView starts with
        // the current selection count.
        goddsCount=BaseApplication.getInstance().getChooseGoodsList().size();

        // Type 0 shows the loading spinner, and the sort starts as "" for the first page.
        getList(page,machine_model_id_xh,category_id,"",0,keyword);
        getBrand();
    }

    @Override
    public void initView(Bundle savedInstanceState, View root) {
        BarUtils.setStatusBarColor(this,getResources().getColor(R.color.white));
        BarUtils.addMarginTopEqualStatusBarHeight(root);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setNavBarVisibility(this,true);
        // The badge is attached to the title bar and shows goddsCount; addGoods updates it later.
        badge=new BadgeView(mActivity)
                .bindTarget(binding.titlebar)
                .setBadgeTextSize(7, true)
                .setGravityOffset(12, 10, false)
                .setBadgeNumber(goddsCount);
        // Left click closes the screen, and the added image action opens the cart screen.
        binding.titlebar.setLeftClickListener(v -> {
            finish();
        }).addAction(new TitleBar.ImageAction(R.mipmap.ic_car_grayline) {
            @Override
            public void performAction(View view) {
                ActivityUtils.startActivity(PartsCarListActivty.class);
            }
        });

        // Search action added at position 0, with a right padding of 10dp converted to pixels.
        binding.titlebar.addAction(new TitleBar.ImageAction(R.drawable.icon_action_query) {
            @SingleClick
            @Override
            public void performAction(View view) {
                binding.searchView.showSearch();
            }

            @Override
            public int rightPadding() {
                return (int) DensityUtils.dp2px(10);
            }
        }, 0);

        //语音输入
        binding.searchView.setVoiceSearch(false);
        binding.searchView.setEllipsize(true);

        binding.searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the view's default handling; the list is
                // already filtered in onQueryTextChange.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                keyword=newText;
                // Runs on every keystroke with type 3, so no spinner is shown and the list is
                // replaced from page 1.
                page=1;
                getList(page,machine_model_id_xh,category_id,sort,3,keyword);
                return false;
            }
        });
        binding.searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {

            }

            @Override
            public void onSearchViewClosed() {

            }
        });

        // Clicks on these two views go to onWidgetClick, which only acts on tv_shangping.
        binding.tvZl.setOnClickListener(this);
        binding.tvShangping.setOnClickListener(this);


        // The activity is passed as addPartsLisenter, so the adapter's add buttons call add below.
        partsListAdapter = new PartsListAdapter(this,R.layout.layout_item_parts, data,this);
        binding.orderRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        //取消刷新动画
        ((SimpleItemAnimator) binding.orderRecyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
        partsListAdapter.setHasStableIds(true);
        binding.orderRecyclerview.setAdapter(partsListAdapter);

        partsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // The clicked row's id is passed as the "Id" extra, the same key this screen reads
                // for its category.
                bundle.putInt("Id",data.get(position).getId());
                ActivityUtils.startActivity(bundle,PasrtsDetailActivity.class);
            }
        });

        // The three toggles act as one group: checking one unchecks the other two, whose listeners
        // then only change their own appearance.
        binding.tvZl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    // sort is set before the other toggles are unchecked, so when tvPrice's
                    // unchecked branch runs it finds no price sort and only recolors instead of
                    // flipping direction and reloading.
                    sort="";
                    binding.tvZl.setTextColor(getResources().getColor(R.color.white));
                    binding.tvPrice.setChecked(false);
                    binding.tvXl.setChecked(false);
                    page=1;
                    getList(page,machine_model_id_xh,category_id,sort,0,keyword);
                }else {
                    // Unchecking only recolors the label and starts no request.
                    binding.tvZl.setTextColor(getResources().getColor(R.color.textgray_002));
                }
            }
        });
        binding.tvXl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    sort="sellTotal";
                    binding.tvXl.setTextColor(getResources().getColor(R.color.white));
                    binding.tvZl.setChecked(false);
                    binding.tvPrice.setChecked(false);
                    page=1;
                    getList(page,machine_model_id_xh,category_id,sort,0,keyword);
                }else {
                    binding.tvXl.setTextColor(getResources().getColor(R.color.textgray_002));
                }
            }
        });
        binding.tvPrice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               // The first check of the price toggle, while no price sort is active, starts
               // ascending order.
               if (isChecked&&!sort.equals("priceDown")&&!sort.equals("priceUp")){
                   binding.tvPrice.setTextColor(getResources().getColor(R.color.white));
                   binding.tvPrice.setCompoundDrawablesWithIntrinsicBounds(null,null, getResources().getDrawable(R.mipmap.ic_white_downup)
                           , null);
                   binding.tvZl.setChecked(false);
                   binding.tvXl.setChecked(false);
                   sort="priceUp";
                   page=1;
                   getList(page,machine_model_id_xh,category_id,sort,0,keyword);
               }else if (!isChecked){
                   binding.tvPrice.setTextColor(getResources().getColor(R.color.textgray_002));
                   binding.tvPrice.setCompoundDrawablesWithIntrinsicBounds(null,null, getResources().getDrawable(R.mipmap.ic_upanddown)
                           , null);
                   //再次点击时切换升降序
                   if (sort.equals("priceUp")){
                       sort="priceDown";
                       binding.tvPrice.setChecked(true);
                       binding.tvPrice.setTextColor(getResources().getColor(R.color.white));
                       binding.tvPrice.setCompoundDrawablesWithIntrinsicBounds(null,null, getResources().getDrawable(R.mipmap.ic_white_updown)
                               , null);
                       page=1;
                       getList(page,machine_model_id_xh,category_id,sort,0,keyword);
                   }else if (sort.equals("priceDown")){
                       sort="priceUp";
                       binding.tvPrice.setChecked(true);
                       binding.tvPrice.setTextColor(getResources().getColor(R.color.white));
                       binding.tvPrice.setCompoundDrawablesWithIntrinsicBounds(null,null, getResources().getDrawable(R.mipmap.ic_white_downup)
                               , null);
                       page=1;
                       getList(page,machine_model_id_xh,category_id,sort,0,keyword);
                   }
               }
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                // Type 1 keeps the spinner hidden and ends the pull-to-refresh animation when the
                // response arrives.
                getList(page,machine_model_id_xh,category_id,sort,1,keyword);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; the error path of getList lowers it
                // again.
                page++;
                getList(page,machine_model_id_xh,category_id,sort,2,keyword);
            }
        });

    }

    /**
     * Type codes: 0 shows the spinner, 1 is pull-to-refresh, 2 is load-more and appends, and 3
     * (search) replaces without a spinner. The parameters hide the fields of the same name, so the
     * error path uses this.page.
     */
    private void getList(int page,int machine_model_id_xh,int category_id,String sort,int type,String keyword) {
        if (type==0){
            showLoading();
        }
        ApiRetrofit.getInstance().getGoodsList(page,machine_model_id_xh,category_id,sort,keyword)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp->{
                    // Called for every type, including those that never showed the spinner.
                    dismissLoading();
                if (type==2){
                    // Only load-more keeps the rows already loaded; every other type replaces the
                    // list with the response.
                    data.addAll(resp.getData());
                    binding.refreshLayout.finishLoadMore();
                }else {
                    data=resp.getData();
                    if (type==1){
                        binding.refreshLayout.finishRefresh();
                    }
                }
                // A null or empty result shows the empty layout instead of the list.
                if (data==null||data.size()==0){
                    binding.orderRecyclerview.setVisibility(View.GONE);
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                }else {
                    partsListAdapter.setNewData(data);
                    binding.orderRecyclerview.setVisibility(View.VISIBLE);
                    binding.emptyLayout.setVisibility(View.GONE);
                }
                },throwable -> {
                    if (type == 2) {
                        // Undoes the increment from onLoadMore, so the next load-more asks for the
                        // same page again. Example: a failed request for page 3 sets the field
                        // back to 2, and the next pull requests 3.
                        this.page--;
                        binding.refreshLayout.finishLoadMore();
                    } else if (type == 1) {
                        binding.refreshLayout.finishRefresh();
                    }
                    error(throwable);
                });
    }

    @Override
    public void onWidgetClick(View view) {
        switch(view.getId()) {
            case R.id.tv_shangping:

                // The popup is anchored under tv_shangping and receives brandBean as it is at
                // click time, plus this activity as its chooseLisenter.
                new XPopup.Builder(mActivity)
                        .atView(binding.tvShangping)
                        .popupAnimation(PopupAnimation.TranslateAlphaFromRight)
                        .dismissOnTouchOutside(true)
                        .asCustom(new ChooseListAttach3PopView(mActivity,brandBean,this)).show();
                break;

        }
    }

    @Override
    public void onPopListDismiss() {

    }

    @Override
    public void itemChoose(GoodBrandBean.ChildDTO.Child ChildBean) {
        machine_model_id_xh=ChildBean.getId();
        if (ChildBean.getName().equals("不限")){
            binding.tvShangping.setText("机械型号");
        }else {
            binding.tvShangping.setText(ChildBean.getName());
        }
        // A new filter always starts again from page 1, with the spinner.
        page=1;
        getList(page,machine_model_id_xh,category_id,sort,0,keyword);
    }

    @Override
    public void add(GoodsListBean goodsBean) {
        getList(goodsBean.getId());
    }

    /**
     * Loads the model tree for the popup. The first brand is marked checked, and each third-level
     * list gets a "不限" entry at its front.
     */
    private void getBrand(){
        showLoading();
        ApiRetrofit.getInstance().getGoodModel()

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp->{
                            dismissLoading();
                            brandBean=resp.getData();
                            if (brandBean!=null&&brandBean.size()>0){
                                // Preselects the first brand so the popup opens with a selection.
                                brandBean.get(0).setIscheck(true);
                                // Runs for each brand that has a non-empty child list.
                                for (int i=0;i<brandBean.size();i++){
                                    if (brandBean.get(i).getChild()!=null&&brandBean.get(i).getChild().size()>0){
                                        brandBean.get(0).getChild().get(0).setIscheck(true);
                                        //每个型号列表前插入“不限”选项
                                        for (int j=0;j<brandBean.get(i).getChild().size();j++){
                                            GoodBrandBean.ChildDTO.Child child=new GoodBrandBean.ChildDTO.Child();
                                            child.setName("不限");
                                            child.setId(0);
                                            child.setIscheck(true);
                                            // Example: a second-level item whose child list is [x,
                                            // y] ends up as [不限, x, y], and one with a null child
                                            // list gets a new list holding only [不限].
                                            if (brandBean.get(i).getChild().get(j).getChild()!=null){
                                                brandBean.get(i).getChild().get(j).getChild().add(0,child);
                                            }else {
                                                ArrayList<GoodBrandBean.ChildDTO.Child> childList=new ArrayList<>();
                                                brandBean.get(i).getChild().get(j).setChild(childList);
                                                brandBean.get(i).getChild().get(j).getChild().add(0,child);
                                            }
                                        }

                                    }
                            }
                            }
                        },this::error);
    }


    /**
     * Overload of getList that fetches one item's detail for adding to the selection; a null
     * detail is ignored.
     */
    private void getList(int goodsId) {
        showLoading();
        ApiRetrofit.getInstance().getGoodsDetail(goodsId)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp->{
                    dismissLoading();
                    GoodsDetailBean bean=resp.getData();
                     if (bean!=null){
                         addGoods(bean);
                     }

                },this::error);
    }

    /**
     * Merges the item into the shared list: an existing entry keeps its stored object and count
     * and moves to the front with num raised by 1, and a new one enters at the front with num 1.
     * Example: with [A(2), B(1)], adding A gives [A(3), B(1)], and adding C gives [C(1), A(2),
     * B(1)].
     */
    private void addGoods(GoodsDetailBean bean) {
        ArrayList<GoodsDetailBean> goods= BaseApplication.getInstance().getChooseGoodsList();
        int num=0;
        if (goods.size()>0){
            for (int i=0;i<goods.size();i++){
                if (goods.get(i).getId()==bean.getId()){
                    bean=goods.get(i);
                    num=goods.get(i).getNum();
                    goods.remove(i);
                }
            }
        }
        num++;
        bean.setNum(num);
        goods.add(0,bean);
        BaseApplication.getInstance().setChooseGoodsList(goods);
        // The badge counts distinct entries, not the sum of num.
        goddsCount=goods.size();
        badge.setBadgeNumber(goddsCount);
        ToastUtils.showShort("添加购物车成功");
    }


    @Override
    protected void onDestroy() {
        // Closes an open search view before the activity is destroyed.
        if (binding.searchView.isSearchOpen()){
            binding.searchView.closeSearch();
        }
        super.onDestroy();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_parts_list_activity;
    }

    @Override
    public void doBusiness(Context mContext) {

    }
}

/*
 * Shows a parts catalogue with a category column on the left, a paged goods list on the right that
 * can be sorted and searched, and a cart badge in the title bar. Loading the categories in
 * initData adds an id-0 entry at the front and starts the first goods query. Each later category
 * click, sort toggle, search keystroke, pull-to-refresh or load-more resets or advances the shared
 * page, category_id, sort and keyword fields, then calls the same paged getList. Tapping add on a
 * goods row fetches that item's full detail and merges it into the cart list held by the
 * application, which updates the badge.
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
import com.prinerel.zuling.adapter.PartsTwoListAdapter;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.base.BaseApplication;
import com.prinerel.zuling.databinding.ActivityPartsTwoBinding;
import com.prinerel.zuling.model.GoodBrandBean;
import com.prinerel.zuling.model.GoodsCategroyBean;
import com.prinerel.zuling.model.GoodsDetailBean;
import com.prinerel.zuling.model.GoodsListBean;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.util.ActivityUtils;
import com.prinerel.zuling.util.BarUtils;
import com.prinerel.zuling.util.ToastUtils;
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

/**
 * Passes itself to PartsListAdapter as the add listener, so taps on a row's add control arrive in
 * add().
 */
public class PartsOnelistActivity extends BaseActivity<ActivityPartsTwoBinding> implements PartsListAdapter.addPartsLisenter  {

    /**
     * Model for the left column; the category response replaces it whole, so every change is
     * re-bound with setNewData.
     */
    private List<GoodsCategroyBean> goodsCategroyBeans = new ArrayList<>();
    private PartsTwoListAdapter partsleftListAdapter;
    private PartsListAdapter partsrightListAdapter;
    /**
     * Counts distinct goods in the application cart list, not the sum of their quantities; the
     * badge shows this number.
     */
    private int goddsCount = 0;
    /**
     * Model for the right column. A replacing query swaps this reference for the response list,
     * and load-more appends to it; the row click handler indexes into it.
     */
    private List<GoodsListBean> data = new ArrayList<>();
    /**
     * Sort key sent with each goods query: empty for the default order, "sellTotal", "priceUp" or
     * "priceDown". The price toggle reads it to choose a direction.
     */
    private String   sort="";
    /**
     * Page of the goods query, starting at 1; each new query resets it to 1, and only load-more
     * advances it.
     */
    private int page=1;
    /**
     * Nothing in this class assigns it, so every goods query sends its default of 0.
     */
    private int machine_model_id_xh;
    /**
     * A value of 0 selects the all-categories entry.
     */
    private int category_id;
    private String keyword="";
    private Badge badge;
    private List<GoodBrandBean> brandBean = new ArrayList<>();


    @Override
    public int bindLayout() {
        return R.layout.activity_parts_two;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.addMarginTopEqualStatusBarHeight(contentView);
        BarUtils.setStatusBarLightMode(this,true);
        BarUtils.setNavBarVisibility(this,true);

        // The badge starts with whatever goddsCount holds at this point; addGoods refreshes it
        // later.
        badge = new BadgeView(mActivity).bindTarget(binding.titlebar)
                .setBadgeTextSize(7, true)
                .setGravityOffset(12, 10, false)
                .setBadgeNumber(goddsCount);
        binding.titlebar.setLeftClickListener(v -> finish())
                .addAction(new TitleBar.ImageAction(R.mipmap.ic_car_grayline) {
                @Override
                public void performAction ( View view){
                    ActivityUtils.startActivity(PartsCarListActivty.class);
                }
                        });
        binding.titlebar.addAction(new TitleBar.ImageAction(R.drawable.icon_action_query) {
            @SingleClick
            @Override
            public void performAction(View view) {
                binding.searchView.showSearch();
            }

            @Override
            public int rightPadding() {
                return DensityUtils.dp2px(10);
            }
        }, 0);

        binding.searchView.setVoiceSearch(false);
        binding.searchView.setEllipsize(true);
        binding.searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // This guard is needed because text can change before the category response
                // arrives, when index 0 does not exist yet.
                if(goodsCategroyBeans!=null&&goodsCategroyBeans.size()>0){
                    for(int index=0;index<goodsCategroyBeans.size();index++){
                        goodsCategroyBeans.get(index).setIscheck(false);
                    }
                    // Index 0 is the "全部" entry, checked only once categories have loaded. Every
                    // text change queries id 0 with the new keyword and makes it the current category.
                    goodsCategroyBeans.get(0).setIscheck(true);
                    partsleftListAdapter.setNewData(goodsCategroyBeans);
                }
                category_id=0;
                keyword=newText;
                page=1;
                // Passing typed 3 replaces the list without showing the loading dialog on each
                // keystroke.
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


        partsleftListAdapter=new PartsTwoListAdapter(mActivity,R.layout.list_group_zl,goodsCategroyBeans);
        binding.orderRecyclerview2.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.orderRecyclerview2.setAdapter(partsleftListAdapter);
        partsleftListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps a single selection: clear every flag, set the tapped one, then re-bind so
                // the highlight moves.
                for(int index=0;index<goodsCategroyBeans.size();index++){
                    goodsCategroyBeans.get(index).setIscheck(false);
                }
                goodsCategroyBeans.get(position).setIscheck(true);
                partsleftListAdapter.setNewData(goodsCategroyBeans);
                category_id=goodsCategroyBeans.get(position).getId();
                page=1;
                // Only the category and page change; the current sort and keyword carry over.
                getList( page,machine_model_id_xh,category_id,sort,0,keyword);
            }
        });


        partsrightListAdapter=new PartsListAdapter(this, R.layout.layout_item_parts, data,this);
        binding.orderRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        ((SimpleItemAnimator)  binding.orderRecyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
        partsrightListAdapter.setHasStableIds(true);
        binding.orderRecyclerview.setAdapter(partsrightListAdapter);
        partsrightListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // Passes the row's goods id to the detail screen under the key "Id".
                bundle.putInt("Id",data.get(position).getId());
                ActivityUtils.startActivity(bundle,PasrtsDetailActivity.class);
            }
        });

        // The three sort buttons are mutually exclusive: checking one unchecks the other two.
        binding.tvZl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){

                    // The sort is set before the other buttons are unchecked. The price listener
                    // then fires on setChecked(false), sees a non-price sort, and only greys
                    // itself instead of flipping direction.
                    sort="";
                  binding.tvZl.setTextColor(getResources().getColor(R.color.white));
                 binding.tvPrice.setChecked(false);
                 binding.tvXl.setChecked(false);
                 page=1;
                    getList(page,machine_model_id_xh,category_id,sort,0,keyword);
                }else {
                    binding.tvZl.setTextColor(getResources().getColor(R.color.textgray_002));

                }
            }
        });

        binding.tvXl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
              if(isChecked){
                  // Same order as the default button: set the sort first, then uncheck the others.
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
                // A check that arrives while a non-price sort is active starts in ascending order
                // with priceUp.
                if (isChecked&&!sort.equals("priceDown")&&!sort.equals("priceUp")  ){
                    binding.tvPrice.setTextColor(getResources().getColor(R.color.white));
                    binding.tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_white_downup), null);
                    binding.tvZl.setChecked(false);
                    binding.tvXl.setChecked(false);
                    sort="priceUp";
                    page = 1;
                    getList(page, machine_model_id_xh, category_id,  sort, 0,keyword);

                }else {
                    binding.tvPrice.setTextColor(getResources().getColor(R.color.textgray_002));
                    binding.tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_upanddown), null);
                    // Tapping the checked price button unchecks it, so this branch flips the
                    // direction and re-checks the button. Tracing from priceUp: isChecked is
                    // false, so sort becomes priceDown. setChecked(true) then re-enters this
                    // listener with isChecked true and sort priceDown, which falls into the outer
                    // else and greys the button. Back here, the following lines repaint it white
                    // with the down icon, which is why they come after setChecked.
                    if(!isChecked&&sort.equals("priceUp")){
                        sort="priceDown";
                        binding.tvPrice.setChecked(true);
                        binding.tvPrice.setTextColor(getResources().getColor(R.color.white));
                        binding.tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_white_updown), null);
                        page = 1;
                        getList(page, machine_model_id_xh, category_id,  sort, 0,keyword);
                    }else if(!isChecked&&sort.equals("priceDown")){
                        // Mirror case: priceDown flips back to priceUp, with the same re-entry and
                        // repaint.
                        sort="priceUp";
                        binding.tvPrice.setChecked(true);
                        binding.tvPrice.setTextColor(getResources().getColor(R.color.white));
                        binding.tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_white_downup), null);
                        page = 1;
                        getList(page, machine_model_id_xh, category_id,  sort, 0,keyword);
                    }

                }

            }
        });
        //刷新加载
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                //刷新
                getList(page, machine_model_id_xh, category_id,  sort, 1,keyword);

            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The field advances before the request; if the request fails, getList's error
                // handler steps it back.
                page++;
                getList(page, machine_model_id_xh, category_id,  sort, 2,keyword);

            }
        });
    }
    /**
     * The parameters shadow the fields of the same names. typed 0 shows a loading dialog and
     * replaces the list; 1 replaces it and stops the refresh header; 2 appends and stops
     * load-more; 3 replaces it without a dialog. dismissLoading runs on every success, even for
     * types that never showed the dialog.
     */
    private void getList( int page,int machine_model_id,int category_id, String sort,int typed,String keyword) {
        if (typed==0)showLoading();
        ApiRetrofit.getInstance().getGoodsList(page, machine_model_id, category_id, sort,  keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                            dismissLoading();
                            if (typed==2){
                                // The new page is added after the rows already loaded; setNewData
                                // below re-binds the whole list.
                                data.addAll(resp.getData());
                                binding.refreshLayout.finishLoadMore();
                            }
                            else {
                                // Every other type drops the loaded pages; a null response is
                                // handled as empty below.
                                data = resp.getData();
                                if (typed==1)binding.refreshLayout.finishRefresh();
                            }

                              // An empty result hides the list and shows the empty layout; the
                              // adapter is re-bound only when there is data.
                              if (data == null || data.size() == 0) {
                                binding.orderRecyclerview.setVisibility(View.GONE);
                                binding.emptyLayout.setVisibility(View.VISIBLE);
                            } else {
                                partsrightListAdapter.setNewData(data);
                                binding.orderRecyclerview.setVisibility(View.VISIBLE);
                                binding.emptyLayout.setVisibility(View.GONE);
                            }
                        },
                        throwable -> {
                            if (typed == 2) {
                                // Uses this.page because the parameter hides the field. For
                                // example, if page 3 fails, the field goes back to 2, and the next
                                // load-more asks for 3 again.
                                this.page--;
                                binding.refreshLayout.finishLoadMore();
                            } else if (typed == 1) {
                                binding.refreshLayout.finishRefresh();
                            }
                            error(throwable);
                        });

    }

    /**
     * Loads the category column and then the first goods page. If no categories come back, no
     * goods query runs.
     */
    private void getgoodcategory() {

        showLoading();
        ApiRetrofit.getInstance().getgoodcategory().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                            dismissLoading();
                            goodsCategroyBeans=resp.getData();
                            if(goodsCategroyBeans!=null&&goodsCategroyBeans.size()>0){
                                // Adds a checked entry with id 0 at the front, so category_id
                                // becomes 0 and the first goods query sends category 0.
                                GoodsCategroyBean goodsCategroyBean = new GoodsCategroyBean();
                                goodsCategroyBean.setId(0);
                                goodsCategroyBean.setName("全部");
                                goodsCategroyBean.setIscheck(true);
                                goodsCategroyBeans.add(0,goodsCategroyBean);
                                partsleftListAdapter.setNewData(goodsCategroyBeans);
                                category_id=goodsCategroyBeans.get(0).getId();

                                // page is still 1 on the first load; typed 3 shows no second
                                // dialog.
                                getList(page,machine_model_id_xh,category_id,sort,3,keyword);

                            }
                        },this::error);
    }
    @Override
    public void initData(Bundle bundle) {
        // Starts from the size of the cart list the application already holds.
        goddsCount=BaseApplication.getInstance().getChooseGoodsList().size();
        getgoodcategory();
    }

    @Override
    public void add(GoodsListBean bean) {
        // The cart stores GoodsDetailBean objects, so the row's id is used to fetch the detail
        // first.
        getList(bean.getId());

    }

    @Override
    public void doBusiness(Context context) {

    }

    @Override
    public void onWidgetClick(View view) {

    }

    /**
     * Overloads the paged query's name; it fetches one goods detail and adds it to the cart only
     * when the response carries data.
     */
    private void getList(int Id) {
        showLoading();
        ApiRetrofit.getInstance().getGoodsDetail(Id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    dismissLoading();
                    GoodsDetailBean bean=result.getData();
                   if(bean!=null){
                       addGoods(bean);
                     }
                }, this::error);
    }
    /**
     * 将商品添加到购物车
     */
    private void addGoods(GoodsDetailBean bean) {
        // Merges by id: a matching entry is taken out along with its quantity, and that stored
        // object is reused. For example, a cart of [A×1, B×2] plus B becomes [B×3, A×1]; adding a
        // new C then gives [C×1, B×3, A×1].
        ArrayList<GoodsDetailBean> tempGoodsList = BaseApplication.getInstance().getChooseGoodsList();
        int num =0;
        if (tempGoodsList.size() > 0) {
            for (int i = 0; i < tempGoodsList.size(); i++) {
                if (tempGoodsList.get(i).getId() == bean.getId()) {
                    bean=tempGoodsList.get(i);
                    num = tempGoodsList.get(i).getNum();
                    tempGoodsList.remove(i);

                }
            }
        }
        // A goods item that is not yet in the cart goes from 0 to a quantity of 1.
        num++;
        bean.setNum(num);
        // The most recently added goods go to the front of the list.
        tempGoodsList.add(0,bean);
        BaseApplication.getInstance().setChooseGoodsList(tempGoodsList);
        // The badge shows the number of distinct goods: after adding B in the example above it
        // reads 2, not 4.
        goddsCount=tempGoodsList.size();
        badge.setBadgeNumber(goddsCount);
        ToastUtils.showShort("添加购物车成功");

    }

    @Override
    protected void onDestroy() {
        // Closes the search view if it is open before the activity is torn down.
        if (binding.searchView.isSearchOpen()) {
            binding.searchView.closeSearch();
        }
        super.onDestroy();
    }
}

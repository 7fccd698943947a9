/*
 * Lists search results for one keyword across four tabs, each tab mapped to a request type code.
 * The starting keyword and tab come from intent extras. Selecting a tab or tapping the search
 * button re-runs getSearch. Each response replaces the data list and the adapter's contents.
 * Tapping a row opens a detail screen chosen by the current tab, passing the row's id. page is
 * never changed here, so every request asks for page 1.
 */
package com.prinerel.zuling.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinerel.zuling.R;
import com.prinerel.zuling.adapter.OrderHeaderAdapter;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.FragmentOrderBinding;
import com.prinerel.zuling.model.SearchAllBean;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.ui.home.NewDeviceDetailActivty;
import com.prinerel.zuling.ui.home.RequirementDetailActivity;
import com.prinerel.zuling.ui.home.SecoundDeviceDetailActivity;
import com.prinerel.zuling.ui.lease.LeaseDetailActivity;
import com.prinerel.zuling.util.ActivityUtils;
import com.prinerel.zuling.util.BarUtils;
import com.prinerel.zuling.view.tablayout.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchResultActivity extends BaseActivity<FragmentOrderBinding> {
    /**
     * Tab index matches both the type mapping in onTabSelect and the detail-screen routing in the
     * item click listener.
     */
    private String[] mTitles = {"租赁","新机","二手机","需求"};

    private OrderHeaderAdapter orderAdapter;
    private int  page=1;
    /**
     * Replaced wholesale by each response; item clicks index into whatever list the last response
     * delivered.
     */
    private List<SearchAllBean> data = new ArrayList<>();
    /**
     * Selected tab index. It picks the detail screen on row taps and is passed to the adapter.
     */
    private int currentPosition=0;
    private String type = "zl";
    /**
     * Kept in step with the edit box by the TextWatcher, untrimmed, so the search button uses the
     * typed text.
     */
    private String keyword="";


    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent()!=null){
            currentPosition = getIntent().getIntExtra("position",0);
            keyword = getIntent().getStringExtra("keyword");
        }
        // The first request uses the field's initial type "zl" and page 1.
        getSearch(keyword,type,page);
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.addMarginTopEqualStatusBarHeight(view);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setNavBarVisibility(this, true);
        binding.imgBack.setOnClickListener(this);
        if (!keyword.isEmpty()&&!keyword.equals("")){
            binding.edit.setText(""+keyword);
            // Puts the cursor after the prefilled keyword.
            binding.edit.setSelection(keyword.length());
        }

        binding.myOrderListTabLayout.setTabData(mTitles);
        binding.myOrderListTabLayout.setCurrentTab(currentPosition);

        binding.myOrderListTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentPosition = position;
                // orderAdapter is assigned further down in this method; this listener only runs on
                // a later tab tap, after it exists.
                orderAdapter.setCurrentPosition(currentPosition);
                // Example: selecting tab 2 sets type to "old", and the following request fetches
                // that category for the same keyword.
                if (position==0) type="zl";
                else if (position==1) type="new";
                else if (position==2) type="old";
                else if (position==3) type="xq";

                getSearch(keyword,type,page);
            }

            @Override
            public void onTabReselect(int position) {


            }
        });

        // Built over the current data list and tab so rows start in the layout for the opening
        // tab.
        orderAdapter = new OrderHeaderAdapter(this, R.layout.layout_item_order,data,currentPosition);
        binding.orderRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.orderRecyclerview.setAdapter(orderAdapter);

        // Each branch sends the row's id under a key specific to its detail screen; tab 3 falls
        // into the last branch.
        orderAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view1, int position) -> {
            if (currentPosition==0){
                Bundle bundle = new Bundle();
                bundle.putInt("leaseId",data.get(position).getId());
                ActivityUtils.startActivity(bundle,LeaseDetailActivity.class);
            }
            else if (currentPosition==1){
                Bundle bundle = new Bundle();
                bundle.putInt("newmachineId",data.get(position).getId());
                ActivityUtils.startActivity(bundle,NewDeviceDetailActivty.class);
            }
            else if (currentPosition==2){
                Bundle bundle = new Bundle();
                bundle.putInt("secmachineId",data.get(position).getId());
                ActivityUtils.startActivity(bundle, SecoundDeviceDetailActivity.class);
            }
            else {
                Bundle bundle = new Bundle();
                bundle.putInt("machineId",data.get(position).getId());
                ActivityUtils.startActivity(bundle, RequirementDetailActivity.class);
            }

        });

        binding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only records the text; no request is sent until the search button or a tab is
                // tapped.
                keyword=editable.toString();
            }
        });

        binding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSearch(keyword,type,page);
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_order;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @SuppressLint("CheckResult")
    private void getSearch(String keyword, String type, int page) {
        showLoading();
        ApiRetrofit.getInstance().getSearchall(keyword,type,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    dismissLoading();
                    data = resp.getData();
                    // On an empty or null result the list is hidden rather than cleared, so the
                    // adapter keeps its previous rows out of view.
                    if (this.data==null||this.data.size()==0){
                        binding.orderRecyclerview.setVisibility(View.GONE);
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                    }else {
                        orderAdapter.setNewData(this.data);
                        binding.orderRecyclerview.setVisibility(View.VISIBLE);
                        binding.emptyLayout.setVisibility(View.GONE);
                    }

                }, this::error);
    }

    @Override
    public void onWidgetClick(View view) {
        // Only the back image is handled; it finishes the activity.
        switch (view.getId()){
            case R.id.img_back:
                this.finish();
                break;
            default:
                break;
        }
    }
}

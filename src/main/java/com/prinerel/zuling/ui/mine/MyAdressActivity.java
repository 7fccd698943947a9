/*
 * Shows the user's saved addresses as a paged list with pull-to-refresh and load-more, and offers
 * adding, editing and deleting addresses. getadress fetches one page off the main thread and
 * either replaces or extends the shared data list, then switches between the list and the empty
 * layout. When started with the extra "type" equal to "payinfo", tapping an address returns it to
 * the caller instead of doing nothing. Deleting an address reloads from page 1, so the list
 * matches the server again.
 */
package com.prinerel.zuling.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinerel.zuling.R;
import com.prinerel.zuling.adapter.MyAdressListAdapter;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.ActivityAdressListActivityBinding;
import com.prinerel.zuling.model.MyAdressBean;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.ui.home.NewDevicePKActivity;
import com.prinerel.zuling.util.ActivityUtils;
import com.prinerel.zuling.util.BarUtils;
import com.prinerel.zuling.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyAdressActivity extends BaseActivity<ActivityAdressListActivityBinding> implements MyAdressListAdapter.setMyAuctionLisenter {

    private MyAdressListAdapter myAdressListAdapter;
    /**
     * Starts as null and is set only by getadress; onEdit, onDelete and item clicks index into it
     * by adapter position.
     */
    private List<MyAdressBean> data;
    /**
     * Last page requested; load-more increments it before the request and rolls it back if that
     * request fails.
     */
    private int page = 1;
    /**
     * Read from the launching intent's "type" extra; only the value "payinfo" turns item taps into
     * a selection result.
     */
    private String intenttype;

    @Override
    public int bindLayout() {
        return R.layout.activity_adress_list_activity;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));//修改状态栏颜色
        BarUtils.addMarginTopEqualStatusBarHeight(contentView);
        BarUtils.setStatusBarLightMode(this,true);//修改为深色
        BarUtils.setNavBarVisibility(this,true);//设置虚拟导航栏是否可见
        binding.titlebar.setLeftClickListener(view -> finish())
                .addAction(new TitleBar.TextAction("新增地址") {
                    @Override
                    public void performAction(View view) {
                        Bundle bundle = new Bundle();
                        // Type 0 asks the address form for a new entry; onEdit passes type 1
                        // together with an id.
                        bundle.putInt("type", 0);
                        ActivityUtils.startActivity(bundle, addAdressActiviity.class);
                    }
                });

        myAdressListAdapter = new MyAdressListAdapter(this,R.layout.layout_item_myadress,data,this);
        binding.orderRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.orderRecyclerview.setAdapter(myAdressListAdapter);

        myAdressListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
             if (intenttype!=null&&intenttype.equals("payinfo")){
                Intent intent = new Intent(mActivity, NewDevicePKActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data.get(position));
                intent.putExtras(bundle);
                // Result code 999 carries the tapped MyAdressBean under "data" back to the caller,
                // and finish() then closes this screen.
                setResult(999, intent);
                 finish();
             }
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getadress(page, 1);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getadress(page, 2);
            }
        });

        // Type 0 is the first load, the only mode that shows the loading dialog.
        getadress(page, 0);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent()!=null){
           intenttype= getIntent().getStringExtra("type");
        }
    }

    /**
     * The type argument selects the mode: 0 is the first load, 1 is pull-to-refresh and 2 is
     * load-more. Only modes 1 and 2 close the refresh layout's matching indicator.
     */
    private void getadress(int p, int type) {
        if (type==0){
            showLoading();
        }
        ApiRetrofit.getInstance().getadress(p)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(resp -> {
            dismissLoading();
            // Load-more appends the new page to the existing list, while the other modes replace
            // it. For example, if page 1 held 10 items and page 2 returns 10, the list holds 20.
            if (type == 2) {
                if (data == null) {
                    data = resp.getData();
                } else {
                    data.addAll(resp.getData());
                }
                binding.refreshLayout.finishLoadMore();
            } else {
                data = resp.getData();
                if (type == 1) {
                    binding.refreshLayout.finishRefresh();
                }
            }


            // A null or empty result hides the list and shows the empty layout instead.
            if (data==null||data.size()==0){
                binding.orderRecyclerview.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }else {
                myAdressListAdapter.setNewData(this.data);
                binding.orderRecyclerview.setVisibility(View.VISIBLE);
                binding.emptyLayout.setVisibility(View.GONE);
            }

        }, throwable -> {
            if (type == 2) {
                // Rolls back the increment from onLoadMore, so a failed page 3 leaves page at 2
                // and the next pull retries page 3.
                page--;
                binding.refreshLayout.finishLoadMore();
            }
            error(throwable);
        });
    }


    private void deladress(int id){
        showLoading();
        ApiRetrofit.getInstance().deleteAdress(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(resp -> {
            dismissLoading();
            ToastUtils.showShort("删除成功");
            // Resets paging because the reload below starts again from the first page.
            page=1;
            getadress(1,0);
        }, this::error);
    }


    @Override
    public void doBusiness(Context mContext) {

    }



    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onEdit(int pos) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putInt("id",data.get(pos).getId());
        ActivityUtils.startActivity(bundle, addAdressActiviity.class);
    }

    @Override
    public void onDelete(int pos) {
        // Sends the address id to the server; the list refreshes only after the delete succeeds.
        deladress(data.get(pos).getId());
    }
}

/*
 * Shows one order's details. initData reads the order id from the launching intent, getData
 * requests that order, and bindData copies its fields into the labels and its goods into the item
 * list. The adapter is created in initView with a goods list that is still null and gets the real
 * goods only when bindData calls setNewData.
 */
package com.prinerel.zuling.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinerel.zuling.R;
import com.prinerel.zuling.adapter.OrderInfoListAdapter;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.ActivityOrderDetailBinding;
import com.prinerel.zuling.model.GoodBean;
import com.prinerel.zuling.model.OrderDetailBean;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.util.BarUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderDetailActivity extends BaseActivity<ActivityOrderDetailBinding> {

    /**
     * Order id from the intent extra Id. It stays 0 when the extra is absent or there is no
     * intent, and 0 is still sent in the request.
     */
    private int Id;
    private List<GoodBean> goodBean;
    private OrderInfoListAdapter adapter;

    @Override
    public void initData(Bundle bundle) {
        if (getIntent() != null) {
            Id = getIntent().getIntExtra("Id", 0);
        }
        getData(Id);
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.addMarginTopEqualStatusBarHeight(contentView);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setNavBarVisibility(this, true);
        binding.titlebar.setLeftClickListener(v -> finish());

        adapter = new OrderInfoListAdapter(mActivity, R.layout.layout_item_order_info, goodBean);
        binding.orderRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.orderRecyclerview.setAdapter(adapter);
    }

    private void getData(int id) {
        showLoading();
        ApiRetrofit.getInstance().getOrderDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orderDetailBeanBaseResp -> {
                    dismissLoading();
                    OrderDetailBean data = orderDetailBeanBaseResp.getData();
                    bindData(data);

                }, this::error);
    }

    private void bindData(OrderDetailBean data) {
        // Concatenating with a string turns numeric fields into text for setText; a null field
        // shows as the word null.
        binding.orderNum.setText(""+data.getOrder_sn());
        binding.status.setText(""+data.getOrder_status_name());
        binding.createTime.setText(""+data.getCreated_at());

        binding.tvTotal.setText("小计￥"+data.getOrder_amount());

        // Receiver name and phone share one label, separated by four spaces.
        binding.name.setText(data.getReciver_name()+"    "+data.getReciver_mobile());
        binding.adressName.setText(""+data.getReciver_info());
        binding.shoppingCode.setText(""+data.getShipping_code());
        goodBean = data.getGood();
        adapter.setNewData(goodBean);
        // Payment type 1 shows the Alipay label, 2 the WeChat label, and any other value the
        // unknown label.
        if (data.getPayment_type() == 1.0){
            binding.payType.setText("支付宝");
        } else if (data.getPayment_type() == 2.0){
            binding.payType.setText("微信");
        } else {
            binding.payType.setText("未知");
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onWidgetClick(View view) {

    }
}

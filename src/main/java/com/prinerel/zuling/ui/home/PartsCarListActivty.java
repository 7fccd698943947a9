/*
 * Shows the parts cart held in BaseApplication and the total of the checked items. Long-pressing
 * an item and confirming the dialog removes it and writes the shortened list back to the
 * application. The adapter's add, reduce and check callbacks, the check-all box and removals all
 * recompute the total through jisuan, which sums price times quantity over the checked items.
 * Checkout collects the checked items and passes them to PartsPayInfoActivty.
 */
package com.prinerel.zuling.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinerel.zuling.R;
import com.prinerel.zuling.adapter.PartsGoodsCarListAdapter;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.base.BaseApplication;
import com.prinerel.zuling.databinding.ActivityPartsListCarActivityBinding;
import com.prinerel.zuling.model.GoodsDetailBean;
import com.prinerel.zuling.util.ActivityUtils;
import com.prinerel.zuling.util.BarUtils;
import com.prinerel.zuling.view.dialog.NoticeDialog;
import com.lxj.xpopup.XPopup;
import com.xuexiang.xutil.tip.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PartsCarListActivty extends BaseActivity<ActivityPartsListCarActivityBinding> implements PartsGoodsCarListAdapter.addPartsLisenter {
    /**
     * The same list object the adapter shows, so edits made here reach the rows on setNewData.
     */
    private ArrayList<GoodsDetailBean> data = new ArrayList<>();
    private PartsGoodsCarListAdapter partsListAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_parts_list_car_activity;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.addMarginTopEqualStatusBarHeight(v);
        BarUtils.setStatusBarLightMode(this, true);
        // 显示导航栏
        BarUtils.setNavBarVisibility(this, true);
        binding.titlebar.setLeftClickListener(view -> finish());
        // The cart is shared through the application instance rather than through intent extras.
        data = BaseApplication.getInstance().getChooseGoodsList();
        // The empty state is chosen only here, when the view is built.
        if (data == null || data.size() == 0) {
            binding.orderRecyclerview.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            binding.orderRecyclerview.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
        }
        partsListAdapter = new PartsGoodsCarListAdapter(PartsCarListActivty.this, R.layout.layout_item_parts_goods_car, data, this);
        binding.orderRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.orderRecyclerview.setAdapter(partsListAdapter);
        //计算
        double jisuan = 0;
        for (GoodsDetailBean bean : data) {
            if (bean.isIscheck()) {
                // The price is parsed from a string, and text that is not a number throws
                // NumberFormatException.
                jisuan += Double.valueOf(bean.getPrice()) * bean.getNum();
            }
        }
        // This first display has no ¥ sign, unlike the text jisuan() writes.
        binding.price.setText("" + jisuan);
        partsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        partsListAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Removal waits for confirmation in the dialog.
                NoticeDialog noticeDialog = new NoticeDialog(mActivity, "提示", "是否移除该商品");
                noticeDialog.setPhoneListener(new NoticeDialog.ProtocolListener() {
                    @Override
                    public void agreePhone(String back) {
                        // The position is the one captured when the long press happened.
                        data.remove(position);
                        // Written back so that other screens reading the shared cart see the
                        // removal.
                        BaseApplication.getInstance().setChooseGoodsList(data);
                        partsListAdapter.setNewData(data);
                        jisuan();
                    }
                });
                new XPopup.Builder(mActivity)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(true)
                        .asCustom(noticeDialog)
                        .show();
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        binding.lijiJiesuan.setOnClickListener(this);
        // Sets every item's flag to match the box, then redraws and recomputes the total.
        binding.checkAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setIscheck(true);
                    }
                } else {
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setIscheck(false);
                    }
                }
                //刷新
                partsListAdapter.setNewData(data);
                jisuan();
            }
        });
    }

    @Override
    public void onWidgetClick(View view) {
        // Only checked items go to payment; with none checked, a toast asks the user to check
        // goods first and nothing opens.
        if (view.getId() == R.id.liji_jiesuan) {
            List<GoodsDetailBean> list = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isIscheck()) {
                    list.add(data.get(i));
                }
            }
            if (list.size() == 0) {
                ToastUtils.toast("请先勾选商品");
                return;
            }
            Bundle bundle = new Bundle();
            // The list is the ArrayList built above, so the cast holds.
            bundle.putSerializable("databean", (ArrayList<? extends Serializable>) list);
            ActivityUtils.startActivity(bundle, PartsPayInfoActivty.class);

        }
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void add(GoodsDetailBean bean) {
        jisuan();
    }

    @Override
    public void reduce(GoodsDetailBean bean) {
        jisuan();

    }

    @Override
    public void check(GoodsDetailBean bean) {
        jisuan();
    }

    /**
     * The same sum as in initView, shown with a ¥ prefix.
     */
    private void jisuan() {
        //计算
        double jisuan = 0;
        for (GoodsDetailBean bean : data) {
            if (bean.isIscheck()) {
                jisuan += Double.valueOf(bean.getPrice()) * bean.getNum();
            }
        }
        binding.price.setText("¥" + jisuan);
    }
}

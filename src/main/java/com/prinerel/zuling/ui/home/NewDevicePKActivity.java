/*
 * Builds a side-by-side comparison of machine parameters. initData first fetches the list of base
 * parameter names and stores it as the first column of PkData. It then adds a column for the
 * machine passed in the "parameterdata" extra. The "添加" action opens NewDeviceListActivity, and a
 * result code of 999 carries a machine id whose detail is fetched and appended as another column.
 * addParameter lines every added column up with the rows of the first column, the horizontal
 * RecyclerView shows the columns, and delete removes one.
 */
package com.prinerel.zuling.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.prinerel.zuling.R;
import com.prinerel.zuling.adapter.NewDevicePKAdapter;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.ActivityNewDevicePkBinding;
import com.prinerel.zuling.model.NewMachineDetailBean;
import com.prinerel.zuling.model.PKBean;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.util.BarUtils;
import com.prinerel.zuling.util.ToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewDevicePKActivity extends BaseActivity<ActivityNewDevicePkBinding> implements NewDevicePKAdapter.deleteLisenter, View.OnClickListener {
    private NewMachineDetailBean detailBean;
    private NewDevicePKAdapter newDevicePKAdapter;
    /**
     * Columns of the comparison: index 0 is the base parameter-name column and each later entry is
     * one machine, in the order the adapter shows them.
     */
    private List<PKBean> PkData = new ArrayList<>();
    /**
     * Base rows as returned by the server; addParameter reads its rows through PkData.get(0), not
     * through this field.
     */
    private List<PKBean.DataBean> mPkBean;


    @Override
    public int bindLayout() {
        return R.layout.activity_new_device_pk;
    }

    @Override
    public void initData(Bundle bundle) {
        if (getIntent() != null) {
            // The first machine to compare; initView also reads its title when building the
            // adapter, so this extra has to be present.
            detailBean = (NewMachineDetailBean) getIntent().getSerializableExtra("parameterdata");
        }
        // The request is asynchronous, and its callback calls addParameter, which refreshes the
        // newDevicePKAdapter built in initView.
        getNewmachinepk();
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.addMarginTopEqualStatusBarHeight(v);
        BarUtils.setStatusBarLightMode(this, true);
        // 显示导航栏
        BarUtils.setNavBarVisibility(this, true);
        // Registered while the view is set up, since result launchers must be registered before
        // the activity is started.
        ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // 通过Result 取得回传数据
            if (result.getResultCode() == 999) {
                getDetail(result.getData().getIntExtra("newmachineId", 0));
            }
        });
        binding.titlebar.setLeftClickListener(view -> finish()).addAction(new TitleBar.TextAction("添加") {
            @Override
            public void performAction(View view) {
                Intent intent = new Intent(mActivity, NewDeviceListActivity.class);
                // Marks the launch with type "pk"; the chosen machine comes back through the
                // launcher registered above.
                intent.putExtra("type", "pk");
                intentActivityResultLauncher.launch(intent);
            }
        });
        // The adapter is given PkData itself, so changes to that list appear after setNewData; it
        // also receives the first machine's title.
        newDevicePKAdapter = new NewDevicePKAdapter(this, R.layout.item_parameter_pk_one_list, PkData, this, detailBean.getTitle());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        // Horizontal, so each PKBean column sits beside the others.
        linearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(newDevicePKAdapter);
    }

    @Override
    public void onWidgetClick(View view) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void delete(int position) {
        // The position indexes PkData directly, so removing index 0 removes the base column, and
        // addParameter then aligns new columns against whichever column is first.
        PkData.remove(position);
        newDevicePKAdapter.setNewData(PkData);
    }

    @SuppressLint("CheckResult")
    private void getDetail(int id) {
        showLoading();
        // Fetches one picked machine's detail and appends it as a column; a null data body adds
        // nothing.
        ApiRetrofit.getInstance().getNewMachineDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listBaseResp -> {
                    NewMachineDetailBean newMachineListBean = listBaseResp.getData();
                    dismissLoading();
                    if (newMachineListBean != null) {
                        addParameter(newMachineListBean);
                    }
                }, this::error);
    }

    @SuppressLint("CheckResult")
    private void getNewmachinepk() {
        showLoading();
        // Each success appends a new base column, and this is called only from initData, before
        // any machine column exists.
        ApiRetrofit.getInstance().getNewmachinepk()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listBaseResp -> {
                    dismissLoading();
                    mPkBean = listBaseResp.getData();
                    PKBean pkBean = new PKBean();
                    pkBean.setName("基本参数");
                    pkBean.setData(mPkBean);
                    PkData.add(pkBean);
                    // Adds the initial machine right after the base column, so it lands at index
                    // 1.
                    addParameter(detailBean);

                }, this::error);
    }

    // 按基本参数的名称，从设备参数中取出对应值，组成新的一列
    private void addParameter(NewMachineDetailBean newMachineDetailBean) {
        // A machine without parameters, or a call made before the base column exists, only shows a
        // toast and adds nothing.
        if (newMachineDetailBean.getParameter() == null || newMachineDetailBean.getParameter().getKv() == null || PkData.size() < 1) {
            ToastUtils.showShort("参数不能为空");
            return;
        }
        PKBean pkBean = new PKBean();
        pkBean.setName(newMachineDetailBean.getTitle());
        // This local list shadows the field; the rows come from the column at index 0.
        List<PKBean.DataBean> mPkBean = PkData.get(0).getData();
        List<PKBean.DataBean> list_Data = new ArrayList<>();
        for (int dataIndex = 0; dataIndex < mPkBean.size(); dataIndex++) {
            PKBean.DataBean mDataBean = new PKBean.DataBean();
            // Group names in a machine column stay empty; only the child values are filled in.
            mDataBean.setName("");
            List<PKBean.DataBean.ChildBean> list_child = new ArrayList<>();
            if (mPkBean.get(dataIndex).getChild() != null && mPkBean.get(dataIndex).getChild().size() > 0) {
                for (int childIndex = 0; childIndex < mPkBean.get(dataIndex).getChild().size(); childIndex++) {
                    PKBean.DataBean.ChildBean mChildBean = new PKBean.DataBean.ChildBean();
                    // For each base child name, every k/v pair in every kv group is scanned, and
                    // the last pair whose k equals the name sets this child's name to its v. With
                    // no match, the child is added without a name. For example, base groups with 3
                    // and 2 children give a column whose groups hold 3 and 2 children, in the same
                    // order.
                    if (newMachineDetailBean.getParameter().getKv() == null || newMachineDetailBean.getParameter().getKv().size() <= 0) {

                    } else {
                        for (int kvIndex = 0; kvIndex < newMachineDetailBean.getParameter().getKv().size(); kvIndex++) {
                            if (newMachineDetailBean.getParameter().getKv().get(kvIndex).getParameter() == null || newMachineDetailBean.getParameter().getKv().get(kvIndex).getParameter().size() <= 0) {

                            } else {
                                for (int paramIndex = 0; paramIndex < newMachineDetailBean.getParameter().getKv().get(kvIndex).getParameter().size(); paramIndex++) {
                                    if (mPkBean.get(dataIndex).getChild().get(childIndex).getName().equals(newMachineDetailBean.getParameter().getKv().get(kvIndex).getParameter().get(paramIndex).getK())) {
                                        mChildBean.setName(newMachineDetailBean.getParameter().getKv().get(kvIndex).getParameter().get(paramIndex).getV());
                                    }
                                }
                            }
                        }
                    }
                    // Added even when nothing matched, which keeps the rows aligned across
                    // columns.
                    list_child.add(mChildBean);
                }
            }
            mDataBean.setChild(list_child);
            list_Data.add(mDataBean);
        }
        pkBean.setData(list_Data);
        PkData.add(pkBean);
        // Redraws with the new column at the end.
        newDevicePKAdapter.setNewData(PkData);
    }


}

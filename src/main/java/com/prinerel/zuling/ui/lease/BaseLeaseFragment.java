/*
 * Shows a paged, filterable list of lease machines in a lazily loaded fragment and lets the user
 * submit a phone number for a listed item. Filter state lives in the page, tab and four id fields.
 * The popups write these fields through itemClick and itemChoose, which reset the dependent
 * filters and reload from page 1. The filters depend on each other in order: choosing a kind and
 * brand fetches the type list, and choosing a type fetches the model list that the model button
 * needs before it opens. Each list request carries a mode of 0 (filter change, with loading
 * dialog), 1 (pull to refresh) or 2 (load more), and the mode decides whether results replace or
 * extend the list.
 */
package com.prinerel.zuling.ui.lease;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinerel.zuling.R;
import com.prinerel.zuling.adapter.ZulinAdapter;
import com.prinerel.zuling.base.LazyFragment;
import com.prinerel.zuling.databinding.FragmentReleaseBinding;
import com.prinerel.zuling.model.BrandBean;
import com.prinerel.zuling.model.HomeResponse;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.util.ActivityUtils;
import com.prinerel.zuling.util.RegexUtils;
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
 * The fragment is its own listener for both filter popups and for the adapter's phone callback, so
 * popup choices and phone input come straight back into the fields and methods below.
 */
public class BaseLeaseFragment extends LazyFragment<FragmentReleaseBinding> implements ChooseTypeAttachPopView.clickLisenter, ChooseListAttachPopView.chooseLisenter, ZulinAdapter.setPhoneLisenter {
        /**
         * Next page to request, starting at 1. Refresh and every filter or tab change set it back
         * to 1. Load more increments it before the request, and the error path undoes that
         * increment.
         */
        private int page = 1;
        // Counts first loads and refreshes, so a load more answered after a newer one is dropped.
        private int requestSeq;
        /**
         * Tab value sent as the second list parameter: 2 matches the rl_cz tab and 1 the rl_dzw
         * tab, so the first load uses the rl_cz value.
         */
        private int currentPosition = 2;
        private ZulinAdapter zulinAdapter;

        /**
         * Selected ids for kind, brand, type and model, sent with every list request; 0 is what
         * the code writes when a filter is reset.
         */
        private int zhonglei = 0;
        private int pingpai = 0;
        private int leixing = 0;
        private int xinghao = 0;
        /**
         * Option lists for the popups: kinds with their brands, the types of the current kind, and
         * the models of the current type. Each is replaced by the latest server reply, and a popup
         * is built from the current list each time it opens.
         */
        private List<BrandBean> brandBean = new ArrayList<>();
        private List<BrandBean> leixingbrandBean = new ArrayList<>();
        private List<BrandBean> xinghaobrandBean = new ArrayList<>();
        /**
         * Backing list for the adapter and the source for item-click lookups. It is replaced on a
         * first load or refresh and appended to on load more.
         */
        private List<HomeResponse.LeaseMachineDTO> leaseMachineBeans = new ArrayList<>();

        public static BaseLeaseFragment newInstance() {
            return new BaseLeaseFragment();
        }

        @Override
        public void doBusiness(Context mContext) {

        }

        @Override
        public void initData(Bundle savedInstanceState) {
            // Brands, the first list page and the type list are requested together. Their replies
            // may arrive in any order, since each one writes only its own state.
            getBrand();
            // Kind 1 is preselected, which also passes the kind check that guards the type popup;
            // the list call below passes the same 1 directly.
            zhonglei = 1;
            getLeaseMachine(page, currentPosition, 1, leixing, xinghao, pingpai, 0);
            getModel(zhonglei, 1);
        }

        @Override
        public void initView(Bundle savedInstanceState, View v) {
            binding.rlCz.setOnClickListener(this);
            binding.rlDzw.setOnClickListener(this);
            binding.tvZl.setOnClickListener(this);
            binding.tvPingpai.setOnClickListener(this);
            binding.tvLeixing.setOnClickListener(this);
            binding.tvXinghao.setOnClickListener(this);
            binding.tvZl.setText("挖掘机");
            // The adapter gets the backing list and this fragment as its phone listener, so phone
            // input on a row reaches onPoneint.
            zulinAdapter = new ZulinAdapter(getContext(), R.layout.layout_item_order, leaseMachineBeans, currentPosition, this);
            binding.orderRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            ((SimpleItemAnimator) binding.orderRecyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
            zulinAdapter.setHasStableIds(true);
            binding.orderRecyclerview.setAdapter(zulinAdapter);
            zulinAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // The position indexes leaseMachineBeans, the same list last handed to the
                    // adapter, so the id belongs to the tapped row.
                    bundle.putInt("leaseId", leaseMachineBeans.get(position).getId());
                    ActivityUtils.startActivity(bundle, LeaseDetailActivity.class);
                }
            });
            // The four filter buttons are checkable: clicking checks one, giving black text and
            // the down arrow. The popup dismiss callbacks uncheck it again, restoring grey text
            // and the up arrow.
            binding.tvZl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        binding.tvZl.setTextColor(getResources().getColor(R.color.black));
                        binding.tvZl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_3_down), null);
                    } else {
                        binding.tvZl.setTextColor(getResources().getColor(R.color.textgray_005));
                        binding.tvZl.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_3_up), null);
                    }
                }
            });

            binding.tvPingpai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        binding.tvPingpai.setTextColor(getResources().getColor(R.color.black));
                        binding.tvPingpai.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_3_down), null);
                    } else {
                        binding.tvPingpai.setTextColor(getResources().getColor(R.color.textgray_005));
                        binding.tvPingpai.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_3_up), null);
                    }
                }
            });


            binding.tvLeixing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        binding.tvLeixing.setTextColor(getResources().getColor(R.color.black));
                        binding.tvLeixing.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_3_down), null);
                    } else {
                        binding.tvLeixing.setTextColor(getResources().getColor(R.color.textgray_005));
                        binding.tvLeixing.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_3_up), null);
                    }
                }
            });

            binding.tvXinghao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        binding.tvXinghao.setTextColor(getResources().getColor(R.color.black));
                        binding.tvXinghao.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_3_down), null);
                    } else {
                        binding.tvXinghao.setTextColor(getResources().getColor(R.color.textgray_005));
                        binding.tvXinghao.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_3_up), null);
                    }
                }
            });

            binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Refresh restarts at page 1 in mode 1, so the reply replaces the list and
                    // stops the refresh animation.
                    page = 1;
                    getLeaseMachine(page, currentPosition, zhonglei, leixing, xinghao, pingpai, 1);
                }
            });
            binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // The page advances before the request. If the request fails, getLeaseMachine
                    // steps it back, so the next load more asks for the same page again.
                    page++;
                    getLeaseMachine(page, currentPosition, zhonglei, leixing, xinghao, pingpai, 2);
                }
            });

        }

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onWidgetClick(View v) {
            switch (v.getId()) {
                case R.id.rl_cz:
                    // Switching tabs keeps all filters but restarts paging; switchType reloads
                    // with the new currentPosition.
                    currentPosition = 2;
                    page = 1;
                    switchType(2);
                    break;
                case R.id.rl_dzw:
                    currentPosition = 1;
                    page = 1;
                    switchType(1);
                    break;
                // The kind and brand buttons open the same combined popup, anchored to tvPingpai.
                // A kind and brand are picked together and come back through itemClick.
                case R.id.tv_zl:
                case R.id.tv_pingpai:
                    new XPopup.Builder(getContext())
                            .atView(binding.tvPingpai)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                            .dismissOnTouchOutside(true)
                            .asCustom(new ChooseTypeAttachPopView(getContext(), brandBean, this, "wjj"))
                            .show();
                    break;
                case R.id.tv_leixing:
                    // The type popup needs a kind. The button is unchecked here because no popup
                    // opens whose dismiss would uncheck it.
                    if (zhonglei == 0) {
                        ToastUtils.showShort("请先选择机械种类");
                        binding.tvLeixing.setChecked(false);
                        return;
                    }
                    new XPopup.Builder(getContext())
                            .atView(binding.tvLeixing)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                            .dismissOnTouchOutside(true)
                            .asCustom(new ChooseListAttachPopView(getContext(), leixingbrandBean, 1, this))
                            .show();
                    break;
                case R.id.tv_xinghao:
                    // The model list is filled only after a type is chosen in itemChoose, and it
                    // is cleared when the kind or brand changes. While it is empty, the button is
                    // reset and no popup opens.
                    if (xinghaobrandBean == null || xinghaobrandBean.size() < 1) {
                        binding.tvXinghao.setChecked(false);
                        ToastUtils.showShort("请先选择机械类型");
                        return;
                    }
                    new XPopup.Builder(getContext())
                            .atView(binding.tvXinghao)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                            .dismissOnTouchOutside(true)
                            .asCustom(new ChooseListAttachPopView(getContext(), xinghaobrandBean, 2, this))
                            .show();
                    break;

                default:
                    break;
            }
        }

        /**
         * Reloads the list for the current tab and filters, then highlights the tab given by a. A
         * value of 1 colours the Dz label and shows vDz; any other value does the same for the Cz
         * tab.
         */
        private void switchType(int a) {
            getLeaseMachine(page, currentPosition, zhonglei, leixing, xinghao, pingpai, 0);
            if (a == 1) {
                binding.tvDz.setTextColor(getResources().getColor(R.color.text_color_blue));
                binding.vDz.setVisibility(View.VISIBLE);
                binding.tvCz.setTextColor(getResources().getColor(R.color.textgray_001));
                binding.vCz.setVisibility(View.GONE);
            } else {
                binding.tvDz.setTextColor(getResources().getColor(R.color.textgray_001));
                binding.vDz.setVisibility(View.GONE);
                binding.tvCz.setTextColor(getResources().getColor(R.color.text_color_blue));
                binding.vCz.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int bindLayout() {
            return R.layout.fragment_release;
        }

        //获取品牌
        private void getBrand() {
            // Replaces brandBean with the server's list. Failures are handed to error.
            showLoading();
            ApiRetrofit.getInstance().getBrand()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resp -> {
                        brandBean = resp.getData();
                        dismissLoading();
                    }, this::error);
        }

        //获取机械类型和型号
        private void getModel(int brandId, int kind) {
            // Fetches the child list for an id: kind 1 stores it as the type list, and any other
            // kind as the model list. itemClick passes a kind id with 1, and itemChoose passes a
            // type id with 2.
            showLoading();
            ApiRetrofit.getInstance().getModel(brandId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resp -> {
                        if (kind == 1) {
                            leixingbrandBean = resp.getData();
                        } else {
                            xinghaobrandBean = resp.getData();
                        }

                        dismissLoading();
                    }, this::error);
        }

        //列表
        private void getLeaseMachine(int page, int currentPosition, int zhonglei, int leixing, int xinghao, int pinpai, int kind) {
            // Only mode 0 shows the loading dialog, while refresh and load more use the refresh
            // layout's own indicator. dismissLoading still runs after a handled reply in every
            // mode.
            if (kind == 0) {
                showLoading();
            }
            // First loads and refreshes take a new sequence number. A load more reuses the current
            // one, so it can tell whether a newer replacing request started while it was in
            // flight.
            final int seq = kind == 2 ? requestSeq : ++requestSeq;
            ApiRetrofit.getInstance().getLeaseMachine(page, currentPosition, zhonglei, leixing, xinghao, pinpai)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resp -> {
                        // Example: requestSeq is 3 when a load more for page 2 starts, so its seq
                        // is 3; a pull to refresh then raises requestSeq to 4. When the page 2
                        // reply arrives, 3 != 4, so it only stops the load-more spinner and
                        // nothing is appended to the refreshed list.
                        if (kind == 2 && seq != requestSeq) {
                            binding.refreshLayout.finishLoadMore();
                            return;
                        }
                        if (kind == 2) {
                            // Load more appends to the existing list, so the whole accumulated
                            // list is given to the adapter below.
                            leaseMachineBeans.addAll(resp.getData());
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            // Modes 0 and 1 replace the list reference with the reply. The item
                            // click listener reads this field, so it follows the new list.
                            leaseMachineBeans = resp.getData();
                            if (kind == 1) {
                                binding.refreshLayout.finishRefresh();
                            }
                        }
                        // A null or empty list shows the empty layout instead of the rows. After
                        // load more this checks the accumulated list, so an empty extra page keeps
                        // the existing rows visible.
                        if (leaseMachineBeans == null || leaseMachineBeans.size() == 0) {
                            binding.orderRecyclerview.setVisibility(View.GONE);
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            zulinAdapter.setNewData(leaseMachineBeans);
                            binding.orderRecyclerview.setVisibility(View.VISIBLE);
                            binding.emptyLayout.setVisibility(View.GONE);
                        }
                        dismissLoading();
                    }, throwable -> {
                        if (kind == 2) {
                            // this.page is the field, which the page parameter hides. Decrementing
                            // it undoes the increment made in onLoadMore.
                            this.page--;
                            binding.refreshLayout.finishLoadMore();
                        } else if (kind == 1) {
                            binding.refreshLayout.finishRefresh();
                        }
                        error(throwable);
                    });
        }


        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            getActivity();
        }


        //弹出框点击事件
        @Override
        public void itemClick(BrandBean.BrandDTO dto, String name, int pingpaiId) {
            // dto is the chosen brand and pingpaiId the id of the kind group it was picked under;
            // both become filters.
            pingpai = Integer.valueOf(dto.getId());
            zhonglei = pingpaiId;
            // A choice named 不限 puts the placeholder label back instead of showing that name; the
            // brand label below does the same.
            if (name.equals("不限")) {
                binding.tvZl.setText("机械种类");
            } else {
                binding.tvZl.setText(name);
            }
            if (dto.getName().equals("不限")) {
                binding.tvPingpai.setText("品牌");
            } else {
                binding.tvPingpai.setText(dto.getName());
            }
            // Only the brand that matches both the chosen group id and brand id is marked checked,
            // across all groups, so the popup shows one selection when it reopens. Groups with a
            // null or empty brand list are skipped.
            for (int m = 0; m < brandBean.size(); m++) {
                if (brandBean.get(m).getBrand() != null && brandBean.get(m).getBrand().size() > 0) {
                    for (int n = 0; n < brandBean.get(m).getBrand().size(); n++) {
                        if (brandBean.get(m).getId() == pingpaiId && brandBean.get(m).getBrand().get(n).getId() == dto.getId()) {
                            brandBean.get(m).getBrand().get(n).setIscheck(true);
                        } else {
                            brandBean.get(m).getBrand().get(n).setIscheck(false);
                        }
                    }
                }
            }
            // A new kind or brand invalidates the type and model filters, so both ids and labels
            // are reset before reloading.
            xinghao = 0;
            leixing = 0;
            binding.tvLeixing.setText("机械类型");
            binding.tvXinghao.setText("机械型号");
            page = 1;
            // pingpaiId is passed directly as the kind; it equals zhonglei, which was set from it
            // above.
            getLeaseMachine(page, currentPosition, pingpaiId, leixing, xinghao, pingpai, 0);
            getModel(pingpaiId, 1);
            // Clearing the model list keeps the model button closed until a type is chosen for the
            // new kind. getModel with kind 1 writes only the type list, so its reply does not
            // refill this one.
            xinghaobrandBean.clear();
        }

        @Override
        public void onPopDismiss() {
            // Runs when the combined popup closes. Unchecking both buttons fires their listeners,
            // which restore grey text and the up arrow.
            binding.tvZl.setChecked(false);
            binding.tvPingpai.setChecked(false);
        }

        @Override
        public void itemChoose(int j, int kind) {
            // j indexes the list the popup was built from, and kind says which list: 1 for types,
            // otherwise models. Index 0 shows the placeholder label, though its id is still sent
            // as the filter.
            if (kind == 1) {
                // The chosen type's models are fetched into xinghaobrandBean, which lets the model
                // button open once the reply arrives.
                getModel(leixingbrandBean.get(j).getId(), 2);
                leixing = leixingbrandBean.get(j).getId();
                if (j == 0) {
                    binding.tvLeixing.setText("机械类型");
                } else {
                    binding.tvLeixing.setText(leixingbrandBean.get(j).getName());
                }
                // Every type is unchecked and then j is checked, so exactly one type is marked
                // when the popup reopens.
                for (int k = 0; k < leixingbrandBean.size(); k++) {
                    leixingbrandBean.get(k).setIscheck(false);
                }
                leixingbrandBean.get(j).setIscheck(true);
                // A new type resets the model filter, since the model list is being reloaded for
                // that type.
                xinghao = 0;
                binding.tvXinghao.setText("机械型号");
                page = 1;
                getLeaseMachine(page, currentPosition, zhonglei, leixing, xinghao, pingpai, 0);
            } else {
                xinghao = xinghaobrandBean.get(j).getId();
                if (j == 0) {
                    binding.tvXinghao.setText("机械型号");
                } else {
                    binding.tvXinghao.setText(xinghaobrandBean.get(j).getName());
                }
                for (int k = 0; k < xinghaobrandBean.size(); k++) {
                    xinghaobrandBean.get(k).setIscheck(false);
                }
                xinghaobrandBean.get(j).setIscheck(true);
                page = 1;
                getLeaseMachine(page, currentPosition, zhonglei, leixing, xinghao, pingpai, 0);
            }
        }

        @Override
        public void onPopListDismiss() {
            // Both list buttons are unchecked, since the same popup class and dismiss callback
            // serve the type and model buttons.
            binding.tvXinghao.setChecked(false);
            binding.tvLeixing.setChecked(false);
        }

        @Override
        public void onPoneint(String phone, HomeResponse.LeaseMachineDTO dto) {
            // Empty input and numbers that fail RegexUtils.isMobileExact each get their own toast,
            // and no request is sent.
            if (phone.isEmpty()) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if (!RegexUtils.isMobileExact(phone)) {
                ToastUtils.showShort("手机号格式不正确");
                return;
            }
            sbumitPhone(phone, dto.getId());
        }

        private void sbumitPhone(String phone, int id) {
            showLoading();
            ApiRetrofit.getInstance().sbumitPhone(phone, id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resp -> {
                        dismissLoading();
                        // Only a response code of 200 shows the success toast; for other codes the
                        // loading dialog simply closes.
                        if (resp.getCode() == 200) {
                            ToastUtils.showShort("提交成功");
                        }
                    }, this::error);
        }
    }

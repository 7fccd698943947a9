/*
 * Drives the home tab: a banner carousel, a one-line notice ticker, three machine lists (lease,
 * new, second-hand) and a grid of entries that open other screens. Data comes either from the
 * HomeResponse in the fragment arguments or, when there is none, from getHomeInfo, and both paths
 * end in loadData. loadData refills, in place, the lists the adapters were built on in initView,
 * so initView must create the adapters before the first loadData. Pull-to-refresh calls
 * getHomeInfo(true), which relies on the refresh header instead of the loading dialog. The
 * fragment is registered with EventBus from onStart to onStop.
 */
package com.prinerel.zuling.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinerel.zuling.R;
import com.prinerel.zuling.activity.LoginActivity;
import com.prinerel.zuling.activity.SearchAllActivity;
import com.prinerel.zuling.adapter.NewDeviceListAdapter;
import com.prinerel.zuling.adapter.SecoudDeviceListAdapter;
import com.prinerel.zuling.adapter.ZulinAdapter;
import com.prinerel.zuling.base.BaseApplication;
import com.prinerel.zuling.base.LazyFragment;
import com.prinerel.zuling.databinding.FragmentHomeBinding;
import com.prinerel.zuling.event.HomeRefreshEvent;
import com.prinerel.zuling.event.MainTabEvent;
import com.prinerel.zuling.model.HomeResponse;
import com.prinerel.zuling.model.SecoundDeviceListBean;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.ui.lease.LeaseDetailActivity;
import com.prinerel.zuling.util.ActivityUtils;
import com.prinerel.zuling.util.RegexUtils;
import com.prinerel.zuling.util.ToastUtils;
import com.prinerel.zuling.view.VerticalScrollTextView;
import com.prinerel.zuling.view.homeFuwuPopview;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The two onPoneint methods receive a phone number typed into a list item, and getType receives
 * the choice made in homeFuwuPopview.
 */
public class HomeFragment extends LazyFragment<FragmentHomeBinding> implements homeFuwuPopview.typeLisenter , ZulinAdapter.setPhoneLisenter , NewDeviceListAdapter.setPhoneLisenter{
    /**
     * Static, so it outlives this fragment instance. initData assigns it from the arguments and
     * loadData from each fetch, so the notice click reads the id of the notice shown.
     */
    private static HomeResponse homeResponse;

    /**
     * Holds at most the current notice title: loadData clears it and adds one entry. The same list
     * instance is given to the ticker.
     */
    List<String> newsNotices = new ArrayList<>();

    /**
     * Built over the banners list below. loadData changes that list in place and notifies this
     * adapter, so the field must not be given a new list.
     */
    private ImageAdapter bannerAdapter;

    /**
     * Each adapter keeps a reference to its list, and item clicks index these same lists by
     * position, so loadData clears and refills them rather than replacing them.
     */
    private List<HomeResponse.BannersDTO> banners = new ArrayList<>();
    private List<HomeResponse.LeaseMachineDTO> leaseMachineData = new ArrayList<>();
    private List<HomeResponse.NewMachineDTO> newMachineDTOS = new ArrayList<>();
    private List<SecoundDeviceListBean> secoundDeviceListBeans = new ArrayList<>();
    private ZulinAdapter zulinAdapter;
    private SecoudDeviceListAdapter secoudDeviceListAdapter;
    private NewDeviceListAdapter newDeviceListAdapter;
    /**
     * Main-thread handler that loadData uses to restart the banner and ticker 500 ms after new
     * data arrives.
     */
    Handler handler = new Handler();

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData(Bundle bundle) {
        Bundle arguments = getArguments();
        // If the arguments have no "homeResponse", this stores null in the static field and
        // initView then fetches from the network.
        homeResponse = (HomeResponse) arguments.getSerializable("homeResponse");
    }


    @Override
    public void initView(Bundle savedInstanceState, View v) {
        HomeResponse.BannersDTO bannersDTO = new HomeResponse.BannersDTO();
        bannerAdapter = new ImageAdapter(getActivity(), banners);
        binding.homeConvenientBanner.setAdapter(bannerAdapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(getActivity()));
        binding.homeConvenientBanner.setOnBannerListener((o, position) -> {
            HomeResponse.BannersDTO bannersDTO1 = (HomeResponse.BannersDTO) o;
            Bundle bundle = new Bundle();
            int type = bannersDTO1.getType();
            if (type == 0) {
                long id = bannersDTO1.getId();
                bundle.putLong("html_id", id);
            } else if (type == 2) {
                long id = bannersDTO1.getId();
                bundle.putLong("video_id", id);
            }
        });

        binding.homeConvenientBanner.setIndicator(new RectangleIndicator(getActivity()));
        binding.homeConvenientBanner.setIndicatorSelectedWidth((int) BannerUtils.dp2px(16));
        binding.homeConvenientBanner.setIndicatorSpace((int) BannerUtils.dp2px(4));
        binding.homeConvenientBanner.setIndicatorRadius(0);
        //公告
        binding.homeVerticalScrollTextview.setDataSource(newsNotices);
        binding.homeVerticalScrollTextview.startPlay();
        //租赁
        zulinAdapter = new ZulinAdapter(getContext(), R.layout.layout_item_order, leaseMachineData, 1, this);
        binding.homeVideoRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.homeVideoRecyclerview.setAdapter(zulinAdapter);
        zulinAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position lines up with leaseMachineData because that list is the one the
                // adapter shows.
                int id = leaseMachineData.get(position).getId();
                bundle.putInt("leaseId", id);
                ActivityUtils.startActivity(bundle, LeaseDetailActivity.class);
            }
        });
        //新机
        newDeviceListAdapter = new NewDeviceListAdapter(getContext(), R.layout.layout_item_order, newMachineDTOS,this);
        binding.homeNewdeviceRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.homeNewdeviceRecyclerview.setAdapter(newDeviceListAdapter);
        newDeviceListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                int id = newMachineDTOS.get(position).getId();
                bundle.putInt("newmachineId", id);
                ActivityUtils.startActivity(bundle, NewDeviceDetailActivty.class);
            }
        });
        //二手
        secoudDeviceListAdapter = new SecoudDeviceListAdapter(getContext(), R.layout.layout_item_secoud_device, secoundDeviceListBeans);
        binding.homeOlddeviceRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.homeOlddeviceRecyclerview.setAdapter(secoudDeviceListAdapter);
        secoudDeviceListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                int id = secoundDeviceListBeans.get(position).getId();
                bundle.putInt("secmachineId", id);
                ActivityUtils.startActivity(bundle, SecoundDeviceDetailActivity.class);
            }
        });
        // onWidgetClick switches on these same view ids.
        binding.homeAllVideoLayout.setOnClickListener(this);
        binding.llZl.setOnClickListener(this);
        binding.llXj.setOnClickListener(this);
        binding.llEsj.setOnClickListener(this);
        binding.llJp.setOnClickListener(this);
        binding.llFwc.setOnClickListener(this);
        binding.llFwfj.setOnClickListener(this);
        binding.llXqzx.setOnClickListener(this);
        binding.llPjsc.setOnClickListener(this);
        binding.imgSearch.setOnClickListener(this);
        binding.homeAllNewdeviceLayout.setOnClickListener(this);
        binding.rlWjj.setOnClickListener(this);
        binding.rlTtj.setOnClickListener(this);
        binding.rlZk.setOnClickListener(this);
        binding.homeAllOlddeviceLayout.setOnClickListener(this);


        // Data passed in the arguments is shown without a request. Otherwise a fetch starts with
        // the loading dialog, since isRefresh is false.
        if (homeResponse == null) {
            getHomeInfo(false);
        } else {
            loadData(homeResponse, false);

        }
    }

    @Override
    public void doBusiness(Context mContext) {

        binding.homeVerticalScrollTextview.setOnTextClickListener(new VerticalScrollTextView.OnTextClickListener() {
            @Override
            public void textClick() {
                // The static field is read at click time, so after a refresh the newer notice
                // opens; the null checks cover a tap before any data has arrived.
                if (homeResponse != null && homeResponse.getNotice() != null) {
                    Bundle bundle = new Bundle();
                    int id = homeResponse.getNotice().getId();
                    bundle.putInt("id", id);
                    ActivityUtils.startActivity(bundle, NoticeDtailActivity.class);
                }

            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // true skips the loading dialog and makes loadData close the refresh header.
                getHomeInfo(true);
            }
        });
        // Only pull-down refresh is used; the lists are not paged.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onWidgetClick(View view) {
        // Shared by the cases that pass extras; cases that start an activity by class alone ignore
        // it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {

            case R.id.home_all_video_layout://租赁
                // Both lease entries, home_all_video_layout and ll_zl, post the same
                // MainTabEvent(2).
                EventBus.getDefault().post(new MainTabEvent(2));
                break;
            case R.id.ll_zl:
                EventBus.getDefault().post(new MainTabEvent(2));
                break;
            case R.id.ll_xj://新机
                // Uses the same "wjj" type as rl_wjj below, so both entries open the same list.
                bundle.putString("type", "wjj");
                ActivityUtils.startActivity(bundle, NewDeviceListActivity.class);
                break;
            case R.id.ll_esj://二手机
                ActivityUtils.startActivity(SecoundDeviceListActivty.class);
                break;
            case R.id.ll_jp:
                ActivityUtils.startActivity(AuctionListActivity.class);
                break;
            case R.id.ll_fwc://机器
                ActivityUtils.startActivity(LegalDeviceListActivty.class);
                break;
            case R.id.ll_fwfj://新闻资讯
                ActivityUtils.startActivity(ActivityFuWuNews.class);
                break;
            case R.id.ll_xqzx:
                // Two checks come before RequirementActivity: not logged in, then
                // BaseApplication.isshixiao. Either one shows a toast, opens LoginActivity and
                // returns.
                if (!BaseApplication.getInstance().islogin()) {
                    ToastUtils.showShort("请先登录");
                    ActivityUtils.startActivity(LoginActivity.class);
                    return;
                }
                if (BaseApplication.isshixiao) {
                    ToastUtils.showShort("登录状态失效");
                    ActivityUtils.startActivity(LoginActivity.class);
                    return;
                }
                ActivityUtils.startActivity(RequirementActivity.class);
                break;
            case R.id.ll_pjsc:
                ActivityUtils.startActivity(PartsOnelistActivity.class);
                break;
            case R.id.img_search: //搜索
                ActivityUtils.startActivity(SearchAllActivity.class);
                break;
            case R.id.rl_wjj: //更多未及机
                bundle.putString("type", "wjj");
                ActivityUtils.startActivity(bundle, NewDeviceListActivity.class);
                break;

            case R.id.rl_ttj://更多特推机
                bundle.putString("type", "ttj");
                ActivityUtils.startActivity(bundle, NewDeviceListActivity.class);
                break;

            case R.id.rl_zk://更多展考机
                bundle.putString("type", "zk");
                ActivityUtils.startActivity(bundle, NewDeviceListActivity.class);
                break;

            case R.id.home_all_newdevice_layout://更多
                // The only case that builds an Intent directly; its "home" type differs from the
                // wjj, ttj and zk used by the other NewDeviceListActivity entries.
                Intent intent = new Intent(getActivity(), NewDeviceListActivity.class);
                intent.putExtra("type", "home");
                startActivity(intent);
                break;
            case R.id.home_all_olddevice_layout://更多
                ActivityUtils.startActivity(SecoundDeviceListActivty.class);
                break;

        }
    }

    @Override
    public void getType(int type) {
        Intent intent = new Intent(getActivity(), WeixiuActiviity.class);
        // Only 1 is passed through as is; any other type value becomes 2.
        if (type == 1) {
            intent.putExtra("type", 1);
        } else {
            intent.putExtra("type", 2);
        }
        getActivity().startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts what onPause stopped, as the two calls in onPause show.
        binding.homeConvenientBanner.start();
        binding.homeVerticalScrollTextview.startPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner and ticker stop here. onResume restarts them, as does the delayed task
        // posted by loadData.
        binding.homeConvenientBanner.stop();
        binding.homeVerticalScrollTextview.stopPlay();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means events reach onHomeRefreshEvent only
        // while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.homeConvenientBanner.destroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeRefreshEvent(HomeRefreshEvent event) {
    }

    /**
     * 获取首页数据
     */
    public void getHomeInfo(boolean isRefresh) {
        // A refresh already shows the refresh header, so the dialog appears only for the first
        // load.
        if (!isRefresh) {
            showLoading();
        }
        Log.d("timo", "getHomeInfo: " + isRefresh);
        // Success goes to loadData with the same isRefresh flag; errors go to homeInfoError.
        ApiRetrofit.getInstance().getHomeInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(homeinfo -> {
            loadData(homeinfo.getData(), isRefresh);
        }, this::homeInfoError);

    }

    /**
     * Stores the response in the static field for the notice click, then refills each section
     * whose list is non-null. A null section keeps what was shown before: a refresh whose
     * getNewMachine() is null leaves the earlier new machines on screen. The auction entry is
     * shown only when getIsshow_jp() is 1. Then the refresh header is closed if this came from a
     * refresh, the delayed restart is posted and the loading dialog is dismissed.
     */
    public void loadData(HomeResponse data, boolean isRefresh) {
        homeResponse = data;
        HomeResponse.NoticeDTO notice = data.getNotice();
        if (data.getBanners() != null) {
            banners.clear();
            banners.addAll(data.getBanners());
            bannerAdapter.notifyDataSetChanged();
        }
        if (notice != null) {
            newsNotices.clear();
            newsNotices.add(notice.getTitle());
            // Passes the list to the ticker again so it picks up the replaced title.
            binding.homeVerticalScrollTextview.setDataSource(newsNotices);
        }

        if (data.getLeaseMachine() != null) {
            leaseMachineData.clear();
            leaseMachineData.addAll(data.getLeaseMachine());
            zulinAdapter.notifyDataSetChanged();

        }
        if (data.getNewMachine() != null) {
            newMachineDTOS.clear();
            newMachineDTOS.addAll(data.getNewMachine());
            newDeviceListAdapter.notifyDataSetChanged();

        }
        if (data.getOldMachine() != null) {
            secoundDeviceListBeans.clear();
            secoundDeviceListBeans.addAll(data.getOldMachine());
            secoudDeviceListAdapter.notifyDataSetChanged();

        }


        //判断竞拍是否显示
        if (data.getIsshow_jp()==1) {
            binding.llJp.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, unlike GONE, keeps the entry's space, so the other entries in the grid do
            // not move.
            binding.llJp.setVisibility(View.INVISIBLE);
        }

        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        }
        // Runs 500 ms later, after the adapters have been notified of the new data.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.homeConvenientBanner.start();
                binding.homeVerticalScrollTextview.startPlay();
            }
        }, 500);
        dismissLoading();
    }

    private void homeInfoError(Throwable throwable) {
        // Closes both the refresh header and the loading dialog, because the same handler serves
        // the first load and a refresh.
        binding.refreshLayout.finishRefresh();
        dismissLoading();
        ToastUtils.showLongSafe(throwable.getMessage());
    }

    @Override
    public void onPoneint(String phone, HomeResponse.LeaseMachineDTO leaseMachineDTO) {
        // Checks run in order: empty input gives one prompt, a number that fails
        // RegexUtils.isMobileExact gives another, and only a valid number is sent with the lease
        // machine's id.
        if (phone.isEmpty()) {
            ToastUtils.showShort("请输入手机号");
            return;
        }

        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("手机号格式不正确");
            return;
        }
        sbumitPhone(phone, leaseMachineDTO.getId());
    }

    @Override
    public void onPoneint(String phone, HomeResponse.NewMachineDTO newMachineDTO) {

    }

    /**
     * 提交手机号
     */
    private void sbumitPhone(String phone, int id) {
        showLoading();

        ApiRetrofit.getInstance().sbumitPhone(phone, id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResp -> {
            dismissLoading();
            // Only code 200 shows a toast; any other code just dismisses the loading dialog.
            if (baseResp.getCode() == 200) {
                ToastUtils.showShort("提交成功");
            }
        }, this::error);
    }
}

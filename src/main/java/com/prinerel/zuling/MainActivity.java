/*
 * Hosts the app's four main tabs (home, release, lease and mine) in a view pager driven by a
 * bottom navigation bar, and checks for an app update when created. The static start methods put a
 * fragment class in the "index" extra, and initAdapter turns that class into a pager position and
 * highlights the matching nav item. Nav taps move the pager. MainTabEvents posted while the
 * activity is started also move it and adjust the status bar. The back key needs two presses
 * within two seconds to leave the app.
 */
package com.prinerel.zuling;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.furui.update.UpdateAppManager;
import com.furui.update.utils.AppUpdateUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prinerel.zuling.activity.LoginActivity;
import com.prinerel.zuling.adapter.FragmentPagerAdapter;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.base.BaseApplication;
import com.prinerel.zuling.base.LazyFragment;
import com.prinerel.zuling.databinding.ActivityMainBinding;
import com.prinerel.zuling.event.MainTabEvent;
import com.prinerel.zuling.model.AboutBean;
import com.prinerel.zuling.model.BaseResp;
import com.prinerel.zuling.model.HomeResponse;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.ui.home.HomeFragment;
import com.prinerel.zuling.ui.lease.BaseLeaseFragment;
import com.prinerel.zuling.ui.mine.MineFragment;
import com.prinerel.zuling.ui.release.BaseReleaseFragment;
import com.prinerel.zuling.util.ActivityUtils;
import com.prinerel.zuling.util.BarUtils;
import com.prinerel.zuling.util.LogUtils;
import com.prinerel.zuling.util.ToastUtils;
import com.prinerel.zuling.util.UpdateAppHttpUtil;
import com.xuexiang.xui.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 主Activity
 */
public class MainActivity extends BaseActivity<ActivityMainBinding>
        implements BottomNavigationView.OnNavigationItemSelectedListener {


    /**
     * Set by the first back press and cleared by mHandler two seconds later; while it is true, the
     * next back press exits.
     */
    private boolean isExit;

    /**
     * Rebuilt on every initAdapter call. Page order 0 home, 1 release, 2 lease, 3 mine must match
     * the item ids in onNavigationItemSelected and the switch in initAdapter.
     */
    private FragmentPagerAdapter<LazyFragment<?>> mPagerAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_main;
    }

    public static void start(Context context) {
        BaseApplication.isshixiao = false; // every login path comes here with its fresh token
        start(context, HomeFragment.class);
    }

    /**
     * Opens the mine page and passes index as the "type" extra, not as a page position.
     */
    public static void start(Context context, int index) {
        start(context, MineFragment.class, index);
    }

    /**
     * The fragment class itself is stored as a Serializable under "index", and initAdapter maps it
     * to a page.
     */
    public static void start(Context context, Class<? extends LazyFragment<?>> cls) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("index", cls);
        // Starting an activity from a non-activity context such as the application needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Same as the two-argument form, but also stores type under "type".
     */
    public static void start(Context context, Class<? extends LazyFragment<?>> cls, int type) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("index", cls);
        intent.putExtra("type", type);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private HomeResponse homeResponse;

    @Override
    public void initData(Bundle extras) {
        if (getIntent() != null) {
            // Stays null when the launching intent has no "homeResponse" extra; initAdapter hands
            // it to HomeFragment's arguments as it is.
            homeResponse = (HomeResponse) getIntent().getSerializableExtra("homeResponse");
        }
    }

    private View mView;

    @Override
    public void initView(Bundle savedInstanceState, View mView) {
        LogUtils.d("Main onCreate");

        this.mView = mView;
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.addMarginTopEqualStatusBarHeight(mView);
        BarUtils.setStatusBarLightMode(this, true);
        binding.navView.setOnNavigationItemSelectedListener(this);

        Menu menu = binding.navView.getMenu();
        // Each nav item's view consumes its own long press by returning true, so long-pressing a
        // tab does nothing more.
        for (int i = 0; i < menu.size(); i++) {
            binding.navView.findViewById(menu.getItem(i).getItemId())
                    .setOnLongClickListener(v -> true);
        }

        initAdapter();

        // The update check runs from creation only; onNewIntent does not repeat it.
        getdata();
    }


    /**
     * A new intent to an existing instance rebuilds all four pages, then forces the home page
     * whatever the extras hold.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.d("Main onNewIntent");
        initAdapter();
        binding.vpHomePager.setCurrentItem(0);
        binding.navView.setSelectedItemId(R.id.navigation_home);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the adapter and listener drops the pager's and nav bar's references to the
        // fragments and to this activity.
        binding.vpHomePager.setAdapter(null);
        binding.navView.setOnNavigationItemSelectedListener(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onWidgetClick(View view) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * Only index 2 also syncs the nav bar; other indices move the pager without changing the
     * highlighted tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainTabEvent(MainTabEvent event) {
        int index = event.getIndex();
        binding.vpHomePager.setCurrentItem(index);
        if (index == 2) {
            binding.navView.setSelectedItemId(R.id.navigation_lease);
        }

        switchStatus(index);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means MainTabEvents posted while the
        // activity is stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returning true marks the tapped item as selected, and false for unknown ids leaves the
     * selection as it was. For mine, the page is shown first and the login screen is opened over
     * it when the user is not logged in.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.navigation_home) {
            binding.vpHomePager.setCurrentItem(0);
            return true;
        } else if (id == R.id.navigation_release) {
            binding.vpHomePager.setCurrentItem(1);
            return true;
        } else if (id == R.id.navigation_lease) {
            binding.vpHomePager.setCurrentItem(2);
            return true;
        } else if (id == R.id.navigation_mine) {
            binding.vpHomePager.setCurrentItem(3);
            //跳转到登录页面
            if (!BaseApplication.getInstance().islogin()) {
                ToastUtils.showShort("请先登录");
                ActivityUtils.startActivity(LoginActivity.class);
            }
            return true;
        }
        return false;
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        HomeFragment homeFragment = HomeFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putSerializable("homeResponse", homeResponse);
        homeFragment.setArguments(bundle);
        mPagerAdapter = new FragmentPagerAdapter<>(getSupportFragmentManager());
        mPagerAdapter.addFragment(homeFragment);
        mPagerAdapter.addFragment(BaseReleaseFragment.newInstance());
        mPagerAdapter.addFragment(BaseLeaseFragment.newInstance());
        mPagerAdapter.addFragment(MineFragment.newInstance());
        binding.vpHomePager.setAdapter(mPagerAdapter);

        // Without extras the home page, 0, is used. getFragmentIndex turns the class from "index"
        // into a position, and positions outside 0 to 3 fall to default and leave the nav
        // selection untouched. setSelectedItemId behaves like a tap and notifies the listener, so
        // starting on the mine page also runs its login check.
        int fragment = 0;
        if (getIntent().getExtras() != null) {
            Class<? extends LazyFragment<?>> cls = (Class<? extends LazyFragment<?>>) getIntent().getExtras()
                    .getSerializable("index");
            fragment = mPagerAdapter.getFragmentIndex(cls);
        }
        binding.vpHomePager.setCurrentItem(fragment);
        switch (fragment) {
            case 0:
                binding.navView.setSelectedItemId(R.id.navigation_home);
                break;
            case 1:
                binding.navView.setSelectedItemId(R.id.navigation_release);
                break;
            case 2:
                binding.navView.setSelectedItemId(R.id.navigation_lease);
                break;
            case 3:
                binding.navView.setSelectedItemId(R.id.navigation_mine);
                break;
            default:
                break;
        }
    }

    private void getdata() {
        // The about request runs on an IO thread and its callbacks on the main thread. On success,
        // indata hides the loading view and runs update; failures go to the inherited error
        // handler.
        showLoading();
        ApiRetrofit.getInstance().about().subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(this::indata, this::error);
    }

    private AboutBean data;

    private void indata(BaseResp<AboutBean> resp) {
        dismissLoading();
        data = resp.getData();
        update();
    }

    private void update() {
        // The update is forced only when is_force is exactly 1; any other value, or missing data,
        // gives an optional update.
        boolean isForce = false;
        if (data != null && data.getApp_version() != null && data.getApp_version().getIs_force() == 1) {  //强制更新
            isForce = true;
        }
        //将当前版本名称存入
        AppUpdateUtils.saveCurrentVersion(this.mActivity, BuildConfig.VERSION_NAME);
        // The current version name above is saved even when this check returns early. No prompt is
        // shown when app_version is absent or its apk URL is empty or lacks "http", e.g. a bare
        // path like "/apk/app.apk".
        if (data == null || data.getApp_version() == null
                || TextUtils.isEmpty(data.getApp_version().getApk_file_url())
                || !data.getApp_version().getApk_file_url().contains("http")) {
            return;
        }
        // Builds the updater with the server's URL and version string; setIsmustUp carries the
        // forced flag.
        new UpdateAppManager.Builder()
                //当前Activity
                .setActivity(this)
                .setIgnoreDefParams(false).setIsmustUp(isForce)
                //更新地址
                .setUpdateData(data.getApp_version().getApk_file_url(), data.getApp_version().getVersion())
                .setHttpManager(new UpdateAppHttpUtil())
                .build().update();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches the default handler, so it never simply finishes this activity; exit
        // decides what happens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // The first press shows a hint toast and posts message 0 to mHandler after 2000 ms to
        // clear isExit. A second press inside that window launches the home screen, then
        // System.exit(0) ends the whole process.
        if (!isExit) {
            isExit = true;
            Toast.makeText(getApplicationContext(), "\u518d\u6309\u4e00\u6b21\u9000\u51fa\u7a0b\u5e8f",
                    Toast.LENGTH_SHORT).show();
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            System.exit(0);
        }
    }


    /**
     * Any message it receives clears isExit, which closes the double-press window.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    /**
     * Index 3, the mine page, gets a translucent, hidden status bar; every other index restores a
     * visible bar in light mode. Only onMainTabEvent calls this, so nav taps leave the bar as it
     * is.
     */
    private void switchStatus(int index) {
        if (index == 3) {
            StatusBarUtils.translucent(this);
            BarUtils.setStatusBarVisibility(this, false);
        } else {
            BarUtils.setStatusBarVisibility(this, true);
            StatusBarUtils.setStatusBarLightMode(mActivity);
        }
    }
}

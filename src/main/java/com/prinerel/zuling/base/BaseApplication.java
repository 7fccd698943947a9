/*
 * Application object that holds process-wide state. In onCreate it installs MultiDex, initialises
 * the UI, utility, AOP and AutoSize libraries, records itself as the singleton, and creates the
 * Alipay API that share callbacks use. The default SmartRefreshLayout header and footer are set
 * when the class loads. It also keeps in-memory user and goods data and checks login from a stored
 * token.
 */
package com.prinerel.zuling.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.alipay.share.sdk.openapi.APAPIFactory;
import com.alipay.share.sdk.openapi.IAPApi;
import com.prinerel.zuling.R;
import com.prinerel.zuling.model.GoodsDetailBean;
import com.prinerel.zuling.model.GoodsOrderBean;
import com.prinerel.zuling.model.PersonInfoBean;
import com.prinerel.zuling.util.SPUtils;
import com.prinerel.zuling.util.StringUtils;
import com.prinerel.zuling.util.Utils;
import com.prinerel.zuling.view.x5.PreLoadX5Service;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xaop.XAOP;
import com.xuexiang.xui.XUI;
import com.xuexiang.xutil.XUtil;

import java.util.ArrayList;

import me.jessyan.autosize.AutoSizeConfig;

public class BaseApplication extends MultiDexApplication {
    public static final int SDKAPPID = 0;
    private static BaseApplication sInstance;
    private static final String TAG = "BaseApplication";
    private static boolean firstFlag;
    public static boolean isshixiao;
    public static boolean isOutLogin;
    /**
     * Null until onCreate calls registerToAlipay; the share entry activity reads it through
     * getAlipayApi.
     */
    private static IAPApi AlipayApi;

    /**
     * Held only in memory; it is null until setPersonModel is called and is lost when the process
     * ends.
     */
    private PersonInfoBean personModel;

    public PersonInfoBean getPersonModel() {
        return personModel;
    }

    public void setPersonModel(PersonInfoBean model) {
        this.personModel = model;
    }

    public static BaseApplication getInstance() {
        return sInstance;
    }
    /**
     * 是否是第一次启动app
     */
    private static boolean firstStartApp =  true;


    static {
        // Runs at class load, before any refresh layout can ask for a default header or footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                // Sets text_color_blue as the primary colour and white as the accent of each
                // layout that uses the default header.
                layout.setPrimaryColorsId(R.color.text_color_blue, android.R.color.white);
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20);

            }
        });
    }
    @Override
    public void onCreate() {
        super.onCreate();

        MultiDex.install(this);
        XUI.init(this);
        //初始化框架
        XUtil.init(this);
        // getInstance returns null until this line runs.
        sInstance = this;
        firstFlag = true;
        Utils.init(this);
        XAOP.init(this);
        initAutoSize();
        registerToAlipay();

    }

    /**
     * 初始化相关的状态
     */

    public void initStatus() {
        // Not called by onCreate; the X5 preload and the WeChat registration happen only when some
        // caller invokes initStatus.
        PreLoadX5Service.start(this);

        // 初始化微信的信息
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // 将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");

    }

    private void registerToAlipay() {
        AlipayApi = APAPIFactory.createZFBApi(getApplicationContext(), "YOUR_ALIPAY_APP_ID", false);
    }

    public static IAPApi getAlipayApi() {
        return AlipayApi;
    }








    private void initAutoSize() {
        // Lets fragments supply their own AutoSize settings, as activities do through CustomAdapt.
        AutoSizeConfig.getInstance().setCustomFragment(true);
    }


    public static boolean isFirstFlag() {
        return firstFlag;
    }

    public static void setFirstFlag(boolean firstFlag) {
        BaseApplication.firstFlag = firstFlag;
    }

    public boolean isFirstStartApp() {
        return firstStartApp;
    }

    public void setFirstStartApp(boolean flag) {
        firstStartApp = flag;
    }

    /**
     * The user counts as logged in exactly when the token stored under fr_token in the
     * token_share_preference store is non-empty by StringUtils.isEmpty.
     */
    public boolean islogin() {
        SPUtils spUtils = SPUtils.getInstance("token_share_preference");
        String token = spUtils.getString("fr_token");
        if (StringUtils.isEmpty(token)) {
            return false;
        } else {
            return true;
        }
    }

    protected ArrayList<GoodsDetailBean> chooseGoodsList;

    public ArrayList<GoodsDetailBean> getChooseGoodsList() {
        // Created on first read, so after setChooseGoodsList(null) the next get returns a new
        // empty list.
        if (chooseGoodsList == null)
            chooseGoodsList = new ArrayList<>();
        return chooseGoodsList;
    }


    public void setChooseGoodsList(ArrayList<GoodsDetailBean> chooseGoodsList) {
        this.chooseGoodsList = chooseGoodsList;
    }

    /**
     * Stays null until setPayGoodsList is called; unlike the goods list, it is never created
     * lazily.
     */
    protected GoodsOrderBean PayGoodsList;

    public GoodsOrderBean getPayGoodsList() {
        return PayGoodsList;
    }


    public void setPayGoodsList(GoodsOrderBean payGoodsList) {
        PayGoodsList = payGoodsList;
    }


}

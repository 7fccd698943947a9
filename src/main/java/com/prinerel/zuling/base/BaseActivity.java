/*
 * Base class for view-binding activities. onCreate styles the status bar, calls initData with the
 * intent extras, inflates the binding by reflection, and then calls initView and doBusiness. It
 * also filters rapid clicks before onWidgetClick, keeps one reusable loading popup, and fixes
 * AutoSize to a 375dp design width.
 */
package com.prinerel.zuling.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.jaeger.library.StatusBarUtil;
import com.prinerel.zuling.R;
import com.prinerel.zuling.util.ToastUtils;
import com.prinerel.zuling.view.LoadingView;
import com.lxj.xpopup.XPopup;
import com.xuexiang.xui.utils.StatusBarUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import me.jessyan.autosize.internal.CustomAdapt;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity implements IBaseView, View.OnClickListener, CustomAdapt {
    protected BaseActivity mActivity;
    protected View rootView;
    public T binding;
    private long lastClick = 0;
    private LoadingView loadingPopupView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentForImageView(BaseActivity.this, findViewById(R.id.im_logo));
        StatusBarUtils.setStatusBarLightMode(this);

        mActivity = this;
        // initData runs before setBaseView, so binding and rootView are still null inside it.
        initData(getIntent().getExtras());
        setBaseView();

        initView(savedInstanceState, rootView);
        doBusiness(this);
    }

    protected void setBaseView() {
        // 通过反射调用泛型 ViewBinding 的 inflate 方法
        Class<T> entityClassType = (Class<T>) ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            Method method = entityClassType.getDeclaredMethod("inflate", LayoutInflater.class);
            // inflate is static, so the receiver is null.
            binding = (T) method.invoke(null, getLayoutInflater());
            rootView = binding.getRoot();
            setContentView(rootView);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * A click within 200 ms of the last accepted one returns true and does not move lastClick, so
     * the window counts from accepted clicks only: with one accepted at 1000, a click at 1150 is
     * dropped and one at 1250 passes.
     */
    private boolean isFastClick() {
        long newClick = System.currentTimeMillis();
        long timeD = newClick - lastClick;
        if (timeD < 200) {
            return true;
        }
        lastClick = newClick;
        return false;
    }

    @Override
    public void onClick(View v) {
        if (!isFastClick()) {
            onWidgetClick(v);
        }
    }

    public void showLoading() {
        // The popup is built once, then reused and only reshown when it is hidden.
        if (loadingPopupView == null) {
            LoadingView centerLoading = new LoadingView(this, R.layout.dialog_center_loading);
            loadingPopupView = (LoadingView) new XPopup.Builder(this)
                    .hasShadowBg(false)
                    .dismissOnBackPressed(false)
                    .asCustom(centerLoading)
                    .show();
        } else if (!loadingPopupView.isShow()) {
            loadingPopupView.show();
        }
    }


    public void showLoading(String str) {
        if (loadingPopupView == null) {
            LoadingView centerLoading = new LoadingView(this, R.layout.dialog_center_loading);
            loadingPopupView = (LoadingView) new XPopup.Builder(this)
                    .hasShadowBg(false)
                    .dismissOnBackPressed(false)
                    .asCustom(centerLoading)
                    .show();
        } else if (!loadingPopupView.isShow()) {
            loadingPopupView.show();
        }
        // The title is set after showing, on either the new or the reused popup.
        loadingPopupView.setTitle(str);

    }
    public void dismissLoading() {
        if (loadingPopupView != null && loadingPopupView.isShow())
            loadingPopupView.dismiss();
    }

    public void error(Throwable e) {
        dismissLoading();
        ToastUtils.showLongSafe(e.getMessage());
    }

    @Override
    public float getSizeInDp() {
        // AutoSize scales layouts as if the screen were 375dp wide, since isBaseOnWidth returns
        // true.
        return 375;
    }
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}

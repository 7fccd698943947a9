/*
 * Base class for view-binding fragments. onCreateView inflates the binding by reflection,
 * onViewCreated passes the arguments to initData, and onActivityCreated calls initView and
 * doBusiness, so binding exists in all three hooks. It saves and reapplies the hidden flag across
 * recreation, filters rapid clicks before onWidgetClick, and keeps one loading popup per view
 * lifetime.
 */
package com.prinerel.zuling.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;
import com.prinerel.zuling.util.ToastUtils;
import com.prinerel.zuling.view.LoadingView;
import com.lxj.xpopup.XPopup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment implements IBaseView, View.OnClickListener {
    protected View contentView;
    protected T binding;
    private long lastClick = 0;
    private LoadingView loadingPopupView;
    private static final String TAG = "BaseFragment";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 重建时恢复 Fragment 的隐藏/显示状态
        if (savedInstanceState != null) {
            // The flag comes from onSaveInstanceState below; on a fresh start there is no saved
            // state and no transaction runs.
            boolean isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            if (isSupportHidden) {

                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
        Log.d(TAG, "onCreate: ");
    }

    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A retained instance is kept across configuration changes, so onCreate, and the
        // hidden-state restore in it, runs only when the fragment is truly recreated.
        setRetainInstance(true);
        // 通过反射调用泛型 ViewBinding 的 inflate 方法
        Class<T> entityClassType = (Class<T>) ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            Method method = entityClassType.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // attachToParent is false because the fragment manager adds the returned view to the
            // container itself.
            binding = (T) method.invoke(null, getLayoutInflater(), container, false);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "onCreateView: ");
        // If the reflective inflate failed, binding is still null and this call throws.
        contentView = binding.getRoot();
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //Bundle为activity传递的数据
        initData(getArguments());
        Log.d(TAG, "onViewCreated: ");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after initData from onViewCreated, which gives the order initData, initView,
        // doBusiness.
        initView(savedInstanceState, contentView);
        doBusiness(getActivity());
        Log.d(TAG, "onActivityCreated: ");
    }

    /**
     * Follows the same 200 ms rule as BaseActivity: a rejected click leaves lastClick unchanged,
     * so only accepted clicks start a new window.
     */
    private boolean isFastClick() {
        boolean flag = false;
        long newClick = System.currentTimeMillis();
        long timeD = newClick - lastClick;
        if (timeD >= 200) {
            lastClick = newClick;
            flag = false;
        } else {
            flag = true;
        }
        return flag;
    }

    @Override
    public void onClick(View v) {
        if (!isFastClick()) {
            onWidgetClick(v);

        }
    }

    public void showLoading() {
        if (loadingPopupView == null) {
            // The popup is built on the hosting activity and reused until onDestroyView drops it.
            LoadingView centerLoading = new LoadingView(getActivity(), R.layout.dialog_center_loading);
            loadingPopupView = (LoadingView) new XPopup.Builder(getActivity())
                    .hasShadowBg(false)
                    .dismissOnBackPressed(false)
                    .asCustom(centerLoading)
                    .show();
        } else if (!loadingPopupView.isShow()) {
            loadingPopupView.show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // the popup belongs to the activity, which a retained fragment outlives
        loadingPopupView = null;
    }

    public void dismissLoading() {
        if (loadingPopupView != null && loadingPopupView.isShow())
            loadingPopupView.dismiss();
    }

    public void error(Throwable e) {
        dismissLoading();
        ToastUtils.showLongSafe(e.getMessage());
    }

}

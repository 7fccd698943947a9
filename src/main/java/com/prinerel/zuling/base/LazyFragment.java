/*
 * Base fragment that inflates the subclass's view binding by reflection and runs setup in a fixed
 * order. initData gets the arguments in onViewCreated, initView gets the saved state and root view
 * in onActivityCreated, and doBusiness runs on the first onResume after each view is created. The
 * isLoad flag links onResume and onDestroyView to keep that one-per-view rule. The fragment also
 * restores its hidden state after recreation, drops clicks that come too soon after an accepted
 * one, and owns one loading popup that error() closes.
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
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;
import com.prinerel.zuling.util.ToastUtils;
import com.prinerel.zuling.view.LoadingView;
import com.lxj.xpopup.XPopup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * @Description BaseFragment
 */
public abstract class LazyFragment<T extends ViewBinding> extends Fragment implements IBaseView, View.OnClickListener {
    /**
     * Bundle key that onSaveInstanceState writes isHidden() under and onCreate reads back.
     */
    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";
    protected View contentView;
    /**
     * Time in milliseconds of the last click that was let through; rejected clicks leave it
     * unchanged.
     */
    private long lastClick = 0; //最后点击时间
    private static final String TAG = "BaseFragment";
    /**
     * Set once doBusiness has run in onResume, and cleared in onDestroyView.
     */
    private boolean isLoad = false;// 判断fragment是否加载过
    private LoadingView loadingPopupView;
    protected T binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on restoration: reapplies the saved flag so a fragment that was hidden before
        // recreation comes back hidden.
        if (savedInstanceState != null) {
            boolean isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);
            FragmentTransaction mBeginTreansaction = getFragmentManager().beginTransaction();
            if (isSupportHidden) {
                mBeginTreansaction.hide(this);
            } else {
                mBeginTreansaction.show(this);
            }
            mBeginTreansaction.commit();
        }
        Log.d(TAG, "onCreate: ");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Keeps this instance across configuration changes, so fields such as isLoad outlive the
        // view. The loading popup belongs to the activity and is dropped with the view.
        setRetainInstance(true);


        //拿到父类参数化泛型的类型
        Type type = getClass().getGenericSuperclass();
        //拿到父类所有泛型的数组，多个泛型用逗号隔开，索引是从0开始
        Type[] types = ((ParameterizedType) type).getActualTypeArguments();
        // This is the first type argument of the direct superclass, so a subclass must extend
        // LazyFragment<SomeBinding> directly; otherwise the cast to ParameterizedType fails.
        Class<T> modelClass = (Class<T>) types[0];

        try {
            // Finds the static inflate(LayoutInflater, ViewGroup, boolean) that binding classes
            // declare; invoke takes a null receiver because the method is static, and false leaves
            // attaching to the fragment.
            Method method = modelClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            binding = (T) method.invoke(null, getLayoutInflater(), container, false);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "onCreateView: ");
        // Kept in contentView because initView receives it later, in onActivityCreated.
        return contentView = binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(getArguments());
        Log.d(TAG, "onViewCreated: ");
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView(savedInstanceState, contentView);
        Log.d(TAG, "onActivityCreated: ");
    }

    /**
     * 设置点击事件的防抖拦截
     *
     * @return true:点击无效 / false:点击可执行
     */

    private boolean isFastClick() {
        long curClick = System.currentTimeMillis();
        // Example: with the last accepted click at 1000 ms, a click at 1150 is rejected (150 <
        // 200); a click at 1200 passes and becomes the new lastClick.
        if ((curClick - lastClick) >= 200) {
            lastClick = curClick;
            return false;

        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // Clicks are passed on to onWidgetClick only outside the 200 ms window.
        if (!isFastClick()) {
            onWidgetClick(v);
        }

    }

    /**
     * loading框显示
     */
    public void showLoading() {
        // Builds the popup once per view and reuses it afterwards; a call while it is already
        // showing does nothing.
        if (loadingPopupView == null) {
            LoadingView loadingView = new LoadingView(getActivity(), R.layout.dialog_center_loading);
            loadingPopupView = (LoadingView) new XPopup.Builder(getActivity())
                    .hasShadowBg(false) // 去掉半透明背景
                    .dismissOnBackPressed(false)
                    .asCustom(loadingView)
                    .show();
        } else if (!loadingPopupView.isShow()) {
            loadingPopupView.show();
        }
    }

    /**
     * loading框退出
     */
    public void dismissLoading() {
        if (loadingPopupView != null) {
            if (loadingPopupView.isShow()) {
                loadingPopupView.dismiss();
            }
        }
    }

    // 只在视图创建后第一次onResume时执行doBusiness，防止在viewpager中fragment反复加载
    @Override
    public void onResume() {
        super.onResume();
        if (!isLoad) {
            doBusiness(getActivity());
            isLoad = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so the next created view runs doBusiness again; the popup is dropped so
        // showLoading builds a new one for that view.
        isLoad = false;
        loadingPopupView = null;
    }

    /**
     * 错误抛出处理
     */
    public void error(@NonNull Throwable e) {
        // Closes any open loading popup, then shows the throwable's message as a long toast.
        dismissLoading();
        ToastUtils.showLongSafe(e.getMessage());
    }
}

package com.prinerel.zuling.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * Base classes call initData, initView and doBusiness in that order. Neither calls bindLayout,
 * since layouts come from ViewBinding.
 */
interface IBaseView {
    /**
     * 绑定布局
     *
     * @return 布局 id
     */
    int bindLayout();

    /**
     * 初始化参数，Bundle
     *
     * @param parms
     */
    void initData(Bundle parms);

    /**
     * 初始化控件
     *
     * @param savedInstanceState
     * @param view
     */
    void initView(Bundle savedInstanceState, View view);

    /**
     * 控件的点击
     * Button
     *
     * @param view
     */
    void onWidgetClick(View view);

    /**
     * 事物处理通信
     *
     * @param mContext
     */
    void doBusiness(Context mContext);

}

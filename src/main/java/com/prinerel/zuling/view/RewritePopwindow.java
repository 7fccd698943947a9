/*
 * A full-width share popup with three option rows and a cancel button. The three rows go to the
 * caller's click listener, so the caller handles them. While the popup exists, it dims the host
 * activity to half opacity. Cancel and every dismiss restore full opacity through backgroundAlpha.
 */
package com.prinerel.zuling.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prinerel.zuling.R;

class RewritePopwindow extends PopupWindow {
    private View mView;

    public RewritePopwindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        initView(context, itemsOnClick);
    }

    private void initView(Activity context, View.OnClickListener itemsOnClick) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The inflated popw_share layout must contain wx_people, wx_friend, link and share_cancle,
        // because the casts and listeners below assume them.
        mView = inflater.inflate(R.layout.popw_share, null);
        LinearLayout pengyouquan = (LinearLayout) mView
                .findViewById(R.id.wx_people);
        LinearLayout weixinhaoyou = (LinearLayout) mView
                .findViewById(R.id.wx_friend);
        LinearLayout link = (LinearLayout) mView
                .findViewById(R.id.link);
        TextView cancel = (TextView) mView.findViewById(R.id.share_cancle);

        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                RewritePopwindow.this.dismiss();
                // Restores the activity's opacity as part of cancelling.
                backgroundAlpha(context, 1f);
            }

        });

        // 设置按钮监听
        pengyouquan.setOnClickListener(itemsOnClick);
        weixinhaoyou.setOnClickListener(itemsOnClick);
        link.setOnClickListener(itemsOnClick);

        // 导入布局
        this.setContentView(mView);
        // 设置弹出窗体的宽
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setTouchable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // Dimming happens when the popup is constructed, not when it is shown.
        backgroundAlpha(context, 0.5f);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Covers dismissals by back key or outside touch, so the host never stays dimmed.
                backgroundAlpha(context, 1f);
            }
        });
    }

    /**
     * Writes alpha to the activity's window attributes, where 1f is opaque and 0.5f is half
     * transparent. It also adds FLAG_DIM_BEHIND before applying the attributes.
     */
    public void backgroundAlpha(Activity context, float alpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = alpha;
        context.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }
}

// Stand-in for XPopup's BasePopupView (com.lxj:xpopup): the popup's own view, shown in a plain
// Dialog window that is placed according to the popup's kind.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    public BasePopupView show() {
        if (dialog == null) {
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
            dialog = new Dialog(getContext(), android.R.style.Theme_Panel) {
                @Override
                public void onBackPressed() {
                    if (popupInfo.dismissOnBackPressed) {
                        super.onBackPressed();
                    }
                }
            };
            dialog.setContentView(this);
            dialog.setOnDismissListener(d -> onDismiss());
        }
        dialog.setCanceledOnTouchOutside(popupInfo.dismissOnTouchOutside);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (popupInfo.hasShadowBg) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.5f);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        if (this instanceof FullScreenPopupView) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (this instanceof PartShadowPopupView && popupInfo.atView != null) {
            // Right below the anchor, across the whole width; coordinates count from the screen top.
            int[] loc = new int[2];
            popupInfo.atView.getLocationOnScreen(loc);
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.x = 0;
            lp.y = loc[1] + popupInfo.atView.getHeight();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            if (Build.VERSION.SDK_INT >= 30) {
                lp.setFitInsetsTypes(0);
            }
        } else {
            lp.gravity = Gravity.CENTER;
            // Content that fills its parent gets most of the screen's width; other content wraps.
            View content = getChildCount() > 0 ? getChildAt(0) : null;
            lp.width = content != null && content.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT
                    ? (int) (getResources().getDisplayMetrics().widthPixels * 0.85f) : ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        window.setAttributes(lp);
        dialog.show();
        // Only this animation plays in this stub: any other value, or none, shows the popup at
        // once, whereas XPopup animates every popup, by default with an animation chosen for its
        // kind.
        if (popupInfo.popupAnimation == PopupAnimation.TranslateAlphaFromRight) {
            setAlpha(0f);
            setTranslationX(getResources().getDisplayMetrics().widthPixels);
            animate().alpha(1f).translationX(0f).setDuration(300).start();
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }
}

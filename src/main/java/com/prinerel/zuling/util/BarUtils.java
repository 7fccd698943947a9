// Status and navigation bar flags.
package com.prinerel.zuling.util;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public final class BarUtils {

    private BarUtils() {
    }

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // Clears translucency and sets the bar-background flag, because setStatusBarColor takes
        // effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and translucency off.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /** Adds the status bar height to the view's top margin. */
    public static void addMarginTopEqualStatusBarHeight(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only views whose layout params support margins are shifted; others are left unchanged.
        // Each call adds the height again, so two calls double the offset.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin += getStatusBarHeight();
            view.setLayoutParams(lp);
        }
    }

    public static void setStatusBarLightMode(Activity activity, boolean light) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            // Light mode asks for dark status bar icons; the other visibility flags are kept.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static void setNavBarVisibility(Activity activity, boolean visible) {
        View decor = activity.getWindow().getDecorView();
        // Hiding sets both flags so the bar stays hidden in sticky immersive mode; showing clears
        // both and keeps the other flags.
        int hide = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(visible ? flags & ~hide : flags | hide);
    }

    public static void setStatusBarVisibility(Activity activity, boolean visible) {
        if (visible) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    private static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // Read from the platform's dimension resource; 0 when the identifier is not found.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}

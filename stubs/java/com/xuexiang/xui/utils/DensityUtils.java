// Stand-in for XUI's DensityUtils: dp to px with the app's (or the given context's) display density.
package com.xuexiang.xui.utils;

import android.content.Context;

import com.xuexiang.xui.XUI;

public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dp2px(float dp) {
        return dp2px(XUI.getContext(), dp);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

// Stand-in for com.furui.update's AppUpdateUtils: remembers the installed version name.
package com.furui.update.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUpdateUtils {
    private static final String PREFS = "app_update";
    private static final String KEY_VERSION = "current_version";

    public static void saveCurrentVersion(Context context, String version) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_VERSION, version).apply();
    }

    /** The saved version, else the package's versionName. */
    public static String getCurrentVersion(Context context) {
        String saved = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_VERSION, null);
        if (saved != null) {
            return saved;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}

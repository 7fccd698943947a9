// Stand-in for XAOP's entry point (com.xuexiang.xaop.XAOP): keeps the Application (used by XDiskCache).
package com.xuexiang.xaop;

import android.app.Application;

public final class XAOP {
    private static Application sApplication;

    private XAOP() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static Application getApplication() {
        return sApplication;
    }
}

// A stack of activities.
package com.prinerel.zuling.util;

import android.app.Activity;

import java.util.Stack;

public final class ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();
    /**
     * The most recently added activity is on top; finishLastActivity is the only method that
     * removes one.
     */
    private final Stack<Activity> stack = new Stack<>();

    private ActivityManager() {
    }

    public static ActivityManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        stack.push(activity);
    }

    /** Removes the last added activity and finishes it. */
    public void finishLastActivity() {
        if (!stack.isEmpty()) {
            Activity activity = stack.pop();
            // An activity that is already finishing is popped without being finished again.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}

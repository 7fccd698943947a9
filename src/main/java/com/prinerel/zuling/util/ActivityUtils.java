// Starts screens from any thread.
package com.prinerel.zuling.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void startActivity(Class<? extends Activity> clz) {
        startActivity(null, clz);
    }

    /** Starts clz with extras from the top Activity, else from the app context as a new task. */
    public static void startActivity(Bundle extras, Class<? extends Activity> clz) {
        // Runs on the main thread. The top activity is read when the runnable runs, not when
        // startActivity is called.
        Runnable start = () -> {
            Activity top = Utils.getTopActivity();
            Context context = top != null ? top : Utils.getApp();
            Intent intent = new Intent(context, clz);
            if (extras != null) {
                intent.putExtras(extras);
            }
            if (top == null) {
                // Starting from the application context, which has no task of its own, needs
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        };
        // On the main thread it starts at once; from any other thread it is posted to the main
        // looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start.run();
        } else {
            new Handler(Looper.getMainLooper()).post(start);
        }
    }
}

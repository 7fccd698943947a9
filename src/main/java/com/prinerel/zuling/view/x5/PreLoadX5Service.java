package com.prinerel.zuling.view.x5;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;

/**
 * Warms up the platform WebView in the background (there is no X5 core here), then stops.
 */
public class PreLoadX5Service extends IntentService {

    public PreLoadX5Service() {
        super("PreLoadX5Service");
    }

    public static void start(Context context) {
        context.startService(new Intent(context, PreLoadX5Service.class));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            WebSettings.getDefaultUserAgent(this);
        } catch (RuntimeException ignored) {
            // No WebView provider installed: nothing to warm up.
        }
        stopSelf();
    }
}

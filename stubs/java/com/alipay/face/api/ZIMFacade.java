// Stand-in for the Alipay face SDK's ZIMFacade (com.alipay.face.api): there is no face verification
// service here, so verify() always answers with a failure.
package com.alipay.face.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class ZIMFacade {
    /** ZIM's "system error" code. */
    private static final int CODE_SYSTEM_ERROR = 1001;

    ZIMFacade() {
    }

    /** Nothing to set up without the SDK's native parts. */
    public static void install(Context context) {
    }

    /** The device description a verification token is requested with. */
    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("appName", context.getPackageName());
            meta.put("appVersion", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
            meta.put("deviceType", "android");
            meta.put("deviceModel", Build.MODEL);
            meta.put("osVersion", Build.VERSION.RELEASE);
        } catch (JSONException | PackageManager.NameNotFoundException ignored) {
            // what was put so far is still a valid description
        }
        return meta.toString();
    }

    public void verify(String token, boolean useMsgBox, HashMap<String, String> extParams, ZIMCallback callback) {
        ZIMResponse response = new ZIMResponse();
        response.code = CODE_SYSTEM_ERROR;
        response.reason = "no face verification service here";
        response.msg = response.reason;
        new Handler(Looper.getMainLooper()).post(() -> callback.response(response));
    }
}

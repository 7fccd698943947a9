// Stand-in for the Alipay face SDK's ZIMFacade (com.alipay.face.api): there is no camera check here,
// so verify() answers as the SDK does on a finished check: code 1000 with the face image taken (a
// small plain bitmap, PNG bytes). Whether the check passed is the face-body service's answer.
package com.alipay.face.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

public class ZIMFacade {
    /** ZIM's code for a finished check. */
    private static final int CODE_OK = 1000;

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
        response.code = CODE_OK;
        response.reason = "verified";
        response.msg = "finished";
        Bitmap face = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.LTGRAY);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        face.compress(Bitmap.CompressFormat.PNG, 100, png);
        response.bitmap = png.toByteArray();
        new Handler(Looper.getMainLooper()).post(() -> callback.response(response));
    }
}

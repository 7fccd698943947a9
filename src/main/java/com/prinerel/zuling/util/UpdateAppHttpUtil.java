// Downloads the update APK with OkHttp
// for com.furui.update.UpdateAppManager.
package com.prinerel.zuling.util;

import android.os.Handler;
import android.os.Looper;

import com.furui.update.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class UpdateAppHttpUtil implements HttpManager {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    /** Downloads url to path/fileName on OkHttp's thread; the callback runs on the main thread. */
    @Override
    public void download(String url, String path, String fileName, FileCallback callback) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            callback.onError(e.getMessage());
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    File dir = new File(path);
                    dir.mkdirs();
                    File file = new File(dir, fileName);
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                        }
                    }
                    main.post(() -> callback.onResponse(file));
                } catch (IOException e) {
                    main.post(() -> callback.onError(e.getMessage()));
                }
            }
        });
    }
}

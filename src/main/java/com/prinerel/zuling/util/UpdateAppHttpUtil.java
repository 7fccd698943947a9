// Downloads the update APK for com.furui.update.UpdateAppManager through okhttputils
// (OkHttpUtils hands the request on to OkHttp).
package com.prinerel.zuling.util;

import com.furui.update.HttpManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public class UpdateAppHttpUtil implements HttpManager {

    /** Downloads url to path/fileName; the callback runs on the main thread. */
    @Override
    public void download(String url, String path, String fileName, FileCallback callback) {
        try {
            OkHttpUtils.get().url(url).build().execute(new FileCallBack(path, fileName) {
                @Override
                public void onError(Call call, Response response, Exception e, int id) {
                    callback.onError(e.getMessage());
                }

                @Override
                public void onResponse(File file, int id) {
                    callback.onResponse(file);
                }
            });
        } catch (IllegalArgumentException e) {
            callback.onError(e.getMessage());
        }
    }
}

// Stand-in for com.furui.update's HttpManager: how UpdateAppManager downloads the new APK; the app
// supplies the implementation (util.UpdateAppHttpUtil).
package com.furui.update;

import java.io.File;

public interface HttpManager {
    /** Downloads url into path/fileName and reports on the main thread. */
    void download(String url, String path, String fileName, FileCallback callback);

    interface FileCallback {
        void onResponse(File file);

        void onError(String error);
    }
}

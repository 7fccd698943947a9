// Stand-in for com.furui.update's UpdateAppManager: offers a newer version in a dialog, downloads
// the APK through the app's HttpManager and opens it with the package installer.
package com.furui.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.furui.update.utils.AppUpdateUtils;

import java.io.File;

public class UpdateAppManager {
    private final Activity activity;
    private final boolean mustUpdate;
    private final String apkUrl;
    private final String version;
    private final HttpManager httpManager;

    private UpdateAppManager(Builder builder) {
        activity = builder.activity;
        mustUpdate = builder.mustUpdate;
        apkUrl = builder.apkUrl;
        version = builder.version;
        httpManager = builder.httpManager;
    }

    public void update() {
        if (version == null || version.equals(AppUpdateUtils.getCurrentVersion(activity))) {
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + version)
                .setCancelable(!mustUpdate)
                .setPositiveButton("更新", (d, which) -> download());
        if (!mustUpdate) {
            dialog.setNegativeButton("取消", null);
        }
        dialog.show();
    }

    private void download() {
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        String fileName = "update_" + version + ".apk";
        Toast.makeText(activity, "正在下载新版本", Toast.LENGTH_SHORT).show();
        httpManager.download(apkUrl, dir.getAbsolutePath(), fileName, new HttpManager.FileCallback() {
            @Override
            public void onResponse(File file) {
                install(file);
            }

            @Override
            public void onError(String error) {
                Toast.makeText(activity, "下载失败：" + error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void install(File apk) {
        // A FileProvider "<package>.fileprovider" is used when the manifest declares one.
        String authority = activity.getPackageName() + ".fileprovider";
        Uri uri = activity.getPackageManager().resolveContentProvider(authority, 0) != null
                ? FileProvider.getUriForFile(activity, authority, apk) : Uri.fromFile(apk);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    public static class Builder {
        private Activity activity;
        private boolean mustUpdate;
        private String apkUrl;
        private String version;
        private HttpManager httpManager;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        /** No check request is made here, so there are no default params to leave out. */
        public Builder setIgnoreDefParams(boolean ignoreDefParams) {
            return this;
        }

        public Builder setIsmustUp(boolean mustUpdate) {
            this.mustUpdate = mustUpdate;
            return this;
        }

        public Builder setUpdateData(String apkUrl, String version) {
            this.apkUrl = apkUrl;
            this.version = version;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}

package com.prinerel.zuling.util;

import android.text.TextUtils;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    /** Directory for compressed images, under the app cache dir; created if missing. */
    public static String getCompressDir() {
        File dir = new File(Utils.getApp().getCacheDir(), "compress");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }
}

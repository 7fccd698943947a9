// Stand-in for XUtil's FileUtils: whether a file exists at a path.
package com.xuexiang.xutil.file;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    public static boolean isFileExists(String path) {
        return path != null && !path.trim().isEmpty() && new File(path).exists();
    }
}

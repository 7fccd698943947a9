// Stand-in for XAOP's XDiskCache: Serializable values in files under the app's cache dir, one per key.
package com.xuexiang.xaop.cache;

import com.xuexiang.xaop.XAOP;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class XDiskCache {
    private static XDiskCache sInstance;
    private final File mDir;

    private XDiskCache(File dir) {
        mDir = dir;
    }

    public static synchronized XDiskCache getInstance() {
        if (sInstance == null) {
            sInstance = new XDiskCache(new File(XAOP.getApplication().getCacheDir(), "xdiskcache"));
        }
        return sInstance;
    }

    /** The value saved under key, or null when there is none or it cannot be read. */
    public Object load(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    public boolean save(String key, Object value) {
        if (!(value instanceof Serializable) || (!mDir.exists() && !mDir.mkdirs())) {
            return false;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(fileOf(key)))) {
            out.writeObject(value);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private File fileOf(String key) {
        try {
            StringBuilder name = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8))) {
                name.append(String.format("%02x", b));
            }
            return new File(mDir, name.toString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

// Stand-in for the maker's framework class net.duohuo.core.net.cache.CacheManager, written from its callers in this app: text kept by key (and param) in the app's cache folder.
package net.duohuo.core.net.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.duohuo.core.util.StrUtil;

public class CacheManager {

    private final File dir;

    public CacheManager(Context context) {
        dir = new File(context.getCacheDir(), "dhcache");
    }

    /** Stores value under key and param (param may be null), replacing what was there. */
    public synchronized void create(String key, String param, String value) {
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(file(key, param))) {
            out.write(value.getBytes("UTF-8"));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** The value stored under key and param, or null. */
    public synchronized String get(String key, String param) {
        File f = file(key, param);
        if (!f.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(f)) {
            byte[] b = new byte[(int) f.length()];
            int n = 0;
            for (int r; n < b.length && (r = in.read(b, n, b.length - n)) > 0; ) {
                n += r;
            }
            return new String(b, "UTF-8");
        } catch (IOException e) {
            return null;
        }
    }

    private File file(String key, String param) {
        return new File(dir, StrUtil.md5(key + "|" + (param == null ? "" : param)));
    }
}

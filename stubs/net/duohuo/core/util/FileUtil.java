// Stand-in for the maker's framework class net.duohuo.core.util.FileUtil, written from its callers in this app: the folder for temporary files.
package net.duohuo.core.util;

import java.io.File;

import net.duohuo.core.ioc.Ioc;

public class FileUtil {

    public static File getCacheDir() {
        File dir = Ioc.getApplicationContext().getCacheDir();
        dir.mkdirs();
        return dir;
    }
}

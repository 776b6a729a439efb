/*
 * Builds two folders under the disk cache directory from StorageUtil and creates them on disk as
 * soon as each path is set. init must run before getObbDir is used, since both read the static
 * fields it fills.
 */
package com.zendebex.health.util;

import android.app.Application;

import com.zendebex.baselib.util.LogUtil;

import java.io.File;

public class CacheDirs {

    private static String cacheDir;

    private static String obbDir;


    public static void init(Application context) {

        CacheDirs.setCacheDir(StorageUtil.getDiskCacheDir(context) + File.separator + "zendebex" + File.separator);

        CacheDirs.setObbDir(StorageUtil.getDiskCacheDir(context) + File.separator + "Android" + File.separator);
    }

    public static void setObbDir(String obbDir) {
        CacheDirs.obbDir = obbDir;
        LogUtil.info("Cache idCachedir: " + obbDir);
        ensureDirectory(obbDir);
        // The second call creates the obb subfolder that getObbDir appends, so both the base
        // folder and the base plus "obb" exist.
        ensureDirectory(CacheDirs.getObbDir());
    }

    private static void ensureDirectory(final String path) {
        final File file = new File(path);
        if (file.exists()) {
            if (file.isDirectory()) {
                return;
            }
            // A plain file sitting at the path is deleted so mkdirs can make a folder there; a
            // mkdirs failure is only logged.
            file.delete();
            if (!file.mkdirs()) {
                LogUtil.warn("Failed to make directory " + path);
            }
        } else {
            if (!file.mkdirs()) {
                LogUtil.warn("Failed to make directory " + path);
            }
        }
    }

    public static String getObbDir() {
        return obbDir + "obb" + File.separator;
    }

    /**
     * @param cacheDir the cacheDir to set
     */
    public static void setCacheDir(String cacheDir) {
        CacheDirs.cacheDir = cacheDir;
        LogUtil.info("Cache Dir: " + cacheDir);
        ensureDirectory(cacheDir);
    }

}

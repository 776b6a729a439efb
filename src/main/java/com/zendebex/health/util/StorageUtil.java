/*
 * Picks a cache directory: the app's external cache when both external-storage permissions are
 * granted and storage is mounted, otherwise the internal cache.
 */
package com.zendebex.health.util;

import android.content.Context;
import android.os.Environment;

import com.zendebex.health.util.permission.PermissionRequest;

import java.io.File;

public class StorageUtil {

    static public boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    static public File getDiskCacheDir(Context context) {
        File cacheDir;
        if (PermissionRequest.hasPermissions(context, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && isExternalStorageMounted()) {
            // getExternalCacheDir can still return null, and that null is passed on to the caller
            // unchanged.
            cacheDir = context.getExternalCacheDir();
        } else {
            cacheDir = context.getCacheDir();
        }

        return cacheDir;
    }
}

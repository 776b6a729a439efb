package com.zendebex.health.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Asks the package manager whether another app (a map client for navigation) is installed.
 */
public class AppInstallUtils {

    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

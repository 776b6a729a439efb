/*
 * Reads the installed app's version code and the state of the active network through Android
 * system services, for use by the update checks.
 */
package com.zendebex.baselib.xupdate.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 版本更新工具类
 */
public final class UpdateUtils {

    private UpdateUtils() {
    }

    /**
     * versionCode of the installed app (from its manifest); -1 if the package cannot be read.
     */
    public static int getVersionCode(Context context) {
        try {
            // Flags 0 request only the basic package record, which is enough to read versionCode.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    static NetworkInfo activeNetwork(Context context) {
        // getSystemService may return null, and the null check then reports no network instead of
        // throwing.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Both checks need a connected network, so a Wi-Fi network that is still connecting gives
        // false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}

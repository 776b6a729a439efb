package com.mob.tools.utils;

import android.content.Context;

/**
 * Stand-in for MobTools' device information helper: the app's name as the launcher shows it.
 */
public class DeviceHelper {
    private static DeviceHelper instance;
    private final Context context;

    private DeviceHelper(Context context) {
        this.context = context;
    }

    public static synchronized DeviceHelper getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new DeviceHelper(app != null ? app : context);
        }
        return instance;
    }

    public String getAppName() {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}

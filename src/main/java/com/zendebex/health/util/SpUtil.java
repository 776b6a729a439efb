/*
 * Holds a Context set by init and forwards string-keyed put and get calls to
 * MmkvStorage.getInstance with it; init must run before either call, and a null argument throws at
 * once.
 */
package com.zendebex.health.util;

import android.content.Context;

public class SpUtil {
    private static Context context;

    public static void init(Context context1) {
        if (context1 != null) {
            context = context1;
        } else {
            throw new NullPointerException("SpUtil must init...");
        }
    }

    public static void put(String key, Object value) {
        MmkvStorage.getInstance(context).put(key, value);
    }

    public static String get(String key) {
        return MmkvStorage.getInstance(context).get(key);
    }
}

/*
 * Checks whether a process with the given name is among the running app processes that the
 * ActivityManager reports.
 */
package com.zendebex.health.keeplive.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class KeepAliveUtil {

    /**
     * Whether a process of this app with the given name (e.g. "com.zendebex.health:remote") is
     * running.
     */
    public static boolean isProcessRunning(Context context, String processName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // A null process list counts as not running, the same as a missing ActivityManager.
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // The match is exact and case-sensitive, and the first process with an equal name
            // returns true.
            if (processName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }
}

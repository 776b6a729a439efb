/*
 * Stores a one-time "permission reminder shown" flag in shared preferences. Changing the key makes
 * every install pending again.
 */
package com.zendebex.health.config;

import android.content.Context;

import com.zendebex.baselib.util.SpUtils;

public class PermissionRemindConfig {
    private static final String PERMISSION_REMIMD_DONE = "PermissionRemindDone69";

    //配置权限申请已提醒完成
    public static void setPermissionRemindDone(Context context) {
        SpUtils.put(context, PERMISSION_REMIMD_DONE, true);
    }

    //isPermissionRemindPending 是否有权限申请待提醒
    public static boolean isPermissionRemindPending(Context context) {
        // The flag is missing until setPermissionRemindDone runs, so the false default reports a
        // reminder as pending.
        return !(boolean) SpUtils.get(context, PERMISSION_REMIMD_DONE, false);
    }
}

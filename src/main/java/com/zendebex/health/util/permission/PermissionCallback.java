/*
 * Receives PermissionRequest's outcome together with the whole requested permission array.
 */
package com.zendebex.health.util.permission;

/**
 * description：权限申请
 */
public interface PermissionCallback {
    void onGranted(String[] permissions);//授权

    void onDenied(String[] permissions);//拒绝
}

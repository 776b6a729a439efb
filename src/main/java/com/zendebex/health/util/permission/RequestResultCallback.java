/*
 * Receives the outcome of PermissionRequest.onRequestPermissionsResult, identified only by its
 * request code.
 */
package com.zendebex.health.util.permission;

public interface RequestResultCallback {
    void onGranted(int requestCode);//授权
    void onDenied(int requestCode);//拒绝
}

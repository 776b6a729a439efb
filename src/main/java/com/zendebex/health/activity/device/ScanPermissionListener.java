/*
 * Permission callback for BindedDevicesActivity that starts scanning once the requested
 * permissions are granted; a denial does nothing here, so the user gets no feedback from this
 * listener.
 */
package com.zendebex.health.activity.device;

import com.zendebex.health.util.permission.PermissionCallback;

class ScanPermissionListener implements PermissionCallback {
    final BindedDevicesActivity activity;

    ScanPermissionListener(BindedDevicesActivity activity) {
        this.activity = activity;
    }

    @Override // com.zendebex.health.util.permission.PermissionCallback
    public void onGranted(String[] strings) {
        this.activity.scan();
    }

    @Override // com.zendebex.health.util.permission.PermissionCallback
    public void onDenied(String[] strings) {
    }
}

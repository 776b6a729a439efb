/*
 * Permission callback for SplashActivity that calls init whether the permissions are granted or
 * denied, so startup goes on either way.
 */
package com.zendebex.health.activity;

import com.zendebex.health.util.permission.PermissionCallback;

class SplashPermissionCallback2 implements PermissionCallback {
    final SplashActivity activity;

    SplashPermissionCallback2(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(String[] permissions) {
        activity.init();
    }

    @Override
    public void onDenied(String[] permissions) {
        activity.init();
    }
}

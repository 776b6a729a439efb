/*
 * Handles the splash permission result. For request code 0, the code SplashActivity uses, both
 * grant and denial call init, so the splash closes either way; other codes are ignored.
 */
package com.zendebex.health.activity;

import com.zendebex.health.util.permission.RequestResultCallback;

class SplashPermissionCallback implements RequestResultCallback {
    final SplashActivity splashActivity;

    SplashPermissionCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onDenied(int i) {
        if (i == 0) {
            splashActivity.init();
        }
    }

    @Override
    public void onGranted(int i) {
        if (i == 0) {
            splashActivity.init();
        }
    }
}

/*
 * Permission result callback for HealthFragment. When granted, it calls startScanForLogin; when
 * denied, it does nothing, so no scan starts.
 */
package com.zendebex.health.fragment;

import com.zendebex.health.util.permission.PermissionCallback;

class HealthFragmentPermissionCallback implements PermissionCallback {
    final HealthFragment healthFragment;

    HealthFragmentPermissionCallback(HealthFragment healthFragment) {
        this.healthFragment = healthFragment;
    }

    @Override
    public void onGranted(String[] permissions) {
        healthFragment.startScanForLogin();
    }

    @Override
    public void onDenied(String[] permissions) {

    }
}

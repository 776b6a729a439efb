/*
 * Permission result callback: a grant starts MainActivity's locationModel.
 */
package com.zendebex.health.activity;

import com.zendebex.health.util.permission.PermissionCallback;

class LocationPermissionCallback implements PermissionCallback {
    final MainActivity activity;

    LocationPermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(String[] permissions) {
        activity.locationModel.start();
    }

    /**
     * A denial leaves locationModel unstarted and shows nothing to the user.
     */
    @Override
    public void onDenied(String[] permissions) {

    }
}

/*
 * Permission callback for the add contact screen that starts the activity's scan once permission
 * is granted; a denial does nothing and shows no message.
 */
package com.zendebex.health.activity.usercenter;

import com.zendebex.health.util.permission.PermissionCallback;

class ScanPermissionHandler implements PermissionCallback {

    private final AddContactActivity activity;

    ScanPermissionHandler(AddContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(String[] permission) {
        activity.scan();
    }

    @Override
    public void onDenied(String[] permission) {
    }

}

/*
 * Permission callback for the add contact screen that opens the phone contacts screen once
 * permission is granted; a denial is ignored and shows no message.
 */
package com.zendebex.health.activity.usercenter;

import com.zendebex.health.util.permission.PermissionCallback;

class ContactsPermissionHandler implements PermissionCallback {

    private final AddContactActivity activity;

    ContactsPermissionHandler(AddContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(String[] permission) {
        MobileContactsActivity.start(activity);
    }

    @Override
    public void onDenied(String[] permission) {
    }
}

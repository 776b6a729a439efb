/*
 * Handles the result of a runtime permission request from the add contact screen by switching on
 * the request code: 2000 leads to the camera scan and 2016 to the phone contacts screen.
 */
package com.zendebex.health.activity.usercenter;

import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.util.permission.RequestResultCallback;

class ContactPermissionCallback implements RequestResultCallback {

    private final AddContactActivity activity;

    ContactPermissionCallback(AddContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(int requestCode) {
        // On denial a failure toast names the feature that could not open; request codes other
        // than 2000 and 2016 match no case and have no effect.
        switch (requestCode) {
            case 2000: {
                ToastUtils.showFailTip(activity, "授权失败，无法打开相机！");
                break;
            }
            case 2016: {
                ToastUtils.showFailTip(activity, "授权失败，无法读取手机通讯录！");
                break;
            }
        }
    }

    @Override
    public void onGranted(int requestCode) {
        switch (requestCode) {
            case 2000: {
                activity.scan();
                break;
            }
            case 2016: {
                MobileContactsActivity.start(activity);
                break;
            }
        }
    }
}

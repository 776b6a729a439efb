/*
 * Handles the result of the call permission request from the employee list: a denial shows a
 * toast, and a grant dials the selected employee's contact mobile through an ACTION_CALL intent.
 * Only request code 3100 is acted on; other codes are ignored.
 */
package com.zendebex.health.activity.enterprise;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.util.permission.RequestResultCallback;

/** 员工打电话权限申请回调 **/
class EmployeeCallPermissionListener implements RequestResultCallback {
    final EmployeeListFragment fragment;
    EmployeeCallPermissionListener(EmployeeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDenied(int requestCode) {
        if (requestCode == 3100) {
            ToastUtils.showToast(fragment.context, "申请电话失败！");
        }
    }

    @Override
    public void onGranted(int requestCode) {
        // With no selected employee nothing happens, even after the grant.
        if(requestCode==3100 && fragment.selectedUser!=null) {
            String contactMobile = fragment.selectedUser.getContactMobile();
            if(TextUtils.isEmpty(contactMobile)) {
                ToastUtils.showToast(fragment.context, "获取员工电话号码失败！");
            }else {
                // The tel: URI with ACTION_CALL places the call directly rather than opening the
                // dialer, which is why CALL_PHONE is needed.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + contactMobile));
                // ACTION_CALL needs CALL_PHONE when startActivity runs, so the permission is
                // checked again and the method returns without a message if it is missing.
                if (ContextCompat.checkSelfPermission(fragment.context, Manifest.permission.CALL_PHONE)!= PackageManager.PERMISSION_GRANTED) {
                    return;
                }

                fragment.startActivity(intent);
            }
        }
    }
}

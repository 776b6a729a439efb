/*
 * Runs after the CALL_PHONE permission is granted for one found company user. It reads the user's
 * contact mobile and starts a direct call through the fragment if it is present, or shows a
 * failure toast if it is empty. A denial is ignored here.
 */
package com.zendebex.health.activity.enterprise;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.mvp.model.bean.CompanyUserFindBean;
import com.zendebex.health.util.permission.PermissionCallback;

class EmployeeListCallPermissionListener implements PermissionCallback {
   final EmployeeListFragment fragment;
   final CompanyUserFindBean bean;

   EmployeeListCallPermissionListener(EmployeeListFragment fragment, CompanyUserFindBean bean) {
      this.fragment = fragment;
      this.bean = bean;
   }

   @Override
   public void onDenied(String[] permissions) {
   }

   @Override
   public void onGranted(String[] permissions) {
      String contactMobile = this.bean.getContactMobile();
      if(TextUtils.isEmpty(contactMobile)) {
         ToastUtils.showToast(this.fragment.context, "获取员工电话号码失败！");
      } else {
         Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + contactMobile));
         // The permission is checked once more before starting the call; 0 means granted, and
         // otherwise the call is skipped without a message.
         if(ContextCompat.checkSelfPermission(this.fragment.context, "android.permission.CALL_PHONE") == 0) {
            this.fragment.startActivity(intent);
         }

      }
   }
}

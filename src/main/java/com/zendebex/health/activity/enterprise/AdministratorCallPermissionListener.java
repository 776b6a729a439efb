/*
 * Runs after the CALL_PHONE permission is granted for one chosen employee. It reads that
 * employee's mobile number and starts a direct call through the fragment if the number is present,
 * or shows a failure toast if it is empty. A denied request is ignored here.
 */
package com.zendebex.health.activity.enterprise;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.mvp.model.bean.CompanyEmployeeBean;
import com.zendebex.health.util.permission.PermissionCallback;

class AdministratorCallPermissionListener implements PermissionCallback {
   final AdministratorFragment fragment;
   final CompanyEmployeeBean bean;

   AdministratorCallPermissionListener(AdministratorFragment fragment, CompanyEmployeeBean bean) {
      this.fragment = fragment;
      this.bean = bean;
   }

   @Override
   public void onDenied(String[] permissions) {
   }

   @Override
   public void onGranted(String[] permissions) {
      String mobile = this.bean.getMobile();
      if(TextUtils.isEmpty(mobile)) {
         ToastUtils.showToast(this.fragment.context, "获取员工电话号码失败！");
      } else {
         Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + mobile));
         // The grant is checked again against the fragment's context before the call starts, where
         // 0 means granted. If it is not granted, nothing happens and no message is shown.
         if(ContextCompat.checkSelfPermission(this.fragment.context, "android.permission.CALL_PHONE") == 0) {
            this.fragment.startActivity(intent);
         }

      }
   }
}

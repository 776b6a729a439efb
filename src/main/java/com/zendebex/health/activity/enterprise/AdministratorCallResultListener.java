/*
 * Handles the result of a permission request made with request code 3200. A denial shows a toast,
 * and a grant dials the fragment's selected employee. That employee is read from selectedEmployee
 * when the result arrives, so the field must be set before the request is made.
 */
package com.zendebex.health.activity.enterprise;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.util.permission.RequestResultCallback;

class AdministratorCallResultListener implements RequestResultCallback {
   final AdministratorFragment fragment;

   AdministratorCallResultListener(AdministratorFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onDenied(int requestCode) {
      if(requestCode == 3200) {
         ToastUtils.showToast(this.fragment.context, "申请电话失败！");
      }
   }

   @Override
   public void onGranted(int requestCode) {
      // Any other request code, or a null selectedEmployee, is ignored without a message.
      if(requestCode == 3200 && this.fragment.selectedEmployee != null) {
         String mobile = this.fragment.selectedEmployee.getMobile();
         if(TextUtils.isEmpty(mobile)) {
            ToastUtils.showToast(this.fragment.context, "获取员工电话号码失败！");
         } else {
            Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + mobile));
            if(ContextCompat.checkSelfPermission(this.fragment.context, "android.permission.CALL_PHONE") == 0) {
               this.fragment.startActivity(intent);
            }

         }
      }
   }
}

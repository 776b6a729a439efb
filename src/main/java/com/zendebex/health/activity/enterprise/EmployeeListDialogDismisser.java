/*
 * Timer callback that closes the fragment's invite dialog on a tick if it is still showing, then
 * sets the field to null so later ticks do nothing.
 */
package com.zendebex.health.activity.enterprise;

import com.zendebex.baselib.util.TimerUtils.TimerCallback;

class EmployeeListDialogDismisser implements TimerCallback {
   final EmployeeListFragment fragment;

   EmployeeListDialogDismisser(EmployeeListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onTick(long time) {
      if(this.fragment.inviteDialog != null && this.fragment.inviteDialog.isShowing()) {
         this.fragment.inviteDialog.dismiss();
         EmployeeListFragment target = this.fragment;
         target.inviteDialog = null;
      }

   }
}

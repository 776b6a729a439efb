/*
 * Timer callback that, on each tick, closes the fragment's confirm dialog if it is still showing
 * and then clears the field, so later ticks see null and do nothing.
 */
package com.zendebex.health.activity.enterprise;

import com.zendebex.baselib.util.TimerUtils.TimerCallback;

class AdministratorDialogDismisser implements TimerCallback {
   final AdministratorFragment fragment;

   AdministratorDialogDismisser(AdministratorFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onTick(long time) {
      if(this.fragment.confirmDialog != null && this.fragment.confirmDialog.isShowing()) {
         this.fragment.confirmDialog.dismiss();
         AdministratorFragment target = this.fragment;
         target.confirmDialog = null;
      }

   }
}

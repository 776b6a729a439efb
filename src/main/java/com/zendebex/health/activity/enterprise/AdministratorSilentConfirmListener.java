/*
 * Confirm-dialog listener for the administrator fragment with empty cancel and confirm handlers,
 * so pressing either button runs no code here.
 */
package com.zendebex.health.activity.enterprise;

import com.zendebex.health.view.dialog.ConfirmDialog;

class AdministratorSilentConfirmListener implements ConfirmDialog.OnConfirmListener {
   final AdministratorFragment fragment;

   AdministratorSilentConfirmListener(AdministratorFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onCancel() {
   }

   @Override
   public void onConfirm() {
   }
}

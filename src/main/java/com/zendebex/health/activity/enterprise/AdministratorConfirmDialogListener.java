/*
 * Confirm-dialog listener bound to the administrator fragment; its cancel and confirm handlers are
 * both empty, so neither button triggers any action here.
 */
package com.zendebex.health.activity.enterprise;

import com.zendebex.health.view.dialog.ConfirmDialog;

class AdministratorConfirmDialogListener implements ConfirmDialog.OnConfirmListener {
   final AdministratorFragment fragment;

   AdministratorConfirmDialogListener(AdministratorFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onCancel() {
   }

   @Override
   public void onConfirm() {
   }
}

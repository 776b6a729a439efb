/*
 * Confirm-dialog listener for the employee list fragment whose cancel and confirm handlers are
 * both empty, so neither button does anything here.
 */
package com.zendebex.health.activity.enterprise;

import com.zendebex.health.view.dialog.ConfirmDialog;

class EmployeeListConfirmListener implements ConfirmDialog.OnConfirmListener {
   final EmployeeListFragment fragment;

   EmployeeListConfirmListener(EmployeeListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onCancel() {
   }

   @Override
   public void onConfirm() {
   }
}

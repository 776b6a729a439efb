/*
 * Handles the two buttons of the fragment's confirm dialog for one employee. Both buttons close
 * the dialog, but only cancel then calls operateCompanyUser with the employee's user ID, code 21
 * and null for the four remaining arguments.
 */
package com.zendebex.health.activity.enterprise;

import com.zendebex.health.mvp.model.bean.CompanyEmployeeBean;
import com.zendebex.health.mvp.presenter.CompanyPresenter;
import com.zendebex.health.view.dialog.ConfirmDialog;

class AdministratorEmployeeConfirmListener implements ConfirmDialog.OnConfirmListener {
   final AdministratorFragment fragment;
   final CompanyEmployeeBean bean;

   AdministratorEmployeeConfirmListener(AdministratorFragment fragment, CompanyEmployeeBean bean) {
      this.fragment = fragment;
      this.bean = bean;
   }

   @Override
   public void onCancel() {
      // confirmDialog must be non-null when either button fires.
      this.fragment.confirmDialog.dismiss();
      ((CompanyPresenter)this.fragment.presenter).operateCompanyUser(this.bean.getUserID(), 21, null, null, null, null);
   }

   @Override
   public void onConfirm() {
      this.fragment.confirmDialog.dismiss();
   }
}

/*
 * Handles a choice from a list dialog shown for one company employee. The first item asks the
 * presenter to remove that employee as administrator by user ID. Any other item does nothing, and
 * the dialog is dismissed either way.
 */
package com.zendebex.health.activity.enterprise;

import android.content.DialogInterface;

import com.zendebex.health.mvp.model.bean.CompanyEmployeeBean;
import com.zendebex.health.mvp.presenter.CompanyPresenter;

class AdministratorActionDialogListener implements DialogInterface.OnClickListener {
   final AdministratorFragment fragment;
   final CompanyEmployeeBean bean;

   AdministratorActionDialogListener(AdministratorFragment fragment, CompanyEmployeeBean bean) {
      this.fragment = fragment;
      this.bean = bean;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      switch(which) {
         case 0:
            // A null bean skips the request but still reaches the dismiss below.
            if(this.bean != null) {
               ((CompanyPresenter)this.fragment.presenter).removeAdministrator(this.bean.getUserID());
            }
            break;
         case 1:
         default:
            break;
      }

      dialog.dismiss();
   }
}

/*
 * Handles the two row actions of the company-user list in the employee list fragment. An invite
 * sends operateCompanyUser with the user's ID, code 22 and four null arguments, while onRemove
 * hands the user to the fragment's phone-call flow. A null row bean is ignored in both cases.
 */
package com.zendebex.health.activity.enterprise;

import com.zendebex.health.fragment.adapter.CompanyUserAdapter;
import com.zendebex.health.mvp.model.bean.CompanyUserFindBean;
import com.zendebex.health.mvp.presenter.CompanyPresenter;

class EmployeeListItemListener implements CompanyUserAdapter.CompanyUserActionListener {
   final EmployeeListFragment fragment;

   EmployeeListItemListener(EmployeeListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onInvite(CompanyUserFindBean bean) {
      if(bean != null) {
         ((CompanyPresenter)this.fragment.presenter).operateCompanyUser(bean.getUserID(), 22, null, null, null, null);
      }

   }

   @Override
   public void onRemove(CompanyUserFindBean bean) {
      if(bean != null) {
         // The row's other action phones the user (CALL_PHONE is asked first).
         this.fragment.callEmployeePhone(bean);
      }

   }
}

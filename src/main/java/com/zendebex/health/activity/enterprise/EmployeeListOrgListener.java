/*
 * Applies organisation-tree events to the employee list fragment. Deleting or selecting an org
 * sets the right-hand text to a save label, shows the cancel view, and tags both views with one
 * shared new EmployeeEvent. Saving only stores the company name and account number in the
 * fragment.
 */
package com.zendebex.health.activity.enterprise;

import com.zendebex.health.activity.enterprise.org.CompanyOrgCallback;
import com.zendebex.health.event.EmployeeEvent;
import com.zendebex.health.mvp.model.bean.CompanyOrgBean;

class EmployeeListOrgListener implements CompanyOrgCallback {
   final EmployeeListFragment fragment;

   EmployeeListOrgListener(EmployeeListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onOrgDeleted(CompanyOrgBean bean) {
      this.fragment.tvRight.setText("保存");
      // 0 is View.VISIBLE.
      this.fragment.tvRightCancel.setVisibility(0);
      EmployeeEvent event = new EmployeeEvent();
      // Only a deletion records the org ID in the event.
      event.setOrgID(bean.getOrgID());
      event.setDeleted(true);
      this.fragment.tvRightCancel.setTag(event);
      this.fragment.tvRight.setTag(event);
   }

   @Override
   public void onOrgSaved(String companyName, String accountNumber) {
      this.fragment.companyName = companyName;
      this.fragment.accountNumber = accountNumber;
   }

   @Override
   public void onOrgSelected(CompanyOrgBean bean) {
      this.fragment.tvRight.setText("保存");
      this.fragment.tvRightCancel.setVisibility(0);
      EmployeeEvent event = new EmployeeEvent();
      // A selection event carries just the selected flag and no org ID.
      event.setSelected(true);
      this.fragment.tvRightCancel.setTag(event);
      this.fragment.tvRight.setTag(event);
   }
}

/*
 * Passes selections made in a sub-department list up to the parent org adapter's listener, read at
 * event time, so a chain of these reaches the top adapter from any depth.
 */
package com.zendebex.health.fragment.adapter;

import com.zendebex.health.mvp.model.bean.CompanyEmployeeBean;

class OrgListenerForwarder implements CompanyOrgAdapter3.EmployeeSelectionListener {
    final CompanyOrgAdapter3 owner;

    OrgListenerForwarder(CompanyOrgAdapter3 owner) {
        this.owner = owner;
    }

    @Override
    public void onEmployeeSelected(CompanyEmployeeBean employeeBean) {
        if (owner.listener != null) {
            owner.listener.onEmployeeSelected(employeeBean);
        }
    }

    @Override
    public void onEmployeeRemoved(CompanyEmployeeBean employeeBean) {

    }
}

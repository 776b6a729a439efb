/*
 * Adapts the employee list's click callbacks to the org adapter's selection listener: a click
 * becomes onEmployeeSelected and a long click becomes onEmployeeRemoved. The owner's listener is
 * read on every event, so it may be null or replaced after binding.
 */
package com.zendebex.health.fragment.adapter;

import com.zendebex.health.mvp.model.bean.CompanyEmployeeBean;

class EmployeeListenerForwarder implements CompanyEmployeeAdapter2.CompanyEmployeeListener {
    final CompanyOrgAdapter3 owner;

    EmployeeListenerForwarder(CompanyOrgAdapter3 owner) {
        this.owner = owner;
    }

    @Override
    public void onEmployeeClick(CompanyEmployeeBean employeeBean) {
        if (owner.listener != null) {
            owner.listener.onEmployeeSelected(employeeBean);
        }
    }

    @Override
    public void onEmployeeLongClick(CompanyEmployeeBean employeeBean) {
        if (owner.listener != null) {
            owner.listener.onEmployeeRemoved(employeeBean);
        }
    }
}

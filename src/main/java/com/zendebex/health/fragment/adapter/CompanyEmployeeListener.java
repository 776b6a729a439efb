/*
 * Adapts the employee adapter's action callbacks to the organization adapter's listener12: primary
 * action goes to onEmployeeClick, secondary action to onEmployeeEdit, and long press to
 * onEmployeeDelete. The listener is read on every event, so one set after this object is built
 * still receives events, and events are dropped while it is null.
 */
package com.zendebex.health.fragment.adapter;

import com.zendebex.health.mvp.model.bean.CompanyEmployeeBean;

class CompanyEmployeeListener implements CompanyEmployeeAdapter.EmployeeActionListener {
    final CompanyOrgAdapter2 adapter;

    CompanyEmployeeListener(CompanyOrgAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPrimaryAction(CompanyEmployeeBean e) {
        if (adapter.listener12 != null) {
            adapter.listener12.onEmployeeClick(e);
        }
    }

    @Override
    public void onSecondaryAction(CompanyEmployeeBean e) {
        if (adapter.listener12 != null) {
            adapter.listener12.onEmployeeEdit(e);
        }
    }

    @Override
    public void onLongPress(CompanyEmployeeBean e) {
        if (adapter.listener12 != null) {
            adapter.listener12.onEmployeeDelete(e);
        }
    }
}

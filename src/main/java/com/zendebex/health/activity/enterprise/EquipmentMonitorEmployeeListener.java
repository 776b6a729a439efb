/*
 * Receives employee events from CompanyOrgAdapter3 for the equipment monitor. Selecting an
 * employee opens HealthTrendsActivity with that user ID and null as the third argument. Removing
 * one opens the fragment's employee action dialog for that employee.
 */
package com.zendebex.health.activity.enterprise;

import com.zendebex.health.activity.measure.HealthTrendsActivity;
import com.zendebex.health.fragment.adapter.CompanyOrgAdapter3;
import com.zendebex.health.mvp.model.bean.CompanyEmployeeBean;

class EquipmentMonitorEmployeeListener implements CompanyOrgAdapter3.EmployeeSelectionListener {

    final EquipmentMonitorFragment fragment;

    EquipmentMonitorEmployeeListener(EquipmentMonitorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmployeeSelected(CompanyEmployeeBean bean) {
        HealthTrendsActivity.start(fragment.context, bean.getUserID(), null);
    }

    @Override
    public void onEmployeeRemoved(CompanyEmployeeBean bean) {
        fragment.showEmployeeActionDialog(bean);
    }
}

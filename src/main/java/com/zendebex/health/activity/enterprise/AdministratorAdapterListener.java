/*
 * Forwards employee row actions from the organisation adapter to AdministratorFragment: click,
 * edit and delete each pass the employee to a fragment method. The organisation and search
 * callbacks do nothing. It holds only the fragment reference, so each call acts on the fragment's
 * state at that moment.
 */
package com.zendebex.health.activity.enterprise;

import com.zendebex.health.fragment.adapter.CompanyOrgAdapter2;
import com.zendebex.health.mvp.model.bean.CompanyEmployeeBean;
import com.zendebex.health.mvp.model.bean.CompanyOrgBean;

class AdministratorAdapterListener implements CompanyOrgAdapter2.OrgActionListener {

    final AdministratorFragment fragment;

    AdministratorAdapterListener(AdministratorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOrgClick(CompanyOrgBean org) {

    }

    @Override
    public void onOrgPositionClick(CompanyOrgBean org, int position) {
    }

    @Override
    public void onOrgEdit(CompanyOrgBean org) {
    }

    @Override
    public void onSearchChanged(String lat, String lng) {
    }

    @Override
    public void onEmployeeClick(CompanyEmployeeBean employee) {
        // Only a non-null employee reaches callEmployee; the edit and delete paths forward their
        // argument as given.
        if (null != employee) {
            fragment.callEmployee(employee);
        }
    }

    @Override
    public void onEmployeeEdit(CompanyEmployeeBean employee) {
        fragment.showEmployeeMenu(employee);
    }

    @Override
    public void onEmployeeDelete(CompanyEmployeeBean employee) {
        fragment.showEmployeeDialog(employee);
    }
}

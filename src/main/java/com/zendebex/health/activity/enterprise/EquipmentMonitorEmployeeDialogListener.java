/*
 * Click handler for the equipment monitor's employee action dialog, holding the employee the
 * dialog was opened for. The item index picks the action: 0 opens the edit screen, 1 removes the
 * employee, 2 queries companies. The dialog is dismissed after any index, including one with no
 * case.
 */
package com.zendebex.health.activity.enterprise;

import android.content.DialogInterface;

import com.zendebex.health.mvp.model.bean.CompanyEmployeeBean;
import com.zendebex.health.mvp.presenter.CompanyPresenter;

class EquipmentMonitorEmployeeDialogListener implements DialogInterface.OnClickListener {

    final EquipmentMonitorFragment fragment;
    final CompanyEmployeeBean employee;

    EquipmentMonitorEmployeeDialogListener(EquipmentMonitorFragment fragment, CompanyEmployeeBean employee) {
        this.fragment = fragment;
        this.employee = employee;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With no employee the method returns before dismiss, so the dialog stays open.
        if (null == employee) {
            return;
        }
        switch (which) {
            case 0:
                DeviceUserEditActivity.start(fragment.context, false, employee, true);
                break;
            case 1:
                ((CompanyPresenter) fragment.presenter).removeCompanyEmployee(employee.getUserID());
                break;
            case 2:
                // The company ID and user ID are kept on the fragment as selectedId and
                // selectedName, then the company list is queried with that ID and the arguments 1
                // and 10.
                fragment.selectedId = employee.getCompanyID();
                fragment.selectedName = employee.getUserID();
                ((CompanyPresenter) fragment.presenter).queryCompanyList(fragment.selectedId, 1, 10);
                break;
        }
        dialog.dismiss();
    }
}

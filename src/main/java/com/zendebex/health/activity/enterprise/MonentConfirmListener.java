/*
 * Confirm-dialog callbacks tied to one employee on the map fragment: either choice hides the info
 * window of the fragment's clickedMarker, and onCancel also casts the fragment's presenter to
 * CompanyPresenter and passes the employee's getMonentID to deleteMonent.
 */
package com.zendebex.health.activity.enterprise;

import com.zendebex.health.mvp.model.bean.MonentEmployeeBean;
import com.zendebex.health.mvp.presenter.CompanyPresenter;
import com.zendebex.health.view.dialog.ConfirmDialog;

class MonentConfirmListener implements ConfirmDialog.OnConfirmListener {
    final ElectronicMapFragment fragment;
    final MonentEmployeeBean employee;

    MonentConfirmListener(ElectronicMapFragment fragment, MonentEmployeeBean bean) {
        this.fragment = fragment;
        this.employee = bean;
    }

    @Override
    public void onConfirm() {
        fragment.clickedMarker.hideInfoWindow();
    }

    @Override
    public void onCancel() {
        fragment.clickedMarker.hideInfoWindow();
        ((CompanyPresenter) fragment.presenter).deleteMonent(employee.getMonentID());
    }
}

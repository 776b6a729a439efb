package com.zendebex.health.fragment;

import com.zendebex.health.mvp.model.bean.MonentEmployeeBean;
import com.zendebex.health.mvp.presenter.CompanyPresenter;
import com.zendebex.health.view.dialog.ConfirmDialog;

/**
 * Answers "close the fence?" for one wearer: confirming closes the fence warning on the server;
 * either answer hides the marker's info window.
 */
class SmartWatchCloseFenceListener implements ConfirmDialog.OnConfirmListener {
    final SmartWatchSecurityFragment fragment;
    final MonentEmployeeBean employee;

    SmartWatchCloseFenceListener(SmartWatchSecurityFragment fragment, MonentEmployeeBean employee) {
        this.fragment = fragment;
        this.employee = employee;
    }

    @Override
    public void onConfirm() {
        hideInfoWindow();
        ((CompanyPresenter) fragment.presenter).deleteMonent(employee.getMonentID());
    }

    @Override
    public void onCancel() {
        hideInfoWindow();
    }

    private void hideInfoWindow() {
        if (fragment.infoMarker != null) {
            fragment.infoMarker.hideInfoWindow();
        }
    }
}

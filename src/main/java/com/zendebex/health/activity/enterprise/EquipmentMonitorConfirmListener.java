/*
 * Confirm-dialog listener for EquipmentMonitorFragment whose confirm and cancel handlers are both
 * empty, so neither choice triggers any action.
 */
package com.zendebex.health.activity.enterprise;

import com.zendebex.health.view.dialog.ConfirmDialog;

class EquipmentMonitorConfirmListener implements ConfirmDialog.OnConfirmListener {

    final EquipmentMonitorFragment fragment;

    EquipmentMonitorConfirmListener(EquipmentMonitorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}

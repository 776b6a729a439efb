/*
 * Confirmation-dialog listener built with the ContactDetailActivity that shows the dialog; its
 * confirm and cancel callbacks both have empty bodies.
 */
package com.zendebex.health.activity.usercenter;

import com.zendebex.health.view.dialog.ConfirmDialog;

class ContactDetailConfirmListener implements ConfirmDialog.OnConfirmListener {

    final ContactDetailActivity activity;

    ContactDetailConfirmListener(ContactDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {

    }
}

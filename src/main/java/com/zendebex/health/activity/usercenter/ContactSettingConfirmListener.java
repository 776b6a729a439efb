/*
 * Confirm-dialog listener tied to a ContactSettingActivity. Both onConfirm and onCancel have empty
 * bodies, so neither callback does anything through this listener.
 */
package com.zendebex.health.activity.usercenter;

import com.zendebex.health.view.dialog.ConfirmDialog;

class ContactSettingConfirmListener implements ConfirmDialog.OnConfirmListener {
    final ContactSettingActivity contactSettingActivity;

    ContactSettingConfirmListener(ContactSettingActivity contactSettingActivity) {
        super();
        this.contactSettingActivity = contactSettingActivity;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}

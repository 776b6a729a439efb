/*
 * ConfirmDialog listener for ContactSettingActivity whose confirm and cancel callbacks both have
 * empty bodies, so neither choice sends a request.
 */
package com.zendebex.health.activity.usercenter;

import com.zendebex.health.view.dialog.ConfirmDialog;

class ContactSettingConfirmDialogListener1 implements ConfirmDialog.OnConfirmListener {
  final ContactSettingActivity activity;

  ContactSettingConfirmDialogListener1(ContactSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm() {

  }

  @Override
  public void onCancel() {

  }
}

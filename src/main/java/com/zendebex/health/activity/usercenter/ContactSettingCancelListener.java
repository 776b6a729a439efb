/*
 * Dialog action that only dismisses the QMUI dialog it was pressed in, leaving the contact's
 * settings and the activity's state unchanged.
 */
package com.zendebex.health.activity.usercenter;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class ContactSettingCancelListener implements QMUIDialogAction.ActionListener {
  final ContactSettingActivity activity;

  ContactSettingCancelListener(ContactSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(QMUIDialog dialog, int index) {
    dialog.dismiss();
  }
}

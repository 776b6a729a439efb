/*
 * Closes the QMUI dialog whose action was pressed; the stored LoginActivity is never consulted.
 */
package com.zendebex.health.activity.usercenter;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class LoginDialogDismissListener implements QMUIDialogAction.ActionListener {
  final LoginActivity activity;

  LoginDialogDismissListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(QMUIDialog dialog, int index) {
    // The index of the pressed action is ignored, so every action given this listener just
    // dismisses.
    dialog.dismiss();
  }
}

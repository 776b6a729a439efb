/*
 * Cancel action for message dialogs: it only closes the dialog, leaving messages and presenter
 * state untouched.
 */
package com.zendebex.health.activity.usercenter;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class MessagesDialogCancelListener implements QMUIDialogAction.ActionListener {
  final MessagesListActivity activity;

  MessagesDialogCancelListener(MessagesListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(QMUIDialog dialog, int which) {
    dialog.dismiss();
  }
}

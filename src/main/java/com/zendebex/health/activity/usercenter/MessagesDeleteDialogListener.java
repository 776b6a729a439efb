/*
 * Confirm action for deleting one message: closes the dialog and posts state 3 for the stored
 * message ID.
 */
package com.zendebex.health.activity.usercenter;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class MessagesDeleteDialogListener implements QMUIDialogAction.ActionListener {
  final MessagesListActivity activity;

  final String messageId;

  MessagesDeleteDialogListener(MessagesListActivity activity, String str) {
    this.activity = activity;
    messageId = str;
  }

  @Override
  public void onClick(QMUIDialog dialog, int which) {
    dialog.dismiss();
    // This is the same state code as the second choice in MessageDeleteDialogListener.
    activity.mPresenter.postMessageStateSetting(messageId, 3);
  }
}

/*
 * Dialog action for the friend chat that only closes the QMUIDialog it belongs to, with no other
 * effect on the activity or its messages.
 */
package com.zendebex.health.activity.chat;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class FriendDialogDismissListener implements QMUIDialogAction.ActionListener {
  final ChatWithFriendActivity activity;

  FriendDialogDismissListener(ChatWithFriendActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(QMUIDialog dialog, int index) {
    dialog.dismiss();
  }
}

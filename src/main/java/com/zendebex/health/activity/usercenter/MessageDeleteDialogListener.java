/*
 * Applies the choice from a per-message option list: the first item posts state 1 for the message,
 * the second posts state 3, and the dialog then closes.
 */
package com.zendebex.health.activity.usercenter;

import android.content.DialogInterface;

class MessageDeleteDialogListener implements DialogInterface.OnClickListener {
  final MessagesListActivity activity;

  final String messageId;

  MessageDeleteDialogListener(MessagesListActivity activity, String str) {
    this.activity = activity;
    messageId = str;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // which is the zero-based index of the tapped item; any other value only closes the dialog.
    switch (which) {
      case 0:
        activity.mPresenter.postMessageStateSetting(messageId, 1);
        break;
      case 1:
        activity.mPresenter.postMessageStateSetting(messageId, 3);
        break;
      default:
    }
    // Dismissing after the switch covers every branch, including the default one.
    dialog.dismiss();
  }
}

/*
 * Handles confirming the bulk message dialog: closes it, streams the loaded messages, keeps those
 * with readed flag 0, gathers their IDs and hands them to one presenter update on completion.
 */
package com.zendebex.health.activity.usercenter;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

class MessagesDeleteConfirmListener implements QMUIDialogAction.ActionListener {
  final MessagesListActivity activity;

  MessagesDeleteConfirmListener(MessagesListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(QMUIDialog dialog, int index) {
    dialog.dismiss();
    // When the list is null or empty nothing is streamed and no request is sent.
    if (activity.mUserMessagesList != null && !activity.mUserMessagesList.isEmpty()) {
      // Created per click and shared by the collecting consumer and the completion action;
      // fromIterable without a scheduler runs synchronously, so all of it finishes before onClick
      // returns.
      final List<Object> list = new ArrayList<>();

      // Collects the IDs of the unread messages, then updates them all in one request
      Observable.fromIterable(activity.mUserMessagesList)
          .filter(new UnreadMessageFilter(this))
          .subscribe(new UserMessagesAcceptor(this, list), new MessagesErrorConsumer(this), new MessagesDeleteAction(this, list));
    }
  }
}

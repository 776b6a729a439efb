/*
 * Completion step of the bulk update: builds one ID string from the collected message IDs and
 * posts state 1 for all of them in a single presenter call.
 */
package com.zendebex.health.activity.usercenter;

import io.reactivex.functions.Action;

import java.util.List;

import app.xmpp.format.MessageFormatter;

class MessagesDeleteAction implements Action {
  final MessagesDeleteConfirmListener listener;

  final List list;

  MessagesDeleteAction(MessagesDeleteConfirmListener listener, List list) {
    this.listener = listener;
    this.list = list;
  }

  @Override
  public void run() throws Exception {
    // Runs only after the stream completes, so the list already holds every collected ID.
    String messageIds = MessageFormatter.join(",", list);
    // If no message passed the filter, the list is empty and the call is still made.
    listener.activity.mPresenter.postMessageStateSetting(messageIds, 1);
  }
}

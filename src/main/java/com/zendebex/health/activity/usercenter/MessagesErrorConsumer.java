/*
 * Error handler for the bulk message stream; errors are swallowed, and the completion action with
 * its request does not run.
 */
package com.zendebex.health.activity.usercenter;

import io.reactivex.functions.Consumer;

class MessagesErrorConsumer implements Consumer<Throwable> {
  final MessagesDeleteConfirmListener listener;

  MessagesErrorConsumer(MessagesDeleteConfirmListener listener) {
    this.listener = listener;
  }

  @Override
  public void accept(Throwable throwable) throws Exception {
  }
}

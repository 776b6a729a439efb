/*
 * Error callback for the history import transaction; it only prints the failure's stack trace and
 * leaves the activity untouched.
 */
package com.zendebex.health.activity.chat;

import io.realm.Realm;

class WorkGroupHistoryTransactionError implements Realm.Transaction.OnError {
  final ChatWithStudioActivity activity;

  WorkGroupHistoryTransactionError(ChatWithStudioActivity activity) {
    this.activity = activity;
  }

  @Override public void onError(Throwable t) {
    t.printStackTrace();
  }
}

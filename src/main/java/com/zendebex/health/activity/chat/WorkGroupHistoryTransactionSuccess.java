/*
 * Success callback for the history import transaction; it logs one info line under the
 * ChatWithStudioActivity tag and changes nothing else.
 */
package com.zendebex.health.activity.chat;

import android.util.Log;

import io.realm.Realm;

class WorkGroupHistoryTransactionSuccess implements Realm.Transaction.OnSuccess {
  final ChatWithStudioActivity activity;

  WorkGroupHistoryTransactionSuccess(ChatWithStudioActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess() {
    Log.i ("ChatWithStudioActivity", "postWorkGroupChatHistorySuccess Realm.Transaction.OnSuccess()");
  }
}

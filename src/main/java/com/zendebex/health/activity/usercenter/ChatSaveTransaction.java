/*
 * Realm transaction built by LoginActivity to save one ChatParam.
 */
package com.zendebex.health.activity.usercenter;

import com.zendebex.xmpp.model.ChatParam;

import io.realm.Realm;

class ChatSaveTransaction implements Realm.Transaction {
  final LoginActivity activity;
  final ChatParam param;

  ChatSaveTransaction(LoginActivity activity, ChatParam param) {
    this.activity = activity;
    this.param = param;
  }

  @Override
  public void execute(Realm realm) {
    // insertOrUpdate replaces a stored object with the same primary key instead of adding a second
    // copy.
    realm.insertOrUpdate(param);
  }
}

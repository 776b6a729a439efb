/*
 * Forwards taps on a message's status icon in the friend chat to the activity, which shows the
 * send-failed dialog for that message.
 */
package com.zendebex.health.activity.chat;

import com.zendebex.xmpp.imui.messagelist.messages.RealmRecyclerViewAdapter;
import com.zendebex.xmpp.model.SingleMessageInfo;

class FriendStatusViewClickListener implements RealmRecyclerViewAdapter.OnMsgStatusViewClickListener<SingleMessageInfo> {
  final ChatWithFriendActivity activity;

  FriendStatusViewClickListener(ChatWithFriendActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStatusViewClick(SingleMessageInfo message) {
    activity.showSendMsgFailedDialog(message);
  }
}

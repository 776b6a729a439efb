/*
 * Long-press handler for the friend chat's message list that opens the activity's list popup for
 * some messages.
 */
package com.zendebex.health.activity.chat;

import android.view.View;

import com.zendebex.xmpp.imui.messagelist.commons.models.IMessage;
import com.zendebex.xmpp.imui.messagelist.messages.RealmRecyclerViewAdapter;
import com.zendebex.xmpp.model.SingleMessageInfo;

class FriendMsgLongClickListener implements RealmRecyclerViewAdapter.OnMsgLongClickListener<SingleMessageInfo> {

  final ChatWithFriendActivity activity;

  FriendMsgLongClickListener(ChatWithFriendActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onMessageLongClick(View view, SingleMessageInfo message) {
    // Only messages whose type equals the SEND_TEXT ordinal open the popup; long presses on any
    // other message type are ignored.
    if (message.getType() == IMessage.MessageType.SEND_TEXT.ordinal()) {
      activity.showListPopupIfNeed(view, message);
    }
  }
}

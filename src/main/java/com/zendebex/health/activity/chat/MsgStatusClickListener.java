/*
 * Forwards a tap on a single-chat message's status view to
 * ChatWithStudioActivity.showSendMsgFailedDialog, passing the tapped message.
 */
package com.zendebex.health.activity.chat;

import com.zendebex.xmpp.imui.messagelist.messages.RealmRecyclerViewAdapter;
import com.zendebex.xmpp.model.SingleMessageInfo;

class MsgStatusClickListener implements RealmRecyclerViewAdapter.OnMsgStatusViewClickListener<SingleMessageInfo> {

    final ChatWithStudioActivity activity;

    MsgStatusClickListener(ChatWithStudioActivity chatWithStudioActivity) {
        this.activity = chatWithStudioActivity;
    }

    @Override
    public void onStatusViewClick(SingleMessageInfo msg) {
        activity.showSendMsgFailedDialog(msg);
    }
}

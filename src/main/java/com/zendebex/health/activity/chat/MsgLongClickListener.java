/*
 * Long-pressing a single-chat message opens ChatWithStudioActivity's popup only for SEND_TEXT
 * messages; other message types are ignored.
 */
package com.zendebex.health.activity.chat;

import android.view.View;

import com.zendebex.xmpp.imui.messagelist.commons.models.IMessage;
import com.zendebex.xmpp.imui.messagelist.messages.RealmRecyclerViewAdapter;
import com.zendebex.xmpp.model.SingleMessageInfo;

class MsgLongClickListener implements RealmRecyclerViewAdapter.OnMsgLongClickListener<SingleMessageInfo> {

    final ChatWithStudioActivity activity;

    MsgLongClickListener(ChatWithStudioActivity chatWithStudioActivity) {
        this.activity = chatWithStudioActivity;
    }

    @Override
    public void onMessageLongClick(View view, SingleMessageInfo msg) {
        // The comparison uses the enum ordinal, so it relies on the constant order of
        // IMessage.MessageType.
        if (msg.getType() == IMessage.MessageType.SEND_TEXT.ordinal()) {
            activity.showListPopupIfNeed(view, msg);
        }
    }
}

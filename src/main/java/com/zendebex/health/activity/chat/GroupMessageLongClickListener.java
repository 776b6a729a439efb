/*
 * Long-pressing a group message reaches the activity's popup only for messages of type SEND_TEXT;
 * every other type is ignored.
 */
package com.zendebex.health.activity.chat;

import android.view.View;

import com.zendebex.xmpp.imui.messagelist.commons.models.IMessage;
import com.zendebex.xmpp.imui.messagelist.messages.RealmRecyclerViewAdapter;
import com.zendebex.xmpp.model.GroupMessageInfo;

class GroupMessageLongClickListener implements RealmRecyclerViewAdapter.OnMsgLongClickListener<GroupMessageInfo> {

    final ChatWithGroupActivity activity;

    GroupMessageLongClickListener(ChatWithGroupActivity chatWithGroupActivity) {
        this.activity = chatWithGroupActivity;
    }

    @Override
    public void onMessageLongClick(View view, GroupMessageInfo msg) {
        // The type is compared by ordinal, so this depends on the order of the
        // IMessage.MessageType constants.
        if (msg.getType() == IMessage.MessageType.SEND_TEXT.ordinal()) {
            activity.showListPopupIfNeed(view, msg);
        }
    }
}

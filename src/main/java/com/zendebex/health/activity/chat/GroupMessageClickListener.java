/*
 * Handles taps on group chat messages by type. Video messages, sent or received, with a non-empty
 * media path form one case; image messages, sent or received, form another.
 */
package com.zendebex.health.activity.chat;

import android.text.TextUtils;

import com.zendebex.xmpp.imui.messagelist.commons.models.IMessage;
import com.zendebex.xmpp.imui.messagelist.messages.RealmRecyclerViewAdapter;
import com.zendebex.xmpp.model.GroupMessageInfo;

class GroupMessageClickListener implements RealmRecyclerViewAdapter.OnMsgClickListener<GroupMessageInfo> {

    final ChatWithGroupActivity activity;

    GroupMessageClickListener(ChatWithGroupActivity chatWithGroupActivity) {
        this.activity = chatWithGroupActivity;
    }

    @Override
    public void onMessageClick(GroupMessageInfo groupMessageInfo) {
        // Types are matched by enum ordinal, so reordering IMessage.MessageType would change which
        // stored messages match which case.
        if (groupMessageInfo.getType() == IMessage.MessageType.RECEIVE_VIDEO.ordinal() ||
                groupMessageInfo.getType() == IMessage.MessageType.SEND_VIDEO.ordinal()) {
            // A video without a stored media path falls through with nothing done.
            if (!TextUtils.isEmpty(groupMessageInfo.getMediaFilePath())) {
            }
        } else if (groupMessageInfo.getType() == IMessage.MessageType.RECEIVE_IMAGE.ordinal() ||
                groupMessageInfo.getType() == IMessage.MessageType.SEND_IMAGE.ordinal()) {
        }
    }
}

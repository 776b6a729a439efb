/*
 * Handles taps on messages in the studio chat by checking the stored message type against the
 * video and image type ordinals.
 */
package com.zendebex.health.activity.chat;

import android.text.TextUtils;

import com.zendebex.xmpp.imui.messagelist.commons.models.IMessage;
import com.zendebex.xmpp.imui.messagelist.messages.RealmRecyclerViewAdapter;
import com.zendebex.xmpp.model.SingleMessageInfo;

class StudioMessageClickListener implements RealmRecyclerViewAdapter.OnMsgClickListener<SingleMessageInfo> {
    final ChatWithStudioActivity activity;

    StudioMessageClickListener(ChatWithStudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageClick(SingleMessageInfo message) {
        // The stored type is an int, which is why it is compared with ordinal(). Changing the
        // order of the MessageType constants would silently change which messages fall into these
        // branches.
        if (message.getType() == IMessage.MessageType.RECEIVE_VIDEO.ordinal()
                || message.getType() == IMessage.MessageType.SEND_VIDEO.ordinal()) {
            if (!TextUtils.isEmpty(message.getMediaFilePath())) {
            }
        } else if (message.getType() == IMessage.MessageType.RECEIVE_IMAGE.ordinal()
                || message.getType() == IMessage.MessageType.SEND_IMAGE.ordinal()){
        }
    }
}

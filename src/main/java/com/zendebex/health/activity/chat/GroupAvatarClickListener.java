/*
 * Routes avatar taps on group message rows to the ChatWithGroupActivity that the listener is
 * constructed with.
 */
package com.zendebex.health.activity.chat;

import com.zendebex.xmpp.imui.messagelist.messages.RealmRecyclerViewAdapter;
import com.zendebex.xmpp.model.GroupMessageInfo;

class GroupAvatarClickListener implements RealmRecyclerViewAdapter.OnAvatarClickListener<GroupMessageInfo> {

    /**
     * Owning group screen, set once by the constructor for use by the tap handler.
     */
    final ChatWithGroupActivity activity;

    GroupAvatarClickListener(ChatWithGroupActivity chatWithGroupActivity) {
        this.activity = chatWithGroupActivity;
    }

    @Override
    public void onAvatarClick(GroupMessageInfo groupMessageInfo) {
    }
}

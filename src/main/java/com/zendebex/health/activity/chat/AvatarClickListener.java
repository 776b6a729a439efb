/*
 * Routes avatar taps on single-chat message rows to the ChatWithStudioActivity that the listener
 * is constructed with.
 */
package com.zendebex.health.activity.chat;

import com.zendebex.xmpp.imui.messagelist.messages.RealmRecyclerViewAdapter;
import com.zendebex.xmpp.model.SingleMessageInfo;

class AvatarClickListener implements RealmRecyclerViewAdapter.OnAvatarClickListener<SingleMessageInfo> {

    /**
     * Owning screen, set once by the constructor so the tap handler can reach activity state.
     */
    final ChatWithStudioActivity activity;

    AvatarClickListener(ChatWithStudioActivity chatWithStudioActivity) {
        this.activity = chatWithStudioActivity;
    }

    @Override
    public void onAvatarClick(SingleMessageInfo msg) {
    }
}

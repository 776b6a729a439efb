/*
 * Reacts to each change of the studio chat's Realm message results. It scrolls to the bottom
 * first. When no messages are stored and the order state is above zero, it asks StudioPresenter
 * for that order's work group chat history.
 */
package com.zendebex.health.activity.chat;

import com.zendebex.health.mvp.presenter.StudioPresenter;
import com.zendebex.xmpp.model.SingleMessageInfo;

import io.realm.RealmChangeListener;

class StudioMessagesChangeListener implements RealmChangeListener<io.realm.RealmResults<SingleMessageInfo>> {

    final ChatWithStudioActivity activity;

    StudioMessagesChangeListener(ChatWithStudioActivity chatWithStudioActivity) {
        this.activity = chatWithStudioActivity;
    }

    @Override
    public void onChange(io.realm.RealmResults<SingleMessageInfo> realmResults) {
        this.activity.scrollToBottom();
        if (realmResults.isEmpty()) {
            // mServiceDetail is read without a null check, so it must be set before the results
            // can change.
            if (this.activity.mServiceDetail.getOrderState() > 0) {
                ((StudioPresenter) this.activity.mPresenter).getWorkGroupChatHistory(this.activity.mServiceDetail.getOrderID());
            }
        }
    }
}

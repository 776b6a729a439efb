/*
 * Scrolls the studio message list to position 0, skipping the scroll if the activity has been
 * destroyed by the time the runnable executes.
 */
package com.zendebex.health.activity.chat;

import android.content.Context;

import com.zendebex.health.util.SessionUtils;

class ScrollRunnable implements java.lang.Runnable {

    final ChatWithStudioActivity activity;

    ScrollRunnable(ChatWithStudioActivity chatWithStudioActivity) {
        this.activity = chatWithStudioActivity;
    }

    @Override
    public void run() {
        if (!SessionUtils.isContextDestroyed((Context) this.activity)) {
            this.activity.mChatView.getMessageListView().smoothScrollToPosition(0);
        }
    }
}

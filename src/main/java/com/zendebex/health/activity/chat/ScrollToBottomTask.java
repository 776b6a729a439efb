/*
 * Delayed task posted by scrollToBottom that smooth-scrolls the message list to position 0.
 */
package com.zendebex.health.activity.chat;

import com.zendebex.health.util.SessionUtils;

class ScrollToBottomTask implements Runnable {
    final ChatWithGroupActivity activity;

    ScrollToBottomTask(ChatWithGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Skips the scroll if the activity is destroyed by then, since the 200 ms post can outlive
        // it.
        if (!SessionUtils.isContextDestroyed(activity)) {
            activity.mChatView.getMessageListView().smoothScrollToPosition(0);
        }
    }
}

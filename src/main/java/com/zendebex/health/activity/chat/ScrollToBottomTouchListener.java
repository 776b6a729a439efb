/*
 * Scrolls the friend chat to its newest message on every touch event of the watched view.
 * Returning false leaves the event unconsumed, so the view still handles it as usual.
 */
package com.zendebex.health.activity.chat;

import android.view.MotionEvent;
import android.view.View;

class ScrollToBottomTouchListener implements View.OnTouchListener {
    final ChatWithFriendActivity activity;

    ScrollToBottomTouchListener(ChatWithFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.scrollToBottom();
        return false;
    }
}

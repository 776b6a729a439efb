/*
 * Scrolls the group chat to the bottom on every touch event received (down, move and up alike),
 * then returns false so the view still handles the touch.
 */
package com.zendebex.health.activity.chat;

import android.view.MotionEvent;
import android.view.View;

class GroupScrollTouchListener implements View.OnTouchListener {

    final ChatWithGroupActivity activity;

    GroupScrollTouchListener(ChatWithGroupActivity chatWithGroupActivity) {
        this.activity = chatWithGroupActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.activity.scrollToBottom();
        return false;
    }
}

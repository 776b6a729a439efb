/*
 * Touch handler that scrolls the studio chat to the bottom on every touch event and returns false,
 * so the view still handles the touch itself.
 */
package com.zendebex.health.activity.chat;

import android.view.MotionEvent;
import android.view.View;

class StudioTouchListener implements View.OnTouchListener {
  final ChatWithStudioActivity activity;

  StudioTouchListener(ChatWithStudioActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    activity.scrollToBottom();
    return false;
  }
}

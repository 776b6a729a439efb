/*
 * Touch handler for the friend chat: on a finger down it closes the input panel's menu and hides
 * the soft keyboard, and on a finger up it reports a click on the touched view.
 */
package com.zendebex.health.activity.chat;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.zendebex.xmpp.imui.chatinput.ChatInputView;

class FriendInputTouchListener implements View.OnTouchListener {
  final ChatWithFriendActivity activity;

  FriendInputTouchListener(ChatWithFriendActivity activity) {
    this.activity = activity;
  }

  @Override public boolean onTouch(View v, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        ChatInputView chatInputView = activity.mChatView.getChatInputView();
        if (chatInputView.getMenuState() == View.VISIBLE) {
          chatInputView.dismissMenuLayout();
        }

        try {
          View view = activity.getCurrentFocus();
          // Hiding needs both the input-method manager and a focused view, because the keyboard is
          // hidden through that view's window token; without focus nothing is hidden or cleared.
          if (activity.mImm != null && view != null) {
            activity.mImm.hideSoftInputFromWindow (view.getWindowToken(), 0);
            // Sets the window back to adjust-resize, so it resizes to make room the next time the
            // keyboard shows.
            activity.mWindow.setSoftInputMode (WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            v.clearFocus();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      case MotionEvent.ACTION_UP:
        v.performClick();
        break;
      default:
        break;
    }

    // Returning false leaves the event unconsumed, so the touched view still runs its own touch
    // handling.
    return false;
  }
}

/*
 * Handles touches on the group chat area. Finger down closes an open input extension menu and
 * hides the soft keyboard; finger up becomes a click. It returns false in every case, so the
 * view's own touch handling still runs.
 */
package com.zendebex.health.activity.chat;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.zendebex.xmpp.imui.chatinput.ChatInputView;

class GroupInputTouchListener implements View.OnTouchListener {

    final ChatWithGroupActivity activity;

    GroupInputTouchListener(ChatWithGroupActivity chatWithGroupActivity) {
        this.activity = chatWithGroupActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                ChatInputView mChatInputView = this.activity.mChatView.getChatInputView();
                //Hide ChatInputMenu when it's showing
                if (mChatInputView.getMenuState() == View.VISIBLE) {
                    // The menu is dismissed only while it is visible.
                    mChatInputView.dismissMenuLayout();
                }

                // 隐藏软键盘
                try {
                    // If no view currently has focus, this will return null
                    View view = this.activity.getCurrentFocus();
                    // Both the input method manager and a focused view must exist, since the
                    // keyboard is hidden through the focused view's window token.
                    if (this.activity.mImm != null && view != null) {
                        this.activity.mImm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        // Restores adjust-resize for the window once the keyboard is gone, then
                        // drops focus from the touched view.
                        activity.mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        v.clearFocus();
                    }
                } catch (Exception e) {
                    // Errors are printed and swallowed, so a failed hide never stops the touch
                    // from being processed.
                    e.printStackTrace();
                }
                break;
            case MotionEvent.ACTION_UP:
                // performClick is called so accessibility and click listeners still fire for a
                // view with a touch listener.
                v.performClick();
                break;
        }
        return false;
    }
}

/*
 * When the watched popup window is dismissed, this also dismisses the activity's mListPopup, so
 * both popups close together.
 */
package com.zendebex.health.activity.chat;

import android.widget.PopupWindow;

class PopupDismissListener2 implements PopupWindow.OnDismissListener {
    final ChatWithFriendActivity activity;

    PopupDismissListener2(ChatWithFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.mListPopup.dismiss();
    }
}

/*
 * Dismisses ChatWithGroupActivity's mListPopup whenever the popup that carries this listener
 * closes.
 */
package com.zendebex.health.activity.chat;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final ChatWithGroupActivity activity;

    PopupDismissListener(ChatWithGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.mListPopup.dismiss();
    }
}

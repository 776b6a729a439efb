/*
 * When the popup this listener is attached to closes, it also dismisses the activity's list popup.
 */
package com.zendebex.health.activity.chat;

import android.widget.PopupWindow;

class StudioPopupDismissListener implements PopupWindow.OnDismissListener {
  final ChatWithStudioActivity activity;

  StudioPopupDismissListener(ChatWithStudioActivity activity) {
    this.activity = activity;
  }

  @Override public void onDismiss() {
    activity.mListPopup.dismiss();
  }
}

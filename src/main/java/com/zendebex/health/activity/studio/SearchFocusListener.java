/*
 * Aligns the invite screen's contact search box. Its text is left-aligned while it has focus, and
 * it moves to the right on blur only when the box is empty. Typed text therefore stays
 * left-aligned after focus leaves.
 */
package com.zendebex.health.activity.studio;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

class SearchFocusListener implements View.OnFocusChangeListener {
  final InviteMemberActivity activity;

  SearchFocusListener(InviteMemberActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (hasFocus) {
      activity.edSearchContact.setGravity(Gravity.LEFT);
    } else {
      if (TextUtils.isEmpty(activity.edSearchContact.getText().toString())) {
        activity.edSearchContact.setGravity(Gravity.RIGHT);
      }
    }
  }
}

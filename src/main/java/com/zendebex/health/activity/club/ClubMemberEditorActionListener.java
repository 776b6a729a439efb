/*
 * When the keyboard's search action fires, stores the typed text in the activity's searchKey and
 * runs searchContact with it.
 */
package com.zendebex.health.activity.club;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class ClubMemberEditorActionListener implements TextView.OnEditorActionListener {
  final ClubMemberActivity activity;

  ClubMemberEditorActionListener(ClubMemberActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      activity.searchKey = v.getText().toString();
      activity.searchContact(activity.searchKey);
    }
    // Returning false leaves the action unconsumed, so the default handling for the action still
    // runs.
    return false;
  }
}

/*
 * Accepts focus changes for ClubMemberActivity's view and does nothing with them, because the
 * handler body is empty.
 */
package com.zendebex.health.activity.club;

import android.view.View;

class ClubMemberFocusListener implements View.OnFocusChangeListener {
  final ClubMemberActivity activity;

  ClubMemberFocusListener(ClubMemberActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
  }
}

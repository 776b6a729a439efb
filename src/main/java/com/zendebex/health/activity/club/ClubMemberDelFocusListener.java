/*
 * Accepts focus changes for ClubMemberDelActivity's view and ignores them, because the handler
 * body is empty.
 */
package com.zendebex.health.activity.club;

import android.view.View;

class ClubMemberDelFocusListener implements View.OnFocusChangeListener {
  final ClubMemberDelActivity activity;

  ClubMemberDelFocusListener(ClubMemberDelActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
  }
}

/*
 * Scrolls the member list from the side letter index. The adapter's findPosition maps a letter to
 * a row, and that row is placed at the top with offset 0. scrollToTop jumps to row 0.
 */
package com.zendebex.health.activity.club;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendebex.health.view.contacts.LetterView;

class ClubMemberLetterListener implements LetterView.LetterListener {
  final ClubMemberActivity activity;
  final LinearLayoutManager layoutManager;

  ClubMemberLetterListener(ClubMemberActivity activity,
      LinearLayoutManager layoutManager) {
    this.activity = activity;
    this.layoutManager = layoutManager;
  }

  @Override
  public void scrollToLetter(String letter) {
    // The result of findPosition goes straight to the layout manager without a range check.
    int position = activity.adapter.findPosition(letter);
    layoutManager.scrollToPositionWithOffset(position,0);
  }

  @Override
  public void scrollToTop() {
    layoutManager.scrollToPositionWithOffset(0,0);
  }
}

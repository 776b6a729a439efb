/*
 * Scrolls the contacts list in response to the letter index: jumping to the first row of a chosen
 * letter, or back to the top.
 */
package com.zendebex.health.activity.usercenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendebex.health.view.contacts.LetterView;

class ContactsLetterListener implements LetterView.LetterListener {
  final ContactsActivity activity;

  final LinearLayoutManager layoutManager;

  ContactsLetterListener(ContactsActivity activity, LinearLayoutManager linearLayoutManager) {
    this.activity = activity;
    layoutManager = linearLayoutManager;
  }

  @Override
  public void scrollToLetter(String letter) {
    // The adapter maps the letter to a row index; offset 0 puts that row flush with the top of the
    // list.
    layoutManager.scrollToPositionWithOffset(activity.adapter.findPosition(letter), 0);
  }

  @Override
  public void scrollToTop() {
    // Position 0 with offset 0 shows the very first row at the top edge.
    layoutManager.scrollToPositionWithOffset(0, 0);
  }
}

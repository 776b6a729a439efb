/*
 * Drives CreateClubActivity's contact list from the alphabet index bar. A letter scrolls to the
 * position the activity's adapter finds for it, and the top action returns to row 0.
 */
package com.zendebex.health.activity.club;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendebex.health.view.contacts.LetterView;

class CreateClubLetterListener implements LetterView.LetterListener {
    final CreateClubActivity activity;
    final LinearLayoutManager layoutManager;

    CreateClubLetterListener(final CreateClubActivity activity, final LinearLayoutManager linearLayoutManager) {

        this.activity = activity;
        layoutManager = linearLayoutManager;
    }

    @Override
    public void scrollToLetter(String letter) {
        layoutManager.scrollToPositionWithOffset(activity.adapter.findPosition(letter), 0);
    }

    @Override
    public void scrollToTop() {
        // Position 0 with offset 0 shows the very first row at the top edge.
        layoutManager.scrollToPositionWithOffset(0, 0);
    }
}

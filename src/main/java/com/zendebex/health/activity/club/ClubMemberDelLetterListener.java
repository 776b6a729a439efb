/*
 * Scrolls ClubMemberDelActivity's member list when the alphabet index bar is used. It jumps either
 * to the position the activity's adapter reports for a letter or back to the first row.
 */
package com.zendebex.health.activity.club;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendebex.health.view.contacts.LetterView;

class ClubMemberDelLetterListener implements LetterView.LetterListener {
    final ClubMemberDelActivity activity;
    final LinearLayoutManager layoutManager;

    ClubMemberDelLetterListener(final ClubMemberDelActivity activity, final LinearLayoutManager linearLayoutManager) {

        this.activity = activity;
        layoutManager = linearLayoutManager;
    }

    @Override
    public void scrollToLetter(String letter) {
        // Offset 0 puts the found row flush with the top edge of the list.
        layoutManager.scrollToPositionWithOffset(activity.adapter.findPosition(letter), 0);
    }

    @Override
    public void scrollToTop() {
        layoutManager.scrollToPositionWithOffset(0, 0);
    }
}

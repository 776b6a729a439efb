/*
 * Links the alphabet index bar to InviteMemberActivity's list. A letter is turned into its row by
 * the activity's adapter, and the list scrolls so that row sits at the top edge. The top action
 * jumps to row 0.
 */
package com.zendebex.health.activity.studio;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendebex.health.view.contacts.LetterView;

class InviteLetterScrollListener implements LetterView.LetterListener {
    final LinearLayoutManager layoutManager;
    final InviteMemberActivity activity;

    InviteLetterScrollListener(InviteMemberActivity memberActivity, LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        this.activity = memberActivity;
    }

    @Override
    public void scrollToLetter(String s) {
        int position = activity.adapter.findPosition(s);
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    @Override
    public void scrollToTop() {
        layoutManager.scrollToPositionWithOffset(0, 0);
    }
}

package com.zendebex.health.activity.usercenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendebex.health.view.contacts.LetterView;

/**
 * Connects the letter index to the list, scrolling AddFriendGroupActivity's contacts through the
 * given layout manager.
 */
class LetterScroller implements LetterView.LetterListener {
    final AddFriendGroupActivity activity;
    final LinearLayoutManager layoutManager;

    LetterScroller(AddFriendGroupActivity activity, LinearLayoutManager manager) {
        this.activity = activity;
        layoutManager = manager;
    }

    @Override
    public void scrollToLetter(String letter) {
        // Offset 0 places the letter's first row at the top. This relies on findPosition
        // returning a position inside the adapter.
        layoutManager.scrollToPositionWithOffset(activity.adapter.findPosition(letter), 0);
    }

    @Override
    public void scrollToTop() {
        layoutManager.scrollToPositionWithOffset(0, 0);
    }
}

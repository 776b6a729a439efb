/*
 * On each click, sends the letter fixed at construction to the LetterView's listener as a scroll
 * target; does nothing while no listener is set.
 */
package com.zendebex.health.view.contacts;

import android.view.View;

class LetterClickListener implements View.OnClickListener {
    final LetterView letterView;
    final String letter;

    LetterClickListener(LetterView letterView, String letter) {
        this.letterView = letterView;
        this.letter = letter;
    }

    @Override
    public void onClick(View v) {
        if (letterView.mListener != null) {
            letterView.mListener.scrollToLetter(this.letter);
        }
    }
}

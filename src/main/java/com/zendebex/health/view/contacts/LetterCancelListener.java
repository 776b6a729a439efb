/*
 * On click, asks the LetterView's listener to scroll to the top; does nothing when no listener is
 * set.
 */
package com.zendebex.health.view.contacts;

import android.view.View;

class LetterCancelListener implements View.OnClickListener {
    final LetterView letterView;

    LetterCancelListener(LetterView letterView) {
        this.letterView = letterView;
    }

    @Override
    public void onClick(View v) {
        if (letterView.mListener != null) {
            letterView.mListener.scrollToTop();
        }
    }
}

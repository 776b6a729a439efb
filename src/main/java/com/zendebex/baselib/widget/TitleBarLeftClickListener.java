/*
 * Sends a tap on the left image to titleBarLeftViewOnClick of the bar's current click listener,
 * read at click time; none means no action.
 */
package com.zendebex.baselib.widget;

import android.view.View;

class TitleBarLeftClickListener implements View.OnClickListener {
    final TitleBar titleBar;

    TitleBarLeftClickListener(TitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onClick(View v) {
        if (titleBar.titleBarClickListener != null) {
            titleBar.titleBarClickListener.titleBarLeftViewOnClick();
        }
    }
}

/*
 * Passes a tap on the center title to titleBarCenterViewOnClick of whichever click listener the
 * bar holds then, ignoring it when none.
 */
package com.zendebex.baselib.widget;

import android.view.View;

class TitleBarCenterClickListener implements View.OnClickListener {
    final TitleBar titleBar;

    TitleBarCenterClickListener(TitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onClick(View v) {
        if (titleBar.titleBarClickListener != null) {
            titleBar.titleBarClickListener.titleBarCenterViewOnClick();
        }
    }
}

/*
 * Forwards a tap on the second right text view to titleBarRightView2OnClick of the bar's current
 * click listener, read on each tap; none means no action.
 */
package com.zendebex.baselib.widget;

import android.view.View;

class TitleBarRightView2ClickListener implements View.OnClickListener {
    final TitleBar titleBar;

    TitleBarRightView2ClickListener(TitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onClick(View v) {
        if (titleBar.titleBarClickListener != null) {
            titleBar.titleBarClickListener.titleBarRightView2OnClick();
        }
    }
}

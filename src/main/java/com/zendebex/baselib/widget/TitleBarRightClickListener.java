/*
 * Relays a tap on the first right text view to titleBarRightViewOnClick of the bar's current click
 * listener; with none set nothing happens.
 */
package com.zendebex.baselib.widget;

import android.view.View;

class TitleBarRightClickListener implements View.OnClickListener {
    final TitleBar titleBar;

    TitleBarRightClickListener(TitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onClick(View v) {
        if (titleBar.titleBarClickListener != null) {
            titleBar.titleBarClickListener.titleBarRightViewOnClick();
        }
    }
}

/*
 * Relays a tap on the right image view to titleBarRightImageViewOnClick of the bar's current click
 * listener, looked up on each tap; none means no action.
 */
package com.zendebex.baselib.widget;

import android.view.View;

class TitleBarRightImageClickListener implements View.OnClickListener {
    final TitleBar titleBar;

    TitleBarRightImageClickListener(TitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onClick(View v) {
        if (titleBar.titleBarClickListener != null) {
            titleBar.titleBarClickListener.titleBarRightImageViewOnClick();
        }
    }
}

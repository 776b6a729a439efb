/*
 * Forwards a tap on the title bar's home image to titleBarBackHome of the bar's current click
 * listener; without one the tap is ignored.
 */
package com.zendebex.baselib.widget;

import android.view.View;

class TitleBarBackHomeClickListener implements View.OnClickListener {
    final TitleBar titleBar;

    TitleBarBackHomeClickListener(TitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onClick(View v) {
        if (titleBar.titleBarClickListener != null) {
            titleBar.titleBarClickListener.titleBarBackHome();
        }

    }
}

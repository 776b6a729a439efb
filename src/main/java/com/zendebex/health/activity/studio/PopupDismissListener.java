/*
 * Popup dismissal listener that holds a reference to the edit fragment; dismissing the popup runs
 * no code here.
 */
package com.zendebex.health.activity.studio;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final BriefIntroductionEditFragment fragment;

    PopupDismissListener(BriefIntroductionEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
    }
}

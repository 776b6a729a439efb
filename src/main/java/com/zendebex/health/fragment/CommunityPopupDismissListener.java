/*
 * Popup dismiss listener holding a CommunityFragment reference; onDismiss has an empty body, so
 * closing the popup runs no extra code.
 */
package com.zendebex.health.fragment;

import android.widget.PopupWindow;

class CommunityPopupDismissListener implements PopupWindow.OnDismissListener {
    final CommunityFragment fragment;

    CommunityPopupDismissListener(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
    }
}

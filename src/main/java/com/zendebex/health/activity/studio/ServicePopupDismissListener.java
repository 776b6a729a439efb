/*
 * Dismiss hook for InviteMemberDetailActivity's category popup. It holds the activity but does
 * nothing when the popup closes.
 */
package com.zendebex.health.activity.studio;

import android.widget.PopupWindow;

class ServicePopupDismissListener implements PopupWindow.OnDismissListener {
    final InviteMemberDetailActivity activity;

    ServicePopupDismissListener(InviteMemberDetailActivity memberDetailActivity) {
    this.activity = memberDetailActivity;
    }

    @Override
    public void onDismiss() {

    }
}

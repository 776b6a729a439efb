/*
 * Dismiss listener for a popup window, created with a HealthFragment. Its onDismiss method takes
 * no action.
 */
package com.zendebex.health.fragment;

import android.widget.PopupWindow;

class HealthFragmentDismissListener implements PopupWindow.OnDismissListener {
    final HealthFragment fragment;

    HealthFragmentDismissListener(HealthFragment healthFragment) {
        fragment = healthFragment;
    }

    @Override
    public void onDismiss() {
    }
}

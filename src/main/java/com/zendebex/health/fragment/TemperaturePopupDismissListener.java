/*
 * Popup dismiss listener holding a TemperatureLineChartFragment reference; onDismiss is empty, so
 * closing that popup runs no code of its own.
 */
package com.zendebex.health.fragment;

import android.widget.PopupWindow;

class TemperaturePopupDismissListener implements PopupWindow.OnDismissListener {
    final TemperatureLineChartFragment fragment;

    TemperaturePopupDismissListener(TemperatureLineChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
    }
}

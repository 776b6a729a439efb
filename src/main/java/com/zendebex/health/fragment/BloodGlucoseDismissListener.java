/*
 * Receives the popup window's dismiss callback for the blood glucose chart fragment; onDismiss has
 * an empty body.
 */
package com.zendebex.health.fragment;

import android.widget.PopupWindow;

class BloodGlucoseDismissListener implements PopupWindow.OnDismissListener {
  final BloodGlucoseLineChartFragment fragment;

  BloodGlucoseDismissListener(BloodGlucoseLineChartFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDismiss() {

  }
}

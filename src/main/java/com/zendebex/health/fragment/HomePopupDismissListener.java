/*
 * Handles the home fragment's popup dismiss event; onDismiss has an empty body.
 */
package com.zendebex.health.fragment;

import android.widget.PopupWindow;

class HomePopupDismissListener implements PopupWindow.OnDismissListener {
  final HomeFragment fragment;

  HomePopupDismissListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDismiss() {

  }
}

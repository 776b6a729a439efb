/*
 * Home popup dismiss listener; onDismiss returns at once and leaves fragment state unchanged.
 */
package com.zendebex.health.fragment;

import android.widget.PopupWindow;

class HomeDismissListener implements PopupWindow.OnDismissListener {
  final HomeFragment fragment;

  HomeDismissListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDismiss() {
  }
}

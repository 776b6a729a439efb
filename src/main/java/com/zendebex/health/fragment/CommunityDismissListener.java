/*
 * Popup dismiss listener for the community fragment; onDismiss returns at once, so closing the
 * popup changes no fragment state.
 */
package com.zendebex.health.fragment;

import android.widget.PopupWindow;

class CommunityDismissListener implements PopupWindow.OnDismissListener {
  final CommunityFragment fragment;

  CommunityDismissListener(CommunityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDismiss() {
  }
}

/*
 * Focus listener for the home fragment; gaining or losing focus returns without any effect.
 */
package com.zendebex.health.fragment;

import android.view.View;

class HomeFocusChangeListener implements View.OnFocusChangeListener {
  final HomeFragment fragment;

  HomeFocusChangeListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
  }
}

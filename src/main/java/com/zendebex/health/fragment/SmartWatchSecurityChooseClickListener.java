/*
 * Passes accepted taps and the tapped View on to SmartWatchSecurityFragment.onViewClicked; taps
 * inside the base's debounce window never reach doClick.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SmartWatchSecurityChooseClickListener extends DebouncingOnClickListener {
  final SmartWatchSecurityFragment_ViewBinding binding;

  final SmartWatchSecurityFragment fragment;

  SmartWatchSecurityChooseClickListener(SmartWatchSecurityFragment_ViewBinding binding,
      SmartWatchSecurityFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Runs on the main thread from the base's onClick.
   */
  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

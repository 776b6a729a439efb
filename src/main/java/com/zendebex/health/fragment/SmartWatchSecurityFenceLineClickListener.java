/*
 * Forwards a tap to SmartWatchSecurityFragment.onViewClicked; because DebouncingOnClickListener
 * keeps one static enabled flag, a tap here also briefly blocks taps on other such listeners.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SmartWatchSecurityFenceLineClickListener extends DebouncingOnClickListener {
  final SmartWatchSecurityFragment_ViewBinding binding;

  final SmartWatchSecurityFragment fragment;

  SmartWatchSecurityFenceLineClickListener(SmartWatchSecurityFragment_ViewBinding binding, SmartWatchSecurityFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

/*
 * Relays debounced taps to SmartWatchSecurityFragment.onViewClicked, passing the View that was
 * tapped.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SmartWatchSecurityParticlePathClickListener extends DebouncingOnClickListener {
  final SmartWatchSecurityFragment_ViewBinding binding;

  final SmartWatchSecurityFragment fragment;

  SmartWatchSecurityParticlePathClickListener(final SmartWatchSecurityFragment_ViewBinding binding,
      final SmartWatchSecurityFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * DebouncingOnClickListener's onClick clears its flag, posts the re-enable, then calls this;
   * repeat taps before that post runs are ignored.
   */
  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

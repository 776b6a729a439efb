/*
 * Relays debounced clicks from a HealthFragment view to HealthFragment.onViewClicked, so rapid
 * repeat taps are filtered first.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HealthFragmentScanClickListener extends DebouncingOnClickListener {
  final HealthFragment_ViewBinding binding;

  final HealthFragment fragment;

  HealthFragmentScanClickListener(HealthFragment_ViewBinding binding, HealthFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Passing the view along lets the shared handler branch on which view was clicked.
    fragment.onViewClicked(view);
  }
}

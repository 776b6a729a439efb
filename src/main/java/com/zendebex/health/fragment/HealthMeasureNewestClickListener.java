/*
 * Handles a tap by passing the tapped View straight to HealthFragment.onViewClicked; the
 * ButterKnife DebouncingOnClickListener base drops repeat taps before doClick runs.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HealthMeasureNewestClickListener extends DebouncingOnClickListener {
  final HealthFragment_ViewBinding binding;

  final HealthFragment fragment;

  HealthMeasureNewestClickListener(HealthFragment_ViewBinding binding, HealthFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

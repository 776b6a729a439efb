/*
 * Second debounced click forwarder for the body-fat chart screen, passing each accepted click to
 * BodyFatLineChartFragment.onViewClicked.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BodyFatLineChartSecondClickListener extends DebouncingOnClickListener {
  final BodyFatLineChartFragment_ViewBinding binding;

  final BodyFatLineChartFragment fragment;

  BodyFatLineChartSecondClickListener(BodyFatLineChartFragment_ViewBinding binding,
      BodyFatLineChartFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed through so the fragment can tell which view fired.
    fragment.onViewClicked(view);
  }
}

/*
 * Forwards taps to BodyFatLineChartFragment.onViewClicked with the tapped View; the
 * DebouncingOnClickListener base drops further taps until its posted re-enable runs.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BodyFatFourteenDayClickListener extends DebouncingOnClickListener {
  final BodyFatLineChartFragment_ViewBinding binding;
  final BodyFatLineChartFragment fragment;

  BodyFatFourteenDayClickListener(BodyFatLineChartFragment_ViewBinding binding,
      BodyFatLineChartFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Called only for taps the base lets through.
   */
  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

/*
 * Forwards debounced taps to WeightLineChartFragment.onViewClicked, the one handler all six
 * WeightLineChartFragment listeners here call.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WeightLineChartFourteenDayClickListener extends DebouncingOnClickListener {
  final WeightLineChartFragment_ViewBinding binding;

  final WeightLineChartFragment fragment;

  WeightLineChartFourteenDayClickListener(WeightLineChartFragment_ViewBinding binding,
      WeightLineChartFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Receives only taps the base has not filtered.
   */
  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

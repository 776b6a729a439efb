/*
 * Calls WeightLineChartFragment.onViewClicked with the tapped View for every tap the
 * DebouncingOnClickListener base accepts.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WeightLineChartThirtyDayClickListener extends DebouncingOnClickListener {
  final WeightLineChartFragment_ViewBinding binding;

  final WeightLineChartFragment fragment;

  WeightLineChartThirtyDayClickListener(WeightLineChartFragment_ViewBinding binding,
      WeightLineChartFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Filtered repeat taps never reach this method.
   */
  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

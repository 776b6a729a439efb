/*
 * Relays accepted taps to WeightLineChartFragment.onViewClicked, passing the tapped View.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WeightLineChartCancelClickListener extends DebouncingOnClickListener {

  final WeightLineChartFragment_ViewBinding binding;

  final WeightLineChartFragment fragment;

  WeightLineChartCancelClickListener(WeightLineChartFragment_ViewBinding binding,
      WeightLineChartFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * DebouncingOnClickListener calls this only while its shared flag is enabled, so a double tap
   * acts once.
   */
  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

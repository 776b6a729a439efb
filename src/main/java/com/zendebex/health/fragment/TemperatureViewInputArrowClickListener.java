/*
 * Sends clicks on its bound view to the temperature chart fragment's onViewClicked, which receives
 * that view; the debouncing base class drops rapid repeat taps first.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TemperatureViewInputArrowClickListener extends DebouncingOnClickListener {
  final TemperatureLineChartFragment_ViewBinding binding;

  final TemperatureLineChartFragment target;

  TemperatureViewInputArrowClickListener(TemperatureLineChartFragment_ViewBinding binding, TemperatureLineChartFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onViewClicked(view);
  }
}

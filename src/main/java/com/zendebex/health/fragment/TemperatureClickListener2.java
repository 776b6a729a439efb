/*
 * Passes clicks on a bound view to TemperatureLineChartFragment.onViewClicked after ButterKnife's
 * debouncing base drops rapid repeat clicks.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TemperatureClickListener2 extends DebouncingOnClickListener {
  final TemperatureLineChartFragment_ViewBinding viewBinding;

  final TemperatureLineChartFragment fragment;

  TemperatureClickListener2( TemperatureLineChartFragment_ViewBinding binding,  TemperatureLineChartFragment fragment) {
    this.viewBinding = binding;
    this.fragment = fragment;
  }

  /**
   * The View argument is what lets the shared handler tell sources apart.
   */
  @Override
  public void doClick( View view) {
    fragment.onViewClicked(view);
  }
}

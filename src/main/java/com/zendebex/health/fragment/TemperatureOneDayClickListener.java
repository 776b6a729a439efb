/*
 * Butter Knife click listener for TemperatureLineChartFragment: clicks arriving too soon after the
 * last one are dropped, and each accepted click goes with its view to onViewClicked.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TemperatureOneDayClickListener extends DebouncingOnClickListener {
  final TemperatureLineChartFragment_ViewBinding binding;
  final TemperatureLineChartFragment target;

  TemperatureOneDayClickListener(TemperatureLineChartFragment_ViewBinding binding, TemperatureLineChartFragment target)
  {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view)
  {
    this.target.onViewClicked(view);
  }
}

/*
 * Sends debounced clicks on a bound view of the weight chart to
 * WeightLineChartFragment.onViewClicked, passing the view so the fragment can tell which control
 * was tapped.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WeightLineChartInputArrowClickListener extends DebouncingOnClickListener {
  final WeightLineChartFragment_ViewBinding binding;

  final WeightLineChartFragment fragment;

  WeightLineChartInputArrowClickListener(WeightLineChartFragment_ViewBinding binding,
      WeightLineChartFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

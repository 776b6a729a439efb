/*
 * Passes accepted taps to WeightLineChartFragment.onViewClicked; because the debounce flag is
 * static in the base, one tap briefly blocks every debounced listener.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WeightSevenDayClickListener extends DebouncingOnClickListener {
  final WeightLineChartFragment_ViewBinding viewBinding;

  final WeightLineChartFragment fragment;

  WeightSevenDayClickListener( WeightLineChartFragment_ViewBinding binding,  WeightLineChartFragment fragment) {
    this.viewBinding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick( View view) {
    fragment.onViewClicked(view);
  }
}

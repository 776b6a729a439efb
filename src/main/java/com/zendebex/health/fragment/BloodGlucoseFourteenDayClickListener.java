/*
 * Forwards a debounced click on the fourteen-day view to
 * BloodGlucoseLineChartFragment.onViewClicked, shared with the other range views.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BloodGlucoseFourteenDayClickListener extends DebouncingOnClickListener {
  final BloodGlucoseLineChartFragment_ViewBinding viewBinding;

  final BloodGlucoseLineChartFragment fragment;

  BloodGlucoseFourteenDayClickListener( BloodGlucoseLineChartFragment_ViewBinding binding,  BloodGlucoseLineChartFragment fragment) {
    this.viewBinding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick( View view) {
    fragment.onViewClicked(view);
  }
}

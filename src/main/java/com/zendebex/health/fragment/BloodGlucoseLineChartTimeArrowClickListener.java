/*
 * Sends a debounced click on the time arrow to BloodGlucoseLineChartFragment.onViewClicked.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BloodGlucoseLineChartTimeArrowClickListener extends DebouncingOnClickListener {
  final BloodGlucoseLineChartFragment_ViewBinding binding;

  final BloodGlucoseLineChartFragment fragment;

  BloodGlucoseLineChartTimeArrowClickListener(BloodGlucoseLineChartFragment_ViewBinding binding,
      BloodGlucoseLineChartFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

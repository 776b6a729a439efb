/*
 * Routes a debounced click on the choose view to BloodGlucoseLineChartFragment.onViewClicked.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BloodGlucoseLineChartChooseClickListener extends DebouncingOnClickListener {
  final BloodGlucoseLineChartFragment_ViewBinding binding;

  final BloodGlucoseLineChartFragment fragment;

  BloodGlucoseLineChartChooseClickListener(BloodGlucoseLineChartFragment_ViewBinding binding,
      BloodGlucoseLineChartFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

/*
 * Forwards each click that gets through Butter Knife's debounce to the blood pressure chart
 * fragment's onViewClicked, passing the clicked view unchanged.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BloodPressureClickListener extends DebouncingOnClickListener {
  final BloodPressureLineChartFragment_ViewBinding binding;

  final BloodPressureLineChartFragment fragment;

  BloodPressureClickListener(final BloodPressureLineChartFragment_ViewBinding binding,
      final BloodPressureLineChartFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The fragment's single handler receives the view, so it can tell which bound view fired.
    fragment.onViewClicked(view);
  }
}

/*
 * Second debounced click handler for BloodPressureYearFragment that hands the clicked view to the
 * fragment's onViewClicked. The ButterKnife base class ignores repeat clicks until the main thread
 * turns clicks back on.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BloodPressureYearClickTwo extends DebouncingOnClickListener {
  final BloodPressureYearFragment_ViewBinding binding;

  final BloodPressureYearFragment fragment;

  BloodPressureYearClickTwo(BloodPressureYearFragment_ViewBinding binding,
      BloodPressureYearFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

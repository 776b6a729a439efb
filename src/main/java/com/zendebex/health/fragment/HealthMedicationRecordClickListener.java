/*
 * Forwards each tap that ButterKnife's debouncing base lets through to
 * HealthFragment.onViewClicked, with the tapped View as the argument the fragment decides on.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HealthMedicationRecordClickListener extends DebouncingOnClickListener {
  final HealthFragment_ViewBinding binding;

  final HealthFragment fragment;

  HealthMedicationRecordClickListener(HealthFragment_ViewBinding binding, HealthFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

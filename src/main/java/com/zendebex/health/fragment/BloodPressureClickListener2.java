/*
 * Forwards view clicks to the fragment's onViewClicked handler. The ButterKnife
 * DebouncingOnClickListener base class drops rapid repeat clicks before it calls doClick, so the
 * fragment sees at most one click from a quick burst.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BloodPressureClickListener2 extends DebouncingOnClickListener {
  final BloodPressureLineChartFragment_ViewBinding binding;

  final BloodPressureLineChartFragment fragment;

  BloodPressureClickListener2(BloodPressureLineChartFragment_ViewBinding binding, BloodPressureLineChartFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

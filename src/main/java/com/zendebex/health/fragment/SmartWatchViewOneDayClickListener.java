/*
 * Calls SmartWatchLineChartFragment.onViewClicked for each tap that DebouncingOnClickListener
 * accepts, passing along the View that was tapped.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SmartWatchViewOneDayClickListener extends DebouncingOnClickListener {
  final SmartWatchLineChartFragment_ViewBinding binding;

  final SmartWatchLineChartFragment target;

  SmartWatchViewOneDayClickListener(SmartWatchLineChartFragment_ViewBinding binding, SmartWatchLineChartFragment target) {
    this.binding = binding;
    this.target = target;
  }

  /**
   * A tap arriving before the base's posted re-enable is dropped.
   */
  @Override
  public void doClick(View view) {
    this.target.onViewClicked(view);
  }
}

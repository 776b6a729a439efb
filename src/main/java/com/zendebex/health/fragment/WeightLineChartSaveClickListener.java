/*
 * Hands each accepted tap to WeightLineChartFragment.onViewClicked; a second tap before
 * DebouncingOnClickListener's posted re-enable runs is dropped and never reaches doClick.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WeightLineChartSaveClickListener extends DebouncingOnClickListener {
  final WeightLineChartFragment_ViewBinding binding;

  final WeightLineChartFragment fragment;

  WeightLineChartSaveClickListener(WeightLineChartFragment_ViewBinding binding,
      WeightLineChartFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

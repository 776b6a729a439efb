package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WeightLineChartClickListener3 extends DebouncingOnClickListener {
  final WeightLineChartFragment_ViewBinding binding;

  final WeightLineChartFragment fragment;

  WeightLineChartClickListener3(WeightLineChartFragment_ViewBinding binding,
      WeightLineChartFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

/*
 * Hands each accepted tap and its View to BodyFatLineChartFragment.onViewClicked, the method
 * BodyFatFourteenDayClickListener and BodyFatSevenDayClickListener also call.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BodyFatLineChartInputArrowClickListener extends DebouncingOnClickListener {
  final BodyFatLineChartFragment_ViewBinding binding;
  /**
   * Target of every click, fixed at construction.
   */
  final BodyFatLineChartFragment target;

  BodyFatLineChartInputArrowClickListener(BodyFatLineChartFragment_ViewBinding binding,
      BodyFatLineChartFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}

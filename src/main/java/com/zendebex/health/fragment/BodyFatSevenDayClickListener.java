/*
 * Passes each click that gets past DebouncingOnClickListener's lock to
 * BodyFatLineChartFragment.onViewClicked; that lock is a static flag in the base, so one tap
 * briefly blocks every such listener.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/*
 * 类名: BodyFatSevenDayClickListener
 *
 * 包路径: com.zendebex.health.fragment
 */
class BodyFatSevenDayClickListener extends DebouncingOnClickListener {
  final BodyFatLineChartFragment_ViewBinding binding;

  final BodyFatLineChartFragment fragment;

  BodyFatSevenDayClickListener(BodyFatLineChartFragment_ViewBinding binding, BodyFatLineChartFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}

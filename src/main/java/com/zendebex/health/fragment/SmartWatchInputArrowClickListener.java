/*
 * Forwards each tap the base accepts to SmartWatchLineChartFragment.onViewClicked, as the other
 * SmartWatchLineChartFragment listeners do.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SmartWatchInputArrowClickListener extends DebouncingOnClickListener {
  final SmartWatchLineChartFragment_ViewBinding viewBinding;

  final SmartWatchLineChartFragment fragment;

  SmartWatchInputArrowClickListener( SmartWatchLineChartFragment_ViewBinding binding,  SmartWatchLineChartFragment fragment) {
    this.viewBinding = binding;
    this.fragment = fragment;
  }

  /**
   * The View given is the one tapped, passed on unchanged.
   */
  @Override
  public void doClick( View view) {
    fragment.onViewClicked(view);
  }
}

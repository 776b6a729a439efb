/*
 * Forwards debounced taps to SmartWatchYearFragment.onViewClicked, the handler
 * SmartWatchYearArrowRightClickListener also calls, passing the View tapped.
 */
package com.zendebex.health.fragment;

import android.view.View;

class SmartWatchYearArrowLeftClickListener extends butterknife.internal.DebouncingOnClickListener {
  final SmartWatchYearFragment_ViewBinding binding;
  final SmartWatchYearFragment fragment;

  SmartWatchYearArrowLeftClickListener(SmartWatchYearFragment_ViewBinding viewBinding, SmartWatchYearFragment target) {
    super();
    binding = viewBinding;
    fragment = target;
  }

  /**
   * Only taps the base accepts reach this.
   */
  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

/*
 * Delivers taps to SmartWatchSecurityFragment.onViewClicked, the handler the choose, fence-line
 * and particle-path listeners also call.
 */
package com.zendebex.health.fragment;

import android.view.View;

class SmartWatchSecurityCancelClickListener extends butterknife.internal.DebouncingOnClickListener {
  final SmartWatchSecurityFragment_ViewBinding binding;
  final SmartWatchSecurityFragment fragment;

  SmartWatchSecurityCancelClickListener(SmartWatchSecurityFragment_ViewBinding viewBinding, SmartWatchSecurityFragment target) {
    super();
    binding = viewBinding;
    fragment = target;
  }

  /**
   * Reached only for taps the base accepts.
   */
  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

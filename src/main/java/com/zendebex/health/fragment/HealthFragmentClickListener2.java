/*
 * Hands each click that gets through ButterKnife's debouncing to HealthFragment.onViewClicked,
 * passing along the clicked view so one handler there can serve several controls.
 */
package com.zendebex.health.fragment;

import android.view.View;

class HealthFragmentClickListener2 extends butterknife.internal.DebouncingOnClickListener {
  final HealthFragment_ViewBinding binding;
  final HealthFragment fragment;

  HealthFragmentClickListener2(HealthFragment_ViewBinding viewBinding, HealthFragment target) {
    super();
    binding = viewBinding;
    fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

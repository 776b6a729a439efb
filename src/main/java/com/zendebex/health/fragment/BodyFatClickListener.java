/*
 * Forwards each click that gets through its ButterKnife debouncing base class to the body-fat
 * chart fragment's onViewClicked, passing the view so the fragment can tell controls apart.
 */
package com.zendebex.health.fragment;

import android.view.View;

class BodyFatClickListener extends butterknife.internal.DebouncingOnClickListener {
  final BodyFatLineChartFragment_ViewBinding binding;
  final BodyFatLineChartFragment fragment;

  BodyFatClickListener(BodyFatLineChartFragment_ViewBinding viewBinding, BodyFatLineChartFragment target) {
    super();
    binding = viewBinding;
    fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

/*
 * Forwards debounced clicks from a view in the body-fat chart screen to
 * BodyFatLineChartFragment.onViewClicked.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BodyFatLineChartClickListener extends DebouncingOnClickListener {
  final BodyFatLineChartFragment_ViewBinding binding;

  final BodyFatLineChartFragment fragment;

  BodyFatLineChartClickListener(BodyFatLineChartFragment_ViewBinding binding,
      BodyFatLineChartFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The base class filters rapid repeat clicks before this runs, so the fragment sees one call
    // per accepted tap.
    fragment.onViewClicked(view);
  }
}

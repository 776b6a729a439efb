/*
 * Another debounced click relay for HealthFragment that routes accepted clicks into
 * HealthFragment.onViewClicked.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HealthFragmentSecondClickListener extends DebouncingOnClickListener {
  final HealthFragment_ViewBinding binding;

  final HealthFragment fragment;

  HealthFragmentSecondClickListener(HealthFragment_ViewBinding binding,
      HealthFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Filtering of repeat clicks happens in the base class before this call.
    fragment.onViewClicked(view);
  }
}

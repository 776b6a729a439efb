/*
 * Second debounced click handler for HealthFragment that passes the clicked view to onViewClicked.
 * Extra clicks are ignored until the main thread turns clicks back on.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HealthClickTwo extends DebouncingOnClickListener {
  final HealthFragment_ViewBinding binding;

  final HealthFragment fragment;

  HealthClickTwo(HealthFragment_ViewBinding binding, HealthFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

/*
 * A debounced click handler: DebouncingOnClickListener filters rapid repeat taps and passes each
 * accepted click to doClick, which hands the clicked view to the fragment's onViewClicked.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/*
 * 类名: HealthClickListener
 *
 * 包路径: com.zendebex.health.fragment
 */
class HealthClickListener extends DebouncingOnClickListener {
  final HealthFragment_ViewBinding binding;

  final HealthFragment fragment;

  HealthClickListener(HealthFragment_ViewBinding binding, HealthFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}

/*
 * Debounced click handler that hands the clicked view to PayWayDialogFragment.onViewClicked. The
 * ButterKnife base class drops a repeat click that comes before clicks are turned back on.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayWayClickThree extends DebouncingOnClickListener {
  final PayWayDialogFragment_ViewBinding binding;

  final PayWayDialogFragment fragment;

  PayWayClickThree(PayWayDialogFragment_ViewBinding binding, PayWayDialogFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

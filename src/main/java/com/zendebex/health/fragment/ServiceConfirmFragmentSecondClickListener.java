package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same behaviour as ServiceConfirmFragmentClickListener: it passes the clicked view to
 * onViewClicked. The binding field is unused.
 */
class ServiceConfirmFragmentSecondClickListener extends DebouncingOnClickListener {
  final ServiceConfirmFragment_ViewBinding binding;

  final ServiceConfirmFragment fragment;

  ServiceConfirmFragmentSecondClickListener(ServiceConfirmFragment_ViewBinding binding,
      ServiceConfirmFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

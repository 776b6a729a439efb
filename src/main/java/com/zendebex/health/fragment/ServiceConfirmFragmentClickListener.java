package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes debounced clicks to ServiceConfirmFragment.onViewClicked with the clicked view. The
 * binding field is stored but never read here.
 */
class ServiceConfirmFragmentClickListener extends DebouncingOnClickListener {
  final ServiceConfirmFragment_ViewBinding binding;

  final ServiceConfirmFragment fragment;

  ServiceConfirmFragmentClickListener(ServiceConfirmFragment_ViewBinding binding,
      ServiceConfirmFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

/*
 * Debounced click handler that forwards the clicked view to
 * SmartWatchSecurityFragment.onViewClicked. The ButterKnife base class drops a repeat click that
 * comes before clicks are turned back on.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SecurityClickFour extends DebouncingOnClickListener {
  final SmartWatchSecurityFragment_ViewBinding binding;

  final SmartWatchSecurityFragment fragment;

  SecurityClickFour(SmartWatchSecurityFragment_ViewBinding binding,
      SmartWatchSecurityFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

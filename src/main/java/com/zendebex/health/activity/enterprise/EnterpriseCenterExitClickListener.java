/*
 * Forwards clicks to EnterpriseCenterFragment.onViewClicked, debounced by ButterKnife so that a
 * fast double tap is handled once.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnterpriseCenterExitClickListener extends DebouncingOnClickListener {
  final EnterpriseCenterFragment_ViewBinding binding;
  final EnterpriseCenterFragment fragment;

  EnterpriseCenterExitClickListener(EnterpriseCenterFragment_ViewBinding binding,
      EnterpriseCenterFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Passes the tapped View straight to the fragment's single click handler.
   */
  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

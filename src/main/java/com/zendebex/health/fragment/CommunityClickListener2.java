/*
 * Passes clicks on a bound view to CommunityFragment.onViewClicked after ButterKnife's debouncing
 * base drops rapid repeat clicks.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommunityClickListener2 extends DebouncingOnClickListener {
  final CommunityFragment_ViewBinding viewBinding;

  final CommunityFragment fragment;

  CommunityClickListener2( CommunityFragment_ViewBinding binding,  CommunityFragment fragment) {
    this.viewBinding = binding;
    this.fragment = fragment;
  }

  /**
   * This shares the handler with the other listeners, so the clicked View tells sources apart.
   */
  @Override
  public void doClick( View view) {
    fragment.onViewClicked(view);
  }
}

/*
 * Passes clicks on a bound view to HomeFragment.onViewClicked; ButterKnife's debouncing base drops
 * rapid repeat clicks first.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeClickListener3 extends DebouncingOnClickListener {
  final HomeFragment_ViewBinding viewBinding;

  final HomeFragment fragment;

  HomeClickListener3( HomeFragment_ViewBinding binding,  HomeFragment fragment) {
    this.viewBinding = binding;
    this.fragment = fragment;
  }

  /**
   * The handler is shared, so the View argument identifies the source.
   */
  @Override
  public void doClick( View view) {
    fragment.onViewClicked(view);
  }
}

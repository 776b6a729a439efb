/*
 * Passes clicks on a bound view to MineFragment.onViewClicked; ButterKnife's debouncing base drops
 * rapid repeat clicks before doClick.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineClickListener22 extends DebouncingOnClickListener {
  final MineFragment_ViewBinding viewBinding;

  final MineFragment fragment;

  MineClickListener22( MineFragment_ViewBinding binding,  MineFragment fragment) {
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

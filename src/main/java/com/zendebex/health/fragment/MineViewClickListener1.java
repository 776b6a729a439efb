/*
 * Forwards clicks on a bound view of the mine fragment to MineFragment.onViewClicked, passing that
 * view; the debouncing base class drops rapid repeat taps.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineViewClickListener1 extends DebouncingOnClickListener {
  final MineFragment_ViewBinding binding;

  final MineFragment target;

  MineViewClickListener1(MineFragment_ViewBinding binding, MineFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onViewClicked(view);
  }
}

/*
 * Butter Knife debounced click listener: each accepted click goes with its view to
 * MineFragment.onViewClicked, and the binding reference is only stored.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineFragmentClickListener32 extends DebouncingOnClickListener {
  final MineFragment_ViewBinding binding;
  final MineFragment target;

  MineFragmentClickListener32(MineFragment_ViewBinding binding, MineFragment target)
  {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view)
  {
    this.target.onViewClicked(view);
  }
}

/*
 * Click handler that, once the debouncing base class lets a click through, passes the clicked view
 * to the target fragment's onViewClicked handler.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineFragmentClickListener7 extends DebouncingOnClickListener {
  final MineFragment_ViewBinding binding;
  final MineFragment target;

  MineFragmentClickListener7(MineFragment_ViewBinding binding, MineFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}

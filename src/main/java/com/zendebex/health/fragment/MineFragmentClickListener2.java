/*
 * Passes each click that gets through the debouncing base class on to MineFragment.onViewClicked,
 * along with the view that was tapped.
 */
package com.zendebex.health.fragment;

import android.view.View;

class MineFragmentClickListener2 extends butterknife.internal.DebouncingOnClickListener {
  final MineFragment_ViewBinding binding;
  final MineFragment fragment;

  MineFragmentClickListener2(MineFragment_ViewBinding viewBinding, MineFragment target) {
    super();
    binding = viewBinding;
    fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

/*
 * Sends each click that gets through ButterKnife's debouncing to MineFragment.onViewClicked,
 * together with the clicked view, so the fragment can tell controls apart.
 */
package com.zendebex.health.fragment;

import android.view.View;

class MineFragmentClickListener1 extends butterknife.internal.DebouncingOnClickListener {
  final MineFragment_ViewBinding binding;
  final MineFragment fragment;

  MineFragmentClickListener1(MineFragment_ViewBinding viewBinding, MineFragment target) {
    super();
    binding = viewBinding;
    fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

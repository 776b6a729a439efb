/*
 * Hands clicks to EnterpriseCenterFragment.onViewClicked, with ButterKnife's
 * DebouncingOnClickListener stopping repeat taps until the view's next posted frame.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnterpriseCenterClientInfoClickListener extends DebouncingOnClickListener {
  final EnterpriseCenterFragment_ViewBinding binding;

  final EnterpriseCenterFragment fragment;

   EnterpriseCenterClientInfoClickListener(EnterpriseCenterFragment_ViewBinding binding, EnterpriseCenterFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Receives only accepted clicks and forwards the tapped View unchanged to the fragment.
   */
  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

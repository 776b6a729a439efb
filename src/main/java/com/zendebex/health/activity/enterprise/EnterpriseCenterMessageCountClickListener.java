/*
 * Sends clicks to EnterpriseCenterFragment.onViewClicked after ButterKnife's debounce, which
 * blocks every debounced listener until the next frame.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnterpriseCenterMessageCountClickListener extends DebouncingOnClickListener {
  final EnterpriseCenterFragment_ViewBinding binding;
  final EnterpriseCenterFragment fragment;

  EnterpriseCenterMessageCountClickListener(EnterpriseCenterFragment_ViewBinding binding, EnterpriseCenterFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Called only for a click the base class accepted; the View is forwarded unchanged.
   */
  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

/*
 * Click listener that forwards a click to EnterpriseCenterFragment.onViewClicked;
 * DebouncingOnClickListener drops clicks arriving in quick succession, so a double tap reaches the
 * fragment only once.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnterpriseCenterFragmentClickListener extends DebouncingOnClickListener {
  final EnterpriseCenterFragment_ViewBinding binding;

  final EnterpriseCenterFragment fragment;

  EnterpriseCenterFragmentClickListener(EnterpriseCenterFragment_ViewBinding binding, EnterpriseCenterFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}

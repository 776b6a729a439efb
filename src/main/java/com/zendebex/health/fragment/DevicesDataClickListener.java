/*
 * ButterKnife debounced click handler: rapid repeat taps are dropped, and an accepted tap calls
 * the fragment's onViewClicked without passing the tapped view.
 */
package com.zendebex.health.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DevicesDataClickListener extends DebouncingOnClickListener {

  final DevicesDataFragment_ViewBinding binding;

  final DevicesDataFragment fragment;

  DevicesDataClickListener(DevicesDataFragment_ViewBinding binding,
      DevicesDataFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked();
  }
}

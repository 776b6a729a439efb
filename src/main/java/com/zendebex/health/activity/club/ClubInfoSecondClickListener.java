/*
 * A second debounced click forwarder for ClubInfoActivity, sending each accepted tap to the same
 * onViewClicked handler with the tapped view.
 */
package com.zendebex.health.activity.club;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClubInfoSecondClickListener extends DebouncingOnClickListener {
  final ClubInfoActivity_ViewBinding binding;

  final ClubInfoActivity activity;

  ClubInfoSecondClickListener(ClubInfoActivity_ViewBinding binding, ClubInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

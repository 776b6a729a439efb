/*
 * Debounced click forwarder for ClubMemberActivity, sending each accepted tap to onViewClicked so
 * that method can branch on the view.
 */
package com.zendebex.health.activity.club;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClubMemberClickListener extends DebouncingOnClickListener {
  final ClubMemberActivity_ViewBinding binding;

  final ClubMemberActivity activity;

  ClubMemberClickListener(ClubMemberActivity_ViewBinding binding, ClubMemberActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

/*
 * Debounced click listener that the view binding puts on the submit button. The base class filters
 * out rapid repeat clicks before doClick runs. doClick passes the view to onViewClicked, whose id
 * switch takes the submit path.
 */
package com.zendebex.health.activity.studio;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
  final InviteMemberDetailActivity_ViewBinding binding;

  final InviteMemberDetailActivity activity;

  SubmitClickListener(InviteMemberDetailActivity_ViewBinding viewBinding, InviteMemberDetailActivity target) {
    binding = viewBinding;
    this.activity=target;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}

package com.zendebex.health.activity.studio;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that the view binding puts on the category field. The base class
 * filters out rapid repeat clicks before doClick runs. doClick passes the view to onViewClicked,
 * which opens the category popup.
 */
class TvCategoryClickListener extends DebouncingOnClickListener {
  final InviteMemberDetailActivity_ViewBinding binding;
  final InviteMemberDetailActivity activity;

  TvCategoryClickListener(InviteMemberDetailActivity_ViewBinding viewBinding, InviteMemberDetailActivity target) {
    binding = viewBinding;
    this.activity = target;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}

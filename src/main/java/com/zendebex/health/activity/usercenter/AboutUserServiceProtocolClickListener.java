/*
 * Debounced click handler for the user service protocol entry; it forwards the view to
 * AboutActivity.onViewClicked, where the activity picks the action.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutUserServiceProtocolClickListener extends DebouncingOnClickListener {
  final AboutActivity_ViewBinding binding;

  final AboutActivity activity;

  AboutUserServiceProtocolClickListener(AboutActivity_ViewBinding binding, AboutActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

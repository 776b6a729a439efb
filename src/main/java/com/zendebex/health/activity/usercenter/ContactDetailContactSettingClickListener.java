/*
 * Passes clicks to ContactDetailActivity.onViewClicked, with ButterKnife's
 * DebouncingOnClickListener ignoring repeat taps until the view's posted re-enable runs.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactDetailContactSettingClickListener extends DebouncingOnClickListener {
  final ContactDetailActivity_ViewBinding binding;
  final ContactDetailActivity activity;

  ContactDetailContactSettingClickListener(ContactDetailActivity_ViewBinding binding,
      ContactDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Called once per accepted click; hands the tapped View to the activity.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

/*
 * Routes clicks to ContactDetailActivity.onViewClicked after ButterKnife's debounce, so a quick
 * double tap is handled only once.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactDetailSendMessageClickListener extends DebouncingOnClickListener {
  final ContactDetailActivity_ViewBinding binding;
  final ContactDetailActivity activity;

  ContactDetailSendMessageClickListener(ContactDetailActivity_ViewBinding binding, ContactDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Forwards the View unchanged to the activity's single click handler.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

/*
 * Debounced click handler for ContactSettingActivity that calls the no-argument onViewClicked, so
 * the clicked view is not passed on to the activity.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactSettingClickListener extends DebouncingOnClickListener {
  final ContactSettingActivity_ViewBinding binding;

  final ContactSettingActivity activity;

  ContactSettingClickListener(ContactSettingActivity_ViewBinding binding,
      ContactSettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}

/*
 * Sends a debounced click on the birthday view to PersonalEditActivity.onViewClicked.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalEditBirthdayClickListener extends DebouncingOnClickListener {
  final PersonalEditActivity_ViewBinding binding;

  final PersonalEditActivity activity;

  PersonalEditBirthdayClickListener(PersonalEditActivity_ViewBinding binding, PersonalEditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

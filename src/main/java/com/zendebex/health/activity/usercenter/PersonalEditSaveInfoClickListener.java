/*
 * Forwards a debounced click on the save view to PersonalEditActivity.onViewClicked.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalEditSaveInfoClickListener extends DebouncingOnClickListener {
  final PersonalEditActivity_ViewBinding binding;
  final PersonalEditActivity activity;

  PersonalEditSaveInfoClickListener(PersonalEditActivity_ViewBinding binding,
      PersonalEditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

/*
 * Forwards each debounced click on the sex row to PersonalEditActivity.onViewClicked with the
 * clicked view.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalEditSexClickListener extends DebouncingOnClickListener {
  final PersonalEditActivity_ViewBinding binding;
  final PersonalEditActivity activity;

  PersonalEditSexClickListener(PersonalEditActivity_ViewBinding binding, PersonalEditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Clicks the DebouncingOnClickListener base class drops never arrive here, so fast double taps
   * trigger the handler once.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

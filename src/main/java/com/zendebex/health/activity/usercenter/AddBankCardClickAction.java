/*
 * Forwards debounced clicks on a bound add-bank-card view to the activity's shared onViewClicked
 * handler.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddBankCardClickAction extends DebouncingOnClickListener {
  final AddBankCardActivity_ViewBinding binding;

  final AddBankCardActivity target;

  AddBankCardClickAction(AddBankCardActivity_ViewBinding binding, AddBankCardActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed along so the handler can tell which control fired.
    target.onViewClicked(view);
  }
}

/*
 * Sends debounced clicks on a bound contacts-screen view to the activity's shared onViewClicked
 * handler.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactsClickAction extends DebouncingOnClickListener {
  final ContactsActivity_ViewBinding binding;

  final ContactsActivity target;

  ContactsClickAction(ContactsActivity_ViewBinding binding, ContactsActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed on so the handler can tell which control fired.
    target.onViewClicked(view);
  }
}

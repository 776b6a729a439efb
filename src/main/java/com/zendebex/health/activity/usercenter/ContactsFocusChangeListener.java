/*
 * Focus listener for the contacts screen; gaining or losing focus has no effect here.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;

class ContactsFocusChangeListener implements View.OnFocusChangeListener {
  final ContactsActivity activity;

  ContactsFocusChangeListener(ContactsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
  }
}

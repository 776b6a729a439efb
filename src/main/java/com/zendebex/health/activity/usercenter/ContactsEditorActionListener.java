/*
 * Runs a contact search when the keyboard's search key is pressed in the search box, using the
 * box's current text.
 */
package com.zendebex.health.activity.usercenter;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class ContactsEditorActionListener implements TextView.OnEditorActionListener {
  final ContactsActivity activity;

  ContactsEditorActionListener(ContactsActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      // The query is stored on the activity before searching, so it remains available after this
      // call.
      activity.searchKey = v.getText().toString();
      activity.searchContact(activity.searchKey);
    }
    // Returning false leaves the event unconsumed, so default editor handling still runs.
    return false;
  }
}

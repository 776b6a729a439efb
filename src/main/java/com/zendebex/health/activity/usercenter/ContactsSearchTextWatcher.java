/*
 * Keeps the contact search box in step with its text: when emptied it restores the full friend
 * list and right-aligns the field, and once text is entered it left-aligns it.
 */
package com.zendebex.health.activity.usercenter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;

class ContactsSearchTextWatcher implements TextWatcher {
  final ContactsActivity activity;

  ContactsSearchTextWatcher(ContactsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable s) {
    // Clearing the query brings back mUserFriendList in full; typing never filters here, that is
    // left to ContactsEditorActionListener on the search key.
    if (TextUtils.isEmpty(s.toString())) {
      activity.adapter.setFriendList(activity.mUserFriendList);
    }
    if(!TextUtils.isEmpty(s.toString())) {
      activity.edSearchContact.setGravity(Gravity.LEFT);
    } else {
      // The field is re-read before right-aligning, so the gravity only flips when the widget
      // itself is empty.
      if(TextUtils.isEmpty(activity.edSearchContact.getText().toString())) {
        activity.edSearchContact.setGravity(Gravity.RIGHT);
      }
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }
}

/*
 * Watches ClubMemberActivity's search box. Once the text is cleared, the adapter gets the full
 * mUserFriendList back. Alignment goes left while text is present and right when the box is empty.
 */
package com.zendebex.health.activity.club;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;

class ClubMemberSearchWatcher implements TextWatcher {
  final ClubMemberActivity activity;

  ClubMemberSearchWatcher(ClubMemberActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count,
                                int after) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    if (TextUtils.isEmpty(s.toString())) {
      // Non-empty text does not filter here; filtering happens only through the editor's search
      // action.
      activity.adapter.setFriendList(activity.mUserFriendList);
    }

    if (!TextUtils.isEmpty(s.toString())) {
      activity.edSearchContact.setGravity(Gravity.LEFT);
    } else {
      // Right alignment waits until the field's own text is also empty.
      if(TextUtils.isEmpty(activity.edSearchContact.getText().toString())){
        activity.edSearchContact.setGravity(Gravity.RIGHT);
      }
    }
  }
}

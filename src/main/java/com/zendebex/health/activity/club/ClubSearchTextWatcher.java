package com.zendebex.health.activity.club;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;

/**
 * Clearing the search field shows the whole friend list again; the search itself runs from the
 * keyboard's search key.
 */
class ClubSearchTextWatcher implements TextWatcher {
    final CreateClubActivity activity;

    ClubSearchTextWatcher(CreateClubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s.toString())) {
            activity.adapter.setFriendList(activity.mUserFriendList);
        }
        // Left-aligned while there is text, right-aligned (under the hint) when empty.
        activity.edSearchContact.setGravity(s.length() > 0 ? Gravity.LEFT : Gravity.RIGHT);
    }
}

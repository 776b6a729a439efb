package com.zendebex.health.activity.club;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;

/**
 * Aligns the club name as the app's other entry fields do; the name is saved from the field.
 */
class ClubNameWatcher implements TextWatcher {
    final ClubInfoActivity activity;

    ClubNameWatcher(ClubInfoActivity activity) {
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
        // Left-aligned while there is text, right-aligned (under the hint) when empty.
        activity.edClubName.setGravity(s.length() > 0 ? Gravity.LEFT : Gravity.RIGHT);
    }
}

/*
 * Moves the search box text to the left while the box has focus, and back to the right when focus
 * leaves an empty box.
 */
package com.zendebex.health.activity.club;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

class ClubSearchFocusListener implements View.OnFocusChangeListener {
    final CreateClubActivity activity;

    ClubSearchFocusListener(final CreateClubActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.edSearchContact.setGravity(Gravity.LEFT);
        } else if (TextUtils.isEmpty(activity.edSearchContact.getText().toString())) {
            activity.edSearchContact.setGravity(Gravity.RIGHT);
        }
    }
}

package com.zendebex.health.activity.usercenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;

/**
 * Aligns the search text as the app's other search fields do; the search itself runs from the
 * keyboard's search key.
 */
class SearchContactTextWatcher implements TextWatcher {
    final SearchContactActivity activity;

    SearchContactTextWatcher(SearchContactActivity activity) {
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
        activity.edSearchContact.setGravity(s.length() > 0 ? Gravity.LEFT : Gravity.RIGHT);
    }
}

/*
 * Aligns the search text left while the box has focus. When focus leaves an empty box, the text
 * goes back to the right and the hint is restored. A box with text keeps its alignment.
 */
package com.zendebex.health.activity.club;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

class SearchClubFocusListener implements View.OnFocusChangeListener {
    final SearchClubActivity activity;

    SearchClubFocusListener(SearchClubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus)
        {
            activity.edSearchContact.setGravity(Gravity.LEFT);
        } else {
            // The check runs only on losing focus, so typed text is never pushed back to the
            // right.
            if (TextUtils.isEmpty(activity.edSearchContact.getText().toString())) {
                activity.edSearchContact.setGravity(Gravity.RIGHT);
                activity.edSearchContact.setHint("名称、号码搜索");
            }
        }
    }
}

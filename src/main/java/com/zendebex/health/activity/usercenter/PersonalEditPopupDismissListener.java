package com.zendebex.health.activity.usercenter;

import android.widget.PopupWindow;

/**
 * The sex menu closing needs nothing more: a pick was already shown when it was made.
 */
class PersonalEditPopupDismissListener implements PopupWindow.OnDismissListener {
    final PersonalEditActivity activity;

    PersonalEditPopupDismissListener(PersonalEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
    }
}

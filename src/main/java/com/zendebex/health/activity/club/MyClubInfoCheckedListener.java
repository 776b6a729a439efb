/*
 * Keeps a club info switch in step with the server and with the activity's top flag.
 */
package com.zendebex.health.activity.club;

import android.widget.CompoundButton;

class MyClubInfoCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final MyClubInfoActivity activity;

    MyClubInfoCheckedListener(final MyClubInfoActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // isPressed is true only while the user touches the switch, so programmatic setChecked
        // calls update the flag without sending a request. No request is sent before
        // myClubInfoBean has loaded.
        if (activity.myClubInfoBean != null && button.isPressed()) {
            // Sends category -1 when none is selected, the current invitation-confirmation switch
            // state, and null for the other fields.
            activity.mPresenter.updateClubInfo(activity.myClubInfoBean.getClubID(), null, null, activity.mSelectedCategoryBean != null ? activity.mSelectedCategoryBean.getCategoryID() : -1, null, isChecked, activity.switchInvitationConfirmation.isChecked());
        }
        // The flag is updated even when no request was sent.
        activity.top = isChecked;
    }
}

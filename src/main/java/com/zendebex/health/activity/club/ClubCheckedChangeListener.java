/*
 * Reacts to the club invitation switch. When the user flips it by hand, it sends the club's
 * settings to the presenter along with the new value. In every case it keeps activity.invitation
 * in step with the switch.
 */
package com.zendebex.health.activity.club;

import android.widget.CompoundButton;

import com.zendebex.health.mvp.presenter.ClubPresenter;

class ClubCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final MyClubInfoActivity activity;

    ClubCheckedChangeListener(MyClubInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isPressed filters out setChecked calls made in code, so filling the screen from loaded
        // data sends no update; a missing category is sent as -1.
        if (activity.myClubInfoBean != null && buttonView.isPressed()) {
            ((ClubPresenter) activity.mPresenter).updateClubInfo(activity.myClubInfoBean.getClubID(), null, null,
                    activity.mSelectedCategoryBean != null ? activity.mSelectedCategoryBean.getCategoryID() : -1L, null,
                    activity.switchClubTop.isChecked(), isChecked);
        }
        activity.invitation = isChecked;
    }
}

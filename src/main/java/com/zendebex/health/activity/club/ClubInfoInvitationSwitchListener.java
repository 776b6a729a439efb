package com.zendebex.health.activity.club;

import android.widget.CompoundButton;

import com.zendebex.health.mvp.presenter.ClubPresenter;

class ClubInfoInvitationSwitchListener implements CompoundButton.OnCheckedChangeListener {
  final ClubInfoActivity activity;

  ClubInfoInvitationSwitchListener(ClubInfoActivity activity) {
    this.activity = activity;
  }

  /**
   * Only user touches count. isPressed is false for setChecked calls from code, so restoring a
   * state sends no request.
   */
  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // 俱乐部邀请入会确认开关
    if (compoundButton.isPressed()) {
      ClubInfoActivity activity = this.activity;
      ClubPresenter presenter = ((ClubPresenter) activity.mPresenter);
      String clubID = activity.mClubInfoBean.getClubID();
      long categoryID = activity.mClubInfoBean.getCategoryID();
      // This switch's new state goes in as the seventh argument. The sixth is read from
      // switchClubTop, so every request carries both values.
      presenter.postClubSetup(clubID, null, null,
              categoryID, null, activity.switchClubTop.isChecked(), isChecked);
    }
  }
}

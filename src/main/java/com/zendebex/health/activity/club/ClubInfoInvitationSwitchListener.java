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
    // 俱乐部置顶开关
    if (compoundButton.isPressed()) {
      ClubInfoActivity activity = this.activity;
      ClubPresenter presenter = ((ClubPresenter) activity.mPresenter);
      String clubID = activity.mClubInfoBean.getClubID();
      String categoryID = activity.mClubInfoBean.getCategoryID();
      // This switch's new state goes in as the sixth argument. The seventh is read from
      // switchInvitationConfirmation, so every request carries both values.
      presenter.postClubSetup(clubID, null, null,
              categoryID, null, isChecked, activity.switchInvitationConfirmation.isChecked());
    }
  }
}

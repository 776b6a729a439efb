package com.zendebex.health.activity.club;

import android.widget.CompoundButton;

import com.zendebex.health.mvp.presenter.ClubPresenter;

class ClubInfoTopSwitchListener implements CompoundButton.OnCheckedChangeListener {
  final ClubInfoActivity activity;

  ClubInfoTopSwitchListener(ClubInfoActivity activity) {
    this.activity = activity;
  }

  /**
   * Only user touches count. A setChecked call from code leaves isPressed false and sends nothing.
   */
  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // 俱乐部置顶开关
    if (compoundButton.isPressed()) {
      ClubInfoActivity activity = this.activity;
      ClubPresenter presenter = ((ClubPresenter) activity.mPresenter);
      String clubID = activity.mClubInfoBean.getClubID();
      long categoryID = activity.mClubInfoBean.getCategoryID();
      // This switch's new state goes in as the sixth argument. The seventh is read from
      // switchInvitationConfirmation, so one request carries both values.
      presenter.postClubSetup(clubID, null, null,
              categoryID, null, isChecked, activity.switchInvitationConfirmation.isChecked());
    }
  }
}

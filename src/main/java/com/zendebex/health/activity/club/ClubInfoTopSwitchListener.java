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
    // 俱乐部邀请入会确认开关
    if (compoundButton.isPressed()) {
      ClubInfoActivity activity = this.activity;
      ClubPresenter presenter = ((ClubPresenter) activity.mPresenter);
      String clubID = activity.mClubInfoBean.getClubID();
      String categoryID = activity.mClubInfoBean.getCategoryID();
      // This switch's new state goes in as the seventh argument. The sixth is read from
      // switchClubTop, so one request carries both values.
      presenter.postClubSetup(clubID, null, null,
              categoryID, null, activity.switchClubTop.isChecked(), isChecked);
    }
  }
}

/*
 * Posts the Location permission change for the loaded contact when the user toggles the location
 * switch.
 */
package com.zendebex.health.activity.usercenter;

import android.widget.CompoundButton;

import com.zendebex.health.mvp.presenter.UserInfoPresenter;

class ContactSettingLocationSwitchListener implements CompoundButton.OnCheckedChangeListener {
  final ContactSettingActivity activity;

  ContactSettingLocationSwitchListener(ContactSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Unpressed changes, such as state restored from code, return without a request.
    if (!buttonView.isPressed()) {
      return;
    }
    if (activity.userFriend != null) {
      // curSwitch names the pending switch; checked maps to 1 and unchecked to 2, for example
      // checked sends 1.
      activity.curSwitch = "Location";
      ((UserInfoPresenter) activity.mPresenter)
          .postUserRoleSetting("Location", activity.userFriend.getFriendUserID(), " ",
              isChecked ? 1 : 2);
    }
  }
}

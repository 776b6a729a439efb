/*
 * Posts the Focus permission change for the current contact when the user flips the focus switch.
 */
package com.zendebex.health.activity.usercenter;

import android.widget.CompoundButton;

import com.zendebex.health.mvp.presenter.UserInfoPresenter;

class ContactSettingFocusSwitchListener implements CompoundButton.OnCheckedChangeListener {
  final ContactSettingActivity activity;

  ContactSettingFocusSwitchListener(ContactSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // setChecked calls made while the button is not pressed, such as from code, stop here and post
    // nothing.
    if (!buttonView.isPressed()) {
      return;
    }
    if (activity.userFriend != null) {
      // accessSubScribe mirrors the focus state; the subscribe switch refuses to turn on while it
      // is false.
      if (isChecked) {
        activity.accessSubScribe = true;
      } else {
        activity.accessSubScribe = false;
      }
      // Tags the pending request with its switch; checked sends 1, unchecked sends 2.
      activity.curSwitch = "Focus";
      ((UserInfoPresenter) activity.mPresenter).postUserRoleSetting("Focus", activity.userFriend.getFriendUserID(),
          " ", isChecked ? 1 : 2);
    }
  }
}

/*
 * Posts the Health permission change for the loaded contact when the user toggles the health
 * switch.
 */
package com.zendebex.health.activity.usercenter;

import android.widget.CompoundButton;

import com.zendebex.health.mvp.presenter.UserInfoPresenter;

class ContactSettingHealthSwitchListener implements CompoundButton.OnCheckedChangeListener {
  final ContactSettingActivity activity;

  ContactSettingHealthSwitchListener(ContactSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Only user presses pass; checked-state changes applied from code while unpressed return
    // early.
    if (!buttonView.isPressed()) {
      return;
    }
    if (activity.userFriend != null) {
      // Records which switch the pending request is for; the value sent is 1 when checked, 2 when
      // unchecked.
      activity.curSwitch = "Health";
      ((UserInfoPresenter) activity.mPresenter)
          .postUserRoleSetting("Health", activity.userFriend.getFriendUserID(), " ",
              isChecked ? 1 : 2);
    }
  }
}

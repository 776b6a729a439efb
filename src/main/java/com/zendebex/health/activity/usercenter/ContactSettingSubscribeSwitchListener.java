/*
 * Handles taps on the subscribe switch, posting the Subscribe permission change only when a
 * contact is loaded and focus access is granted.
 */
package com.zendebex.health.activity.usercenter;

import android.widget.CompoundButton;

import com.zendebex.health.mvp.presenter.UserInfoPresenter;

class ContactSettingSubscribeSwitchListener implements CompoundButton.OnCheckedChangeListener {
  final ContactSettingActivity activity;

  ContactSettingSubscribeSwitchListener(ContactSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Only user presses go on; changes set from code while unpressed are ignored.
    if (!buttonView.isPressed()) {
      return;
    }
    // Without a contact or with accessSubScribe false, the tap is refused in either direction.
    if (activity.userFriend == null || activity.accessSubScribe == false) {
      // Reverts the switch to off before showing the dialog that explains why subscribing is
      // unavailable.
      activity.swSubscribe.setChecked(false);
      activity.UnAccessSubscribeDialog();
    } else {
      // Records the pending switch; checked sends 1, unchecked sends 2.
      activity.curSwitch = "Subscribe";
      ((UserInfoPresenter) activity.mPresenter).postUserRoleSetting("Subscribe", activity.userFriend.getFriendUserID(),
          " ", isChecked ? 1 : 2);
    }
  }
}

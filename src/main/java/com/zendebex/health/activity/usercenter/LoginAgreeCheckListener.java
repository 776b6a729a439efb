/*
 * Copies the checked state of a compound button into LoginActivity.agreeServiceProtocol on every
 * change, so the activity reads agreement from that field.
 */
package com.zendebex.health.activity.usercenter;

import android.widget.CompoundButton;

class LoginAgreeCheckListener implements CompoundButton.OnCheckedChangeListener {
  final LoginActivity activity;

  LoginAgreeCheckListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Fires on programmatic setChecked changes as well as taps, so the field follows the button's
    // state.
    activity.agreeServiceProtocol = isChecked;
  }
}

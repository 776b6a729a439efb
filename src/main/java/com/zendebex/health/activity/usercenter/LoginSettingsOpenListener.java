/*
 * Dialog button that launches the device's main Settings screen through an ACTION_SETTINGS intent
 * started from LoginActivity, then dismisses its dialog.
 */
package com.zendebex.health.activity.usercenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class LoginSettingsOpenListener implements DialogInterface.OnClickListener {
  final LoginActivity activity;

  LoginSettingsOpenListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    Intent intent = new Intent(Settings.ACTION_SETTINGS);
    activity.startActivity(intent);
    // Dismissal follows the launch, so the dialog is gone when the user returns.
    dialog.dismiss();
  }
}

/*
 * Dialog button that opens the system Settings screen with an ACTION_SETTINGS intent from
 * LoginActivity and then closes the dialog.
 */
package com.zendebex.health.activity.usercenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class LoginSettingsPromptListener implements DialogInterface.OnClickListener {
  final LoginActivity activity;

  LoginSettingsPromptListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    Intent intent = new Intent(Settings.ACTION_SETTINGS);
    activity.startActivity(intent);
    // The dialog is dismissed only after startActivity is called.
    dialog.dismiss();
  }
}

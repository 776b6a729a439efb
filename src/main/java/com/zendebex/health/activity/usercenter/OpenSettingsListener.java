/*
 * Dialog button handler for LoginActivity that opens the system Settings screen and then closes
 * the dialog.
 */
package com.zendebex.health.activity.usercenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class OpenSettingsListener implements DialogInterface.OnClickListener {
  final LoginActivity activity;

  OpenSettingsListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    Intent intent = new Intent(Settings.ACTION_SETTINGS);
    activity.startActivity(intent);
    // The dialog is dismissed after the Settings activity is started, so it is already gone when
    // the user comes back.
    dialog.dismiss();
  }
}

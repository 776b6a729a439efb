/*
 * Dialog button handler for LoginActivity that only closes the dialog.
 */
package com.zendebex.health.activity.usercenter;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
  final LoginActivity activity;

  DismissDialogListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}

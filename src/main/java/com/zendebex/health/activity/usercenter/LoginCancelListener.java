/*
 * Dialog button for LoginActivity that only dismisses the dialog, taking no other action.
 */
package com.zendebex.health.activity.usercenter;

import android.content.DialogInterface;

class LoginCancelListener implements DialogInterface.OnClickListener {
  final LoginActivity activity;

  LoginCancelListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}

/*
 * Dialog button whose only effect is dismissing the dialog it belongs to; LoginActivity is left
 * untouched.
 */
package com.zendebex.health.activity.usercenter;

import android.content.DialogInterface;

class LoginDismissListener implements DialogInterface.OnClickListener {
  final LoginActivity activity;

  LoginDismissListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}

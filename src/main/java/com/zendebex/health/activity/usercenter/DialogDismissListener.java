/*
 * Click listener that closes the dialog it was built with; on click it uses only the dialog, not
 * the LoginActivity it also holds.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;

import com.zendebex.health.view.dialog.DialogBase;

class DialogDismissListener implements View.OnClickListener {
  final LoginActivity activity;
  final DialogBase dialog;

  DialogDismissListener(LoginActivity activity, DialogBase dialogBase) {
    this.activity = activity;
    this.dialog = dialogBase;
  }

  @Override
  public void onClick(View v) {
    this.dialog.dismiss();
  }
}

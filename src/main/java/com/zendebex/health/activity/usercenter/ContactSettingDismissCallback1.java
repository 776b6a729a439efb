/*
 * Timer callback that closes ContactSettingActivity's confirm dialog on a tick if that dialog
 * exists and is still showing.
 */
package com.zendebex.health.activity.usercenter;

import com.zendebex.baselib.util.TimerUtils;

class ContactSettingDismissCallback1 implements TimerUtils.TimerCallback {
  final ContactSettingActivity activity;

  ContactSettingDismissCallback1(ContactSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTick(long time) {
    if (activity.confirmDialog != null && activity.confirmDialog.isShowing()) {
      activity.confirmDialog.dismiss();
      // Clearing the field turns any later tick into a no-op.
      activity.confirmDialog = null;
    }
  }
}

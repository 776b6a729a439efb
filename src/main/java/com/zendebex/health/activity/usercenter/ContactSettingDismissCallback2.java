/*
 * Timer callback that, on a tick, dismisses the activity's confirm dialog when it is present and
 * showing.
 */
package com.zendebex.health.activity.usercenter;

import com.zendebex.baselib.util.TimerUtils;

class ContactSettingDismissCallback2 implements TimerUtils.TimerCallback {
  final ContactSettingActivity activity;

  ContactSettingDismissCallback2(ContactSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTick(long time) {
    if (activity.confirmDialog != null && activity.confirmDialog.isShowing()) {
      activity.confirmDialog.dismiss();
      // Nulling the field makes repeated ticks do nothing further.
      activity.confirmDialog = null;
    }
  }
}

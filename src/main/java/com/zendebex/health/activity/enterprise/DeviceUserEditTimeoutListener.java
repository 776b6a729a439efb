/*
 * Timer callback that, on each tick, closes the activity's confirmDialog if it is showing and
 * clears the reference; a dialog that exists but is hidden is left alone.
 */
package com.zendebex.health.activity.enterprise;

import com.zendebex.baselib.util.TimerUtils;

class DeviceUserEditTimeoutListener implements TimerUtils.TimerCallback {
  final DeviceUserEditActivity activity;

  DeviceUserEditTimeoutListener(DeviceUserEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTick(long time) {
    if (this.activity.confirmDialog != null && this.activity.confirmDialog.isShowing()) {
      this.activity.confirmDialog.dismiss();
      this.activity.confirmDialog = null;
    } 
  }
}

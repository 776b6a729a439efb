/*
 * Closes the service fragment's confirm dialog when the timer fires, reaching it through the click
 * listener's fragment. If no dialog is held, or it is no longer showing, nothing happens.
 */
package com.zendebex.health.activity.studio;

import com.zendebex.baselib.util.TimerUtils;

/**
 * Holds the listener rather than the fragment, so it acts on whatever dialog the fragment holds
 * when the timer fires.
 */
class DismissDialogTimeoutListener implements TimerUtils.TimerCallback {
  final ServiceItemClickListener listener;

  DismissDialogTimeoutListener(ServiceItemClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onTick(long tick) {
    if(listener.fragment.confirmDialog!= null && listener.fragment.confirmDialog.isShowing()){
      listener.fragment.confirmDialog.dismiss();
      listener.fragment.confirmDialog =null;
    }
  }
}

/*
 * Handles the confirm action of a logout dialog by clearing the push alias, posting an exit
 * LoginEvent with the activity's last user name, then closing the dialog and finishing the
 * activity.
 */
package com.zendebex.health.activity.usercenter;

import com.mob.pushsdk.MobPush;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.zendebex.health.event.LoginEvent;

import org.greenrobot.eventbus.EventBus;

class LogoutConfirmListener implements QMUIDialogAction.ActionListener {
  final LoginActivity activity;

  LogoutConfirmListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(QMUIDialog dialog, int index) {
    // Deleting the alias means pushes sent to that alias no longer reach this device.
    MobPush.deleteAlias();

    LoginEvent addBottomTabEvent = new LoginEvent();
    addBottomTabEvent.setUserName(activity.lastUserName);
    // The exit flag set to true marks this event as a logout.
    addBottomTabEvent.setExit(true);
    EventBus.getDefault().post(addBottomTabEvent);
    dialog.dismiss();
    activity.finish();
  }
}

/*
 * Dialog action for removing a contact: it closes the dialog, then asks the UserInfoPresenter to
 * delete the current userFriend by friend ID.
 */
package com.zendebex.health.activity.usercenter;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.zendebex.health.mvp.presenter.UserInfoPresenter;

class ContactSettingDeleteFriendListener implements QMUIDialogAction.ActionListener {
  final ContactSettingActivity activity;

  ContactSettingDeleteFriendListener(ContactSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(QMUIDialog dialog, int index) {
    // Precondition: activity.userFriend is non-null, since its friend ID is read without a check.
    dialog.dismiss();
    ((UserInfoPresenter) activity.mPresenter).postUserDelFriend(activity.userFriend.getFriendUserID());
  }
}

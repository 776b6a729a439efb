/*
 * Turns a tap on a user inside a friend group into the activity's remove-user dialog, passing both
 * the group and the user so the dialog knows which member and group are meant.
 */
package com.zendebex.health.activity.usercenter;

import com.zendebex.health.fragment.adapter.FriendGroupAdapter;
import com.zendebex.health.mvp.model.bean.FriendGroupListBean;
import com.zendebex.health.mvp.model.bean.FriendGroupUserBean;

class FriendGroupRemoveListener implements FriendGroupAdapter.OnGroupUserClickListener {
  final FriendGroupListActivity activity;

  FriendGroupRemoveListener(FriendGroupListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onUserClick(FriendGroupListBean bean, FriendGroupUserBean user) {
    activity.showRemoveUserDialog(bean, user);
  }
}

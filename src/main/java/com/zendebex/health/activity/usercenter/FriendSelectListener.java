/*
 * Keeps AddFriendGroupActivity's two pending-change lists in step with the contact picker.
 * Unchecking an existing group member adds it to removeUserFriendList and checking it again takes
 * it back out. Checking a new friend adds it to addUserFriendList and unchecking removes it. The
 * contains checks keep each entry at most once, so repeated callbacks for the same person cause no
 * duplicates.
 */
package com.zendebex.health.activity.usercenter;

import com.zendebex.health.mvp.model.bean.FriendGroupUserBean;
import com.zendebex.health.view.contacts.ContactAdapter;
import com.zendebex.xmpp.model.UserFriendListBean;

class FriendSelectListener implements ContactAdapter.ContactSelectionListener {
  final AddFriendGroupActivity activity;

  FriendSelectListener(AddFriendGroupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onGroupUserSelected(FriendGroupUserBean friendGroupUser) {
    if (activity.removeUserFriendList.contains(friendGroupUser)) {
      activity.removeUserFriendList.remove(friendGroupUser);
    }
  }

  @Override
  public void onGroupUserUnselected(FriendGroupUserBean friendGroupUser) {
    if (!activity.removeUserFriendList.contains(friendGroupUser)) {
      activity.removeUserFriendList.add(friendGroupUser);
    }
  }

  @Override
  public void onUserSelected(UserFriendListBean user, int position) {
    // The selected flag is changed only when the list actually changes, so the flag and the list
    // stay in agreement.
    if (!activity.addUserFriendList.contains(user)) {
      user.setSelected(true);
      activity.addUserFriendList.add(user);
    }
  }

  @Override
  public void onUserUnselected(UserFriendListBean user) {
    if (activity.addUserFriendList.contains(user)) {
      user.setSelected(false);
      activity.addUserFriendList.remove(user);
    }
  }

  @Override
  public void onItemClicked(UserFriendListBean friend, FriendGroupUserBean friendGroupUser) {}
}

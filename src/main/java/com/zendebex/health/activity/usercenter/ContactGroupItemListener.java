/*
 * Reacts only to plain item clicks in the contacts list, opening the detail screen for the tapped
 * friend and waiting for its result; selection events are accepted and ignored.
 */
package com.zendebex.health.activity.usercenter;

import android.content.Intent;

import com.zendebex.health.mvp.model.bean.FriendGroupUserBean;
import com.zendebex.health.view.contacts.ContactAdapter;
import com.zendebex.xmpp.model.UserFriendListBean;

class ContactGroupItemListener implements ContactAdapter.ContactSelectionListener {
  final ContactsActivity activity;

  ContactGroupItemListener(ContactsActivity activity) {
    this.activity = activity;
  }

  /**
   * Selection callbacks are empty, so checking or unchecking users or groups changes nothing here.
   */
  @Override
  public void onUserSelected(UserFriendListBean user, int count) {
  }

  @Override
  public void onUserUnselected(UserFriendListBean user) {
  }

  @Override
  public void onGroupUserSelected(FriendGroupUserBean group) {
  }

  @Override
  public void onGroupUserUnselected(FriendGroupUserBean group) {
  }

  @Override
  public void onItemClicked(UserFriendListBean user, FriendGroupUserBean group) {
    // A null user opens nothing; the group argument is not used in either case.
    if(user != null) {
      Intent intent = new Intent(activity, ContactDetailActivity.class);
      intent.putExtra("userFriend", user);
      // The result comes back to the activity tagged with request code 808.
      activity.startActivityForResult(intent, 808);
    }
  }
}

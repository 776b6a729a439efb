/*
 * Opens the group menu dialog when a friend-group row is long-pressed; single taps do nothing.
 */
package com.zendebex.health.activity.usercenter;

import com.zendebex.health.recycler.BaseRecyclerAdapter;

class FriendGroupListItemListener implements BaseRecyclerAdapter.OnItemEventListener {
  final FriendGroupListActivity activity;

  FriendGroupListItemListener(FriendGroupListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(int position) {
  }

  @Override
  public void onItemLongClick(int position) {
    // The position is passed unchanged, so it must match the order of the activity's group list.
    activity.showGroupMenuDialog(position);
  }
}

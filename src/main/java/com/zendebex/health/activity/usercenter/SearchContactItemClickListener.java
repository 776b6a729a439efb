/*
 * Opens NewContactActivity for a tapped search result, reading the bean from the activity's
 * mUserFindFriendList; long presses do nothing.
 */
package com.zendebex.health.activity.usercenter;

import com.zendebex.health.mvp.model.bean.UserFindFriendBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;

class SearchContactItemClickListener implements
    BaseRecyclerAdapter.OnItemEventListener {
  final SearchContactActivity activity;

  SearchContactItemClickListener(SearchContactActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(int position) {
    // A null or empty result list makes the tap a no-op.
    if (activity.mUserFindFriendList != null && !activity.mUserFindFriendList.isEmpty()) {
      // position indexes mUserFindFriendList directly, so adapter rows must match this list one to
      // one.
      UserFindFriendBean userFindFriendBean = activity.mUserFindFriendList.get(position);
      // Null entries in the list are skipped without opening a screen.
      if (userFindFriendBean != null) {
        NewContactActivity.start(activity, userFindFriendBean);
      }
    }
  }

  @Override
  public void onItemLongClick(int position) {

  }
}

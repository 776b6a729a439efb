/*
 * RxJava step that attaches the fetched friend list to a group bean when the list holds at least
 * one member of that group, then re-emits the bean.
 */
package com.zendebex.health.activity.usercenter;

import com.zendebex.health.mvp.model.bean.FriendGroupListBean;
import com.zendebex.health.mvp.model.bean.FriendGroupUserBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

class FriendGroupListMerger implements Function<FriendGroupListBean, ObservableSource<FriendGroupListBean>> {
  final FriendGroupListActivity activity;

  final List list;

  FriendGroupListMerger(FriendGroupListActivity activity, List list) {
    this.activity = activity;
    this.list = list;
  }

  @Override
  public ObservableSource<FriendGroupListBean> apply(FriendGroupListBean bean) throws Exception {
    long groupId = bean.getGroupID();

    for (int i = 0; i < list.size(); i++) {
      // Every element must be a FriendGroupUserBean, or the cast throws ClassCastException and the
      // stream ends with an error.
      FriendGroupUserBean user = (FriendGroupUserBean) list.get(i);
      if (user != null && user.getGroupID() == groupId) {
        // The whole list is set, not just the matching users; e.g. group 7 with users in groups 3
        // and 7 gets both users.
        bean.setFriendGroupUserList(list);
        break;
      }
    }
    // With no match, or an empty list, the bean passes through unchanged.
    return Observable.just(bean);
  }
}

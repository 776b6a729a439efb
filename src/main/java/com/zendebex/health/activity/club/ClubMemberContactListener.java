/*
 * Feeds contact-list selection events into ClubMemberActivity's pending-add list. A selected user
 * is added only when it is in neither the pending list nor the list of users already added.
 * Unselecting removes a user only for the group owner and shows a failure toast for anyone else.
 * Item taps open contact details, and group-user events are ignored.
 */
package com.zendebex.health.activity.club;

import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.activity.usercenter.ContactDetailActivity;
import com.zendebex.health.mvp.model.bean.FriendGroupUserBean;
import com.zendebex.health.view.contacts.ContactAdapter;
import com.zendebex.xmpp.model.UserFriendListBean;

class ClubMemberContactListener implements ContactAdapter.ContactSelectionListener {
  final ClubMemberActivity activity;

  ClubMemberContactListener(ClubMemberActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClicked(UserFriendListBean user, FriendGroupUserBean friendFriendGroupUserBean) {
    // A null user is skipped, so no detail page opens.
    if (user != null) {
      ContactDetailActivity.start(activity, user);
    }
  }

  @Override
  public void onUserSelected(UserFriendListBean user, int position) {
    // 只添加尚未选中且不是原俱乐部成员的联系人
    if(null != activity.mClubMemberAddList && !activity.mClubMemberAddList.contains(user)
            && null != activity.mClubMemberAddedList && !activity.mClubMemberAddedList.contains(user)){
      // contains depends on UserFriendListBean's equals, so duplicate checks follow that
      // definition; a null list on either side blocks the add entirely.
      activity.mClubMemberAddList.add(user);
    }
  }

  @Override
  public void onUserUnselected(UserFriendListBean user) {
    // For a non-owner the pending list stays unchanged, and the toast is the only effect.
    if(activity.groupOwner){ // 只有群主才有权限删除（群成员）
      if(null != activity.mClubMemberAddList && activity.mClubMemberAddList.contains(user)){
        activity.mClubMemberAddList.remove(user);
      }
    } else{// 非群主
      ToastUtils.showFailTip(activity, "该功能只能俱乐部群主使用");
    }
  }

  /**
   * Group-level selection has no effect on this screen.
   */
  @Override
  public void onGroupUserSelected(FriendGroupUserBean friendGroupUserBean) {

  }

  /**
   * Group-level unselection is ignored as well.
   */
  @Override
  public void onGroupUserUnselected(FriendGroupUserBean friendGroupUserBean) {

  }
}

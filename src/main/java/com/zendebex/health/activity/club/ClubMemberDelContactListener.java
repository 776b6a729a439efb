/*
 * Reacts to contact list events for ClubMemberDelActivity. Tapping an item opens that contact's
 * detail page. Selection changes edit the activity's shared mClubMemberRemoveList. Group selection
 * callbacks are empty and do nothing.
 */
package com.zendebex.health.activity.club;

import com.zendebex.health.activity.usercenter.ContactDetailActivity;
import com.zendebex.health.mvp.model.bean.FriendGroupUserBean;
import com.zendebex.health.view.contacts.ContactAdapter;
import com.zendebex.xmpp.model.UserFriendListBean;

class ClubMemberDelContactListener implements ContactAdapter.ContactSelectionListener {
    final ClubMemberDelActivity activity;

    ClubMemberDelContactListener(final ClubMemberDelActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onItemClicked(UserFriendListBean select, FriendGroupUserBean selectGroup) {
        // 跳转到用户详情页
        if (select != null) {
            ContactDetailActivity.start(activity, select);
        }
    }

    @Override
    public void onUserSelected(UserFriendListBean select, int count) {
        // Selecting a user takes it back out of the removal list. The null check makes every
        // selection change a no-op while the activity has no list.
        if (activity.mClubMemberRemoveList != null && activity.mClubMemberRemoveList.contains(select)) {
            activity.mClubMemberRemoveList.remove(select);
        }
    }

    @Override
    public void onUserUnselected(UserFriendListBean select) {
        // Unselecting a user marks it for removal. The contains check keeps the list free of
        // duplicates when the same user is unselected twice.
        if (activity.mClubMemberRemoveList != null && !activity.mClubMemberRemoveList.contains(select)) {
            activity.mClubMemberRemoveList.add(select);
        }
    }

    @Override
    public void onGroupUserSelected(FriendGroupUserBean selectedGroupUser) {

    }

    @Override
    public void onGroupUserUnselected(FriendGroupUserBean unSelectedUser) {

    }
}

/*
 * Handles contact list events for CreateClubActivity. Only item taps have an effect: they open the
 * detail page of the tapped contact. The user and group selection callbacks are empty, so this
 * listener keeps no selection state.
 */
package com.zendebex.health.activity.club;

import com.zendebex.health.activity.usercenter.ContactDetailActivity;
import com.zendebex.health.mvp.model.bean.FriendGroupUserBean;
import com.zendebex.health.view.contacts.ContactAdapter;
import com.zendebex.xmpp.model.UserFriendListBean;

class CreateClubContactListener implements ContactAdapter.ContactSelectionListener {
    final CreateClubActivity activity;

    CreateClubContactListener(final CreateClubActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onItemClicked(UserFriendListBean select, FriendGroupUserBean selectGroup) {
        // 跳转到用户详情页
        if (select != null) {
            // A null contact opens nothing.
            ContactDetailActivity.start(activity, select);
        }
    }

    @Override
    public void onUserSelected(UserFriendListBean selectedUser, int count) {

    }

    @Override
    public void onUserUnselected(UserFriendListBean unselectedUser) {
    }

    @Override
    public void onGroupUserSelected(FriendGroupUserBean selectedGroupUser) {

    }

    @Override
    public void onGroupUserUnselected(FriendGroupUserBean unSelectedUser) {

    }
}

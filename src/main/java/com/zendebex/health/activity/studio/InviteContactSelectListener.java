/*
 * Tracks a single selected friend for InviteMemberActivity's contact list. Choosing a friend
 * clears the old selection's flag and redraws that row, then stores the new friend and its
 * position on the activity. Unselecting only forgets the friend. Group-user and item-click events
 * are ignored.
 */
package com.zendebex.health.activity.studio;

import com.zendebex.health.mvp.model.bean.FriendGroupUserBean;
import com.zendebex.health.view.contacts.ContactAdapter;
import com.zendebex.xmpp.model.UserFriendListBean;

class InviteContactSelectListener implements ContactAdapter.ContactSelectionListener {
    final InviteMemberActivity inviteActivity;
    InviteContactSelectListener(InviteMemberActivity inviteMemberActivity) {
        this.inviteActivity = inviteMemberActivity;
    }

    @Override
    public void onUserSelected(UserFriendListBean userFriendListBean, int position) {

        // The deselect step needs a previously stored friend. The old row's position is also
        // passed as the payload, so RecyclerView can rebind that row partly instead of fully.
        if (inviteActivity.mUserFriendList != null && inviteActivity.mSelectedUserFriend != null) {
            inviteActivity.mSelectedUserFriend.setSelected(false);
            inviteActivity.adapter.notifyItemChanged(inviteActivity.mSelectedPosition, inviteActivity.mSelectedPosition);
        }
        inviteActivity.mSelectedUserFriend = userFriendListBean;
        inviteActivity.mSelectedPosition = position;
    }

    @Override
    public void onUserUnselected(UserFriendListBean userFriendListBean) {
        // Only the friend is cleared and mSelectedPosition is kept. With no stored friend, the
        // next selection skips the deselect-and-redraw step.
        inviteActivity.mSelectedUserFriend = null;
    }

    @Override
    public void onGroupUserSelected(FriendGroupUserBean friendGroupUserBean) {

    }

    @Override
    public void onGroupUserUnselected(FriendGroupUserBean friendGroupUserBean) {

    }

    @Override
    public void onItemClicked(UserFriendListBean userFriendListBean, FriendGroupUserBean friendGroupUserBean) {

    }
}

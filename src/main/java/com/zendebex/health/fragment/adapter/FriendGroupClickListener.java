/*
 * Item-event listener for the users inside one friend group. A long press reports the group and
 * the user at the given index through the owner's listener11, and a plain click opens the contact
 * detail screen for that user.
 */
package com.zendebex.health.fragment.adapter;

import com.zendebex.health.activity.usercenter.ContactDetailActivity;
import com.zendebex.health.mvp.model.bean.FriendGroupListBean;
import com.zendebex.health.mvp.model.bean.FriendGroupUserBean;
import com.zendebex.health.recycler.BaseRecyclerAdapter;

import java.util.List;

class FriendGroupClickListener implements BaseRecyclerAdapter.OnItemEventListener {
    final FriendGroupAdapter owner;
    final FriendGroupListBean group;

    FriendGroupClickListener(FriendGroupAdapter owner, FriendGroupListBean group) {
        this.owner = owner;
        this.group = group;
    }

    @Override
    public void onItemLongClick(int i) {

        // A long press is forwarded only while listener11 is set and the group has at least one
        // user.
        if (owner.listener11 != null) {
            List<FriendGroupUserBean> list = group.getFriendGroupUserList();
            if (list != null && !list.isEmpty()) {
                // The index received is used as the position in this group's user list.
                owner.listener11.onUserClick(group, list.get(i));
            }
        }
    }

    @Override
    public void onItemClick(int i) {

        List<FriendGroupUserBean> list = group.getFriendGroupUserList();
        if (list != null && !list.isEmpty()) {
            FriendGroupUserBean item = list.get(i);
            if (item != null) {
                // The detail screen is started with the owning adapter's context. A null user at
                // that index is ignored.
                ContactDetailActivity.start(owner.context, item);
            }
        }
    }
}

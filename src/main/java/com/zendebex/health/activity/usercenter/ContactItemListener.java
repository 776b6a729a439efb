/*
 * Reacts to taps on the phone contacts list: the four selection callbacks do nothing here, and a
 * tap on an item asks the user info presenter to look up a friend by that contact's mobile number.
 */
package com.zendebex.health.activity.usercenter;

import com.zendebex.health.mvp.model.bean.FriendGroupUserBean;
import com.zendebex.health.mvp.presenter.UserInfoPresenter;
import com.zendebex.health.view.contacts.ContactAdapter;
import com.zendebex.xmpp.model.UserFriendListBean;

/**
 * 手机联系人列表-item点击事件监听
 */
class ContactItemListener implements ContactAdapter.ContactSelectionListener {

    final MobileContactsActivity activity;

    ContactItemListener(MobileContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGroupUserSelected(FriendGroupUserBean selected) {

    }

    @Override
    public void onUserUnselected(UserFriendListBean user) {

    }

    @Override
    public void onGroupUserUnselected(FriendGroupUserBean selected) {

    }

    @Override
    public void onUserSelected(UserFriendListBean selected, int type) {

    }

    /**
     * mPresenter is cast to UserInfoPresenter, so the activity must hold that presenter type or
     * the cast fails; the groupUser argument is ignored.
     */
    @Override
    public void onItemClicked(UserFriendListBean user, FriendGroupUserBean groupUser) {
        ((UserInfoPresenter) activity.mPresenter).postUserFindFriend(user.getFriendContactMobile());
    }
}

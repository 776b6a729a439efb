/*
 * Passes only friend items whose isSelected() is true, so it can serve as an Rx filter over a
 * friend list.
 */
package com.zendebex.health.api.request;

import com.zendebex.xmpp.model.UserFriendListBean;

import io.reactivex.functions.Predicate;

class SelectedFriendFilter implements Predicate<UserFriendListBean> {

    final SocialApi repository;

    SelectedFriendFilter(SocialApi repository) {
        this.repository = repository;
    }

    @Override
    public boolean test(final UserFriendListBean item) throws Exception {
        return item.isSelected();
    }
}

/*
 * RxJava observer for a friend-group result. On each emitted FriendGroupListBean whose user list
 * is non-empty, it tells the activity's adapter to redraw. Subscription, errors and completion are
 * ignored, so a failed request leaves the list as it was.
 */
package com.zendebex.health.activity.usercenter;

import com.zendebex.health.mvp.model.bean.FriendGroupListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class FriendGroupObserver implements Observer<FriendGroupListBean> {
    final FriendGroupListActivity activity;

    FriendGroupObserver(FriendGroupListActivity friendGroupListActivity) {
        this.activity = friendGroupListActivity;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable th) {

    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(FriendGroupListBean friendGroupListBean) {
        // A null or empty user list skips the refresh, leaving the adapter showing its previous
        // content.
        if (friendGroupListBean.getFriendGroupUserList() != null && !friendGroupListBean.getFriendGroupUserList().isEmpty()) {
            // Only notifies the adapter; the bean's list is not handed to the adapter in this
            // code.
            this.activity.friendGroupListAdapter.notifyDataSetChanged();
        }
    }
}

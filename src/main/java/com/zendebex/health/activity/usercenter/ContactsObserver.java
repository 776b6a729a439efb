/*
 * Observes the one-shot read of phone contacts: the loading dialog is shown on subscribe and
 * dismissed on success, completion or error, and a successful list is written to Realm in an
 * asynchronous transaction.
 */
package com.zendebex.health.activity.usercenter;

import com.zendebex.xmpp.model.UserFriendListBean;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

class ContactsObserver implements MaybeObserver<List<UserFriendListBean>> {

    final MobileContactsActivity activity;

    ContactsObserver(MobileContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<UserFriendListBean> list) {
        // The write runs off the calling thread, so the dialog can close before the contacts are
        // stored.
        activity.realm.executeTransactionAsync(new RealmTransactionCallback(this, list));
        activity.tipDialog.dismiss();
    }

    @Override
    public void onComplete() {
        activity.tipDialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        activity.tipDialog.dismiss();
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.tipDialog.show();
    }
}

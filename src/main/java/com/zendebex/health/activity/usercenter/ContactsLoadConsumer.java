/*
 * Receives contacts loaded from the Realm database and shows them: it closes the loading dialog if
 * open, then refills the activity's contact list and hands it to the adapter.
 */
package com.zendebex.health.activity.usercenter;

import com.zendebex.xmpp.model.UserFriendListBean;

import io.reactivex.functions.Consumer;
import io.realm.RealmResults;

class ContactsLoadConsumer implements Consumer<RealmResults<UserFriendListBean>> {

    final MobileContactsActivity activity;

    ContactsLoadConsumer(MobileContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(RealmResults<UserFriendListBean> userFriendListBeans) throws Exception {
        if (activity.tipDialog.isShowing()) {
            activity.tipDialog.dismiss();
        }
        // A null result keeps the previous list; clear then addAll keeps the same list object
        // rather than replacing it.
        if (userFriendListBeans != null) {
            activity.mUserFriendList.clear();
            activity.mUserFriendList.addAll(userFriendListBeans);
            activity.adapter.setFriendList(activity.mUserFriendList);
        }
    }
}

/*
 * Realm transaction that deletes every stored UserInfoBean and then writes MainActivity's
 * mUserInfoBean, so only that record remains.
 */
package com.zendebex.health.activity;

import com.zendebex.xmpp.model.UserInfoBean;

import io.realm.Realm;

class SaveUserInfoTransaction implements Realm.Transaction {
    final MainActivity activity;

    SaveUserInfoTransaction(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void execute(Realm realm) {
        realm.delete(UserInfoBean.class);
        realm.insertOrUpdate(activity.mUserInfoBean);
    }
}

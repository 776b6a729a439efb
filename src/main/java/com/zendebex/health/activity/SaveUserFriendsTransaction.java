/*
 * Realm transaction that writes MainActivity's mUserFriendList. New objects are inserted, and
 * objects whose primary key already exists are overwritten.
 */
package com.zendebex.health.activity;

import io.realm.Realm;

class SaveUserFriendsTransaction implements Realm.Transaction {
    final MainActivity activity;

    SaveUserFriendsTransaction(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void execute(Realm realm) {
        realm.insertOrUpdate(activity.mUserFriendList);
    }
}

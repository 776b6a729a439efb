/*
 * Emits the device's phone contacts, read through ContactsHelper with the activity as context, as
 * the single success value of a Maybe; an exception thrown while reading reaches the observer as
 * an error.
 */
package com.zendebex.health.activity.usercenter;

import com.zendebex.health.util.ContactsHelper;
import com.zendebex.xmpp.model.UserFriendListBean;

import java.util.List;

class ContactsSource implements io.reactivex.MaybeOnSubscribe<List<UserFriendListBean>> {

    final MobileContactsActivity activity;

    ContactsSource(MobileContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(io.reactivex.MaybeEmitter<List<UserFriendListBean>> emitter) throws Exception {
        emitter.onSuccess(ContactsHelper.getPhoneContacts(activity));
    }
}

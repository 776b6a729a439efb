package com.zendebex.health.util;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import io.realm.Realm;

/**
 * Routes a push payload (the extras of a MobPush notification or scheme link, as JumpActivity and
 * MainActivity receive them) to the chat screen it names. A payload with "clubID" opens that
 * club's group chat through GroupChatOpener; one with "friendID" (the friend's md5 id) opens a
 * friend chat, or a studio chat when "doctorInfo" carries the doctor's JSON, through
 * FriendChatOpener. The lookups run in a Realm transaction. The callback hears when the routing
 * is over, whether a chat opened or not.
 */
public class ChatOpenTask {

    /**
     * Told once routing ends, so a trampoline screen can close.
     */
    public interface Callback {
        void onComplete();
    }

    Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * A null bundle, or one that names no chat, opens nothing and reports completion at once.
     */
    public void handlePayload(Context context, Bundle bundle) {
        String clubId = bundle == null ? null : bundle.getString("clubID");
        String friendId = bundle == null ? null : bundle.getString("friendID");
        if (!TextUtils.isEmpty(clubId)) {
            runAndClose(new GroupChatOpener(this, context, clubId),
                    new SuccessCallback(this), new GroupErrorLogCallback(this));
        } else if (!TextUtils.isEmpty(friendId)) {
            String doctorInfo = bundle.getString("doctorInfo");
            runAndClose(new FriendChatOpener(this, context, doctorInfo, friendId),
                    new SuccessCallback(this), new ErrorLogCallback(this));
        } else if (callback != null) {
            callback.onComplete();
        }
    }

    private static void runAndClose(Realm.Transaction transaction, final Realm.Transaction.OnSuccess onSuccess,
                                    final Realm.Transaction.OnError onError) {
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(transaction, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                try {
                    onSuccess.onSuccess();
                } finally {
                    realm.close();
                }
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                try {
                    onError.onError(error);
                } finally {
                    realm.close();
                }
            }
        });
    }
}

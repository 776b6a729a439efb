/*
 * Opens the group chat screen for one club from inside a Realm transaction. It looks up the
 * current user by the id saved in shared preferences and the club by clubId. It starts the group
 * chat only when both are found, then fires the owner's completion callback either way, unless an
 * exception is thrown first.
 */
package com.zendebex.health.util;

import android.content.Context;
import android.util.Log;

import com.zendebex.baselib.util.SpUtils;
import com.zendebex.health.activity.chat.ChatWithGroupActivity;
import com.zendebex.xmpp.model.ClubListBean;
import com.zendebex.xmpp.model.UserInfoBean;

import io.realm.Realm;
import io.realm.RealmQuery;

class GroupChatOpener implements Realm.Transaction {

    final ChatOpenTask owner;
    final Context context;
    final String clubId;

    GroupChatOpener(ChatOpenTask owner, Context context, String clubId) {
        super();
        this.owner = owner;
        this.context = context;
        this.clubId = clubId;
    }

    @Override
    public void execute(Realm realm) {
        final String userId = (String) SpUtils.get(context, "userID", "");
        final RealmQuery realmQuery = realm.where(UserInfoBean.class);
        realmQuery.equalTo("userID", userId);
        final UserInfoBean userInfoBean = (UserInfoBean) realmQuery.findFirst();
        Log.d("PlayloadDelegate", "------userId: "+userId);
        if (userInfoBean != null) {
            UserInfoBean fromUserInfoBean = realm.copyFromRealm(userInfoBean);

            RealmQuery clubQuery = realm.where(ClubListBean.class);
            clubQuery.equalTo("clubID", clubId);
            // A missing club skips opening the screen without notice; only the debug log before
            // the start call shows whether that call was reached.
            final ClubListBean clubListBean = (ClubListBean) clubQuery.findFirst();

            if (clubListBean != null && fromUserInfoBean != null) {
                //群聊
                Log.d("PlayloadDelegate", "------ChatWithGroupActivity.start");
                // Passes the club id and the user id from the detached user copy, plus two fixed
                // boolean flags.
                ChatWithGroupActivity.start(context, clubListBean.getClubID(), fromUserInfoBean.getUserID(), true, false);
            }
        }

        if (owner.callback != null) owner.callback.onComplete();
    }
}

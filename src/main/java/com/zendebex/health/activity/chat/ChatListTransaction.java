/*
 * A Realm transaction that gives each friend in the list a preview of the newest stored
 * single-chat message. For every non-null FriendItemBean it queries SingleMessageInfo by a
 * conversation key. It takes the record with the highest id and copies its body and formatted
 * creation time onto the bean.
 */
package com.zendebex.health.activity.chat;

import android.text.TextUtils;

import com.zendebex.xmpp.model.FriendItemBean;
import com.zendebex.xmpp.model.SingleMessageInfo;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

class ChatListTransaction implements Realm.Transaction {

    final ChatListActivity activity;
    final List friends;
    final String prefix;

    ChatListTransaction(ChatListActivity chatListActivity, List list, String str) {
        this.activity = chatListActivity;
        this.friends = list;
        this.prefix = str;
    }

    @Override
    public void execute(Realm realm) {
        for (int i = 0; i < this.friends.size(); i++) {
            FriendItemBean friendItemBean = (FriendItemBean) this.friends.get(i);
            if (friendItemBean != null) {
                RealmQuery query = realm.where(SingleMessageInfo.class);
                // The conversation key is the prefix, a hyphen, then the friend id; prefix "u1"
                // and friend 42 give "u1-42".
                query.equalTo("messageBelongId", this.prefix + "-" + friendItemBean.getFriendid());
                query.sort("id", Sort.DESCENDING);
                // On the descending id sort, findFirst returns the highest-id record, or null when
                // the conversation has none.
                SingleMessageInfo singleMessageInfo = (SingleMessageInfo) query.findFirst();
                // A friend with no stored messages keeps its previous content and time.
                if (singleMessageInfo != null) {
                    friendItemBean.setLastContent(singleMessageInfo.getMessageDody());
                    String format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(singleMessageInfo.getCreatedAt());
                    if (!TextUtils.isEmpty(format)) {
                        // Replacing the space splits "yyyy-MM-dd HH:mm" so the date and the time
                        // appear on separate lines.
                        friendItemBean.setLastTime(format.replace(" ", "\n"));
                    }
                }
            }
        }
    }
}

/*
 * Runs inside a Realm transaction. For every club in every category, it looks up that club's
 * stored group messages and copies the newest one's body and time onto the club bean. Null
 * categories, null club lists, null clubs and clubs with an empty id are skipped.
 */
package com.zendebex.health.activity.usercenter;

import android.text.TextUtils;

import com.zendebex.xmpp.model.ClubListBean;
import com.zendebex.xmpp.model.ClubMyBean;
import com.zendebex.xmpp.model.GroupMessageInfo;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import io.realm.Realm;
import io.realm.Sort;

/**
 * Puts each club's newest stored group message, and its time, on the club's row. Clubs without a
 * stored message keep what they had.
 */
class HealthyFamilyLastMessageTransaction implements Realm.Transaction {
    final HealthyFamilyActivity activity;
    /**
     * These beans are changed in place, so any list holding them sees the new text once execute
     * returns.
     */
    final List<ClubMyBean> items;

    HealthyFamilyLastMessageTransaction(HealthyFamilyActivity activity, List<ClubMyBean> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void execute(Realm realm) {
        for (ClubMyBean category : items) {
            if (category == null || category.getClubList() == null) {
                continue;
            }
            for (ClubListBean club : category.getClubList()) {
                if (club == null || TextUtils.isEmpty(club.getClubID())) {
                    continue;
                }
                // The message with the highest id is taken as the newest; creation time is not
                // compared.
                GroupMessageInfo last = realm.where(GroupMessageInfo.class)
                        .equalTo("clubID", club.getClubID())
                        .sort("id", Sort.DESCENDING)
                        .findFirst();
                if (last != null) {
                    club.setLastContent(last.getMessageBody());
                    // Without a creation time, the content is updated but the old time stays.
                    if (last.getCreatedAt() != null) {
                        // As in the chat list: date and time on two lines.
                        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(last.getCreatedAt());
                        // The single space between date and time becomes a newline, so the time
                        // shows on its own line.
                        club.setLastTime(time.replace(" ", "\n"));
                    }
                }
            }
        }
    }
}

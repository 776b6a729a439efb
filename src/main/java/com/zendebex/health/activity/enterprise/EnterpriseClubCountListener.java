/*
 * Keeps the club message badge on the enterprise center in step with a live Realm query of group
 * messages: each change shows the number of results, or blanks and hides the badge when there are
 * none.
 */
package com.zendebex.health.activity.enterprise;

import android.util.Log;
import android.view.View;

import com.zendebex.xmpp.model.GroupMessageInfo;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

class EnterpriseClubCountListener implements RealmChangeListener<RealmResults<GroupMessageInfo>> {
    final EnterpriseCenterFragment fragment;
    EnterpriseClubCountListener(EnterpriseCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChange(RealmResults<GroupMessageInfo> groupMessageInfos) {
        Log.d("groupMessageInfos", groupMessageInfos.toString());
        if (!groupMessageInfos.isEmpty()) {
            // Concatenating with an empty string passes text, since setText with a bare int would
            // be taken as a string resource id.
            fragment.tvClubCount.setText("" + groupMessageInfos.size());
            fragment.tvClubCount.setVisibility(View.VISIBLE);
        } else {
            //没有群消息
            fragment.tvClubCount.setText("");
            // INVISIBLE hides the badge yet keeps its layout space, so nearby views do not shift.
            fragment.tvClubCount.setVisibility(View.INVISIBLE);
        }
    }
}

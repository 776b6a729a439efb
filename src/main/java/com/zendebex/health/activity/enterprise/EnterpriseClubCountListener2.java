package com.zendebex.health.activity.enterprise;

import android.util.Log;
import android.view.View;

import com.zendebex.xmpp.model.GroupMessageInfo;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

class EnterpriseClubCountListener2 implements RealmChangeListener<RealmResults<GroupMessageInfo>> {
    final EnterpriseCenterFragment fragment;
    EnterpriseClubCountListener2(EnterpriseCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChange(RealmResults<GroupMessageInfo> groupMessageInfos) {
        Log.d("groupMessageInfos", groupMessageInfos.toString());
        // Only a non-empty result updates the badge. An empty result leaves its text and
        // visibility as they were.
        if (!groupMessageInfos.isEmpty()) {
            fragment.tvClubCount.setText("" + groupMessageInfos.size());
            fragment.tvClubCount.setVisibility(View.VISIBLE);
        }
    }
}

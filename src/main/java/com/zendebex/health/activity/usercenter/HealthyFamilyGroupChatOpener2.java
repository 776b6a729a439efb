package com.zendebex.health.activity.usercenter;

import com.zendebex.health.activity.chat.ChatWithGroupActivity;
import com.zendebex.health.fragment.adapter.VLayoutClubAdapter;
import com.zendebex.xmpp.model.ClubListBean;

/**
 * Opens the group chat of a club I joined; the chat's club page is then the member's.
 */
class HealthyFamilyGroupChatOpener2 implements VLayoutClubAdapter.ClubItemListener {
    final HealthyFamilyActivity activity;

    HealthyFamilyGroupChatOpener2(HealthyFamilyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClubClick(ClubListBean club) {
        if (club != null) {
            ChatWithGroupActivity.start(activity, club.getClubID(), HealthyFamilyGroupChatOpener.userId(activity), false, false);
        }
    }
}

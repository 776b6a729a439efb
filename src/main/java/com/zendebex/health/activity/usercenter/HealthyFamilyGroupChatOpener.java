package com.zendebex.health.activity.usercenter;

import com.zendebex.baselib.util.SpUtils;
import com.zendebex.health.activity.chat.ChatWithGroupActivity;
import com.zendebex.health.fragment.adapter.VLayoutClubAdapter;
import com.zendebex.xmpp.model.ClubListBean;

/**
 * Opens the group chat of a club I created; the chat's club page is then the owner's.
 */
class HealthyFamilyGroupChatOpener implements VLayoutClubAdapter.ClubItemListener {
    final HealthyFamilyActivity activity;

    HealthyFamilyGroupChatOpener(HealthyFamilyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClubClick(ClubListBean club) {
        if (club != null) {
            ChatWithGroupActivity.start(activity, club.getClubID(), userId(activity), true, false);
        }
    }

    /**
     * The signed-in user's id: from the user info once it arrived, else the one stored at login.
     */
    static String userId(HealthyFamilyActivity activity) {
        if (activity.mUserInfoBean != null) {
            return activity.mUserInfoBean.getUserID();
        }
        return (String) SpUtils.get(activity, "userID", "");
    }
}

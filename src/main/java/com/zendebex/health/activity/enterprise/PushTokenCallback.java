/*
 * Receives the ID from MobPush and posts it through the activity's user-info presenter. A null or
 * empty ID is dropped.
 */
package com.zendebex.health.activity.enterprise;

import android.text.TextUtils;

import com.mob.pushsdk.MobPushCallback;

// MobPush 回调：拿到非空 ID 后交给用户信息 presenter
class PushTokenCallback implements MobPushCallback<String> {
    final EnterprisePortalActivity activity;

    PushTokenCallback(EnterprisePortalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(String s) {
        if (!TextUtils.isEmpty(s)) {
            activity.mUserInfoPresenter.postMobPushSave(s);
        }
    }
}

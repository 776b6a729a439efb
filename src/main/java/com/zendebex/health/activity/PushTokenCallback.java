/*
 * MobPush callback that passes the push registration token to UserInfoPresenter.postMobPushSave.
 */
package com.zendebex.health.activity;

import android.text.TextUtils;

import com.mob.pushsdk.MobPushCallback;
import com.zendebex.health.mvp.presenter.UserInfoPresenter;

class PushTokenCallback implements MobPushCallback<String> {
    final MainActivity activity;

    PushTokenCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(String token) {
        // Null or empty tokens, and any token that arrives while mPresenter is still null, are
        // dropped.
        if (!TextUtils.isEmpty(token)) {
            if (activity.mPresenter != null) {
                ((UserInfoPresenter) activity.mPresenter).postMobPushSave(token);
            }
        }

    }
}

/*
 * Clickable text span for the login screen that opens PrivateActivity with the login activity's
 * mContext when tapped.
 */
package com.zendebex.health.activity.usercenter;

import android.text.style.ClickableSpan;
import android.view.View;

import com.zendebex.health.activity.web.PrivateActivity;

class PrivacyPolicySpan extends ClickableSpan {
    final LoginActivity activity;

    PrivacyPolicySpan(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PrivateActivity.start(activity.mContext);
    }
}

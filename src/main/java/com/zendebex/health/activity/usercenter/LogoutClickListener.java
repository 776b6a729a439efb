/*
 * Click handler for a dialog button that closes the dialog, removes the push alias, posts a
 * LoginEvent marked as logout with the login screen's last user name, then finishes that screen.
 */
package com.zendebex.health.activity.usercenter;

import android.view.View;

import com.mob.pushsdk.MobPush;
import com.zendebex.health.event.LoginEvent;
import com.zendebex.health.view.dialog.DialogBase;

import org.greenrobot.eventbus.EventBus;

class LogoutClickListener implements View.OnClickListener {
    final LoginActivity loginActivity;
    final DialogBase dialog;

    LogoutClickListener(LoginActivity activity, DialogBase dialog) {
        this.loginActivity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        MobPush.deleteAlias();
        LoginEvent loginEvent = new LoginEvent();
        // The name is read from the login screen at click time.
        loginEvent.setUserName(loginActivity.lastUserName);
        loginEvent.setLogout(true);
        EventBus.getDefault().post(loginEvent);
        loginActivity.finish();
    }
}

/*
 * Shows the user service protocol as a fixed screen: it supplies its layout id, sets the title bar
 * text, and checks the session token, while initData loads nothing.
 */
package com.zendebex.health.activity.usercenter;

import android.content.Context;
import android.content.Intent;

import com.zendebex.baselib.mvp.view.BaseActivity;
import com.zendebex.health.R;
import com.zendebex.health.util.SessionUtils;

/**
 * 用户协议Activity
 */
public class UserServiceProtocolActivity extends BaseActivity {
    /**
     * Launcher needing no extras, since the screen takes no input.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, UserServiceProtocolActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_service_protocol;
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onViewCreated() {
        // Sets the title from a string resource once the view exists, since titleBar is used here.
        titleBar.setTitleBarCenterView(getString(R.string.suyun_user_service));
    }
}

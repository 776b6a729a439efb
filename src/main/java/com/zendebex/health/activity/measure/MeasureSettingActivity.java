/*
 * Minimal screen: it is launched with a plain Intent, checks the session through SessionUtils,
 * sets a fixed title written as Unicode escapes, and sets up no data streams.
 */
package com.zendebex.health.activity.measure;

import android.content.Context;
import android.content.Intent;

import com.zendebex.baselib.mvp.view.BaseActivity;
import com.zendebex.health.util.SessionUtils;

public class MeasureSettingActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, MeasureSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected void onViewCreated() {
        // The title is a literal here, not userName as on the other measure screens.
        titleBar.setTitleBarCenterView("\u6d4b\u91cf\u8bbe\u7f6e");
    }

    @Override
    protected int getLayoutId() {
        return 2131492957;
    }

    @Override
    protected void initData() {

    }
}

/*
 * Entry screen that starts XMPPService and hands the launching intent's extras to ChatOpenTask.
 * ChatOpenTask reports back through JumpFinishCallback. Both the first launch (initData) and later
 * launches (onNewIntent) feed the same dealPushResponse path. Token checking is delegated to
 * SessionUtils.
 */
package com.zendebex.health.activity.chat;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.zendebex.baselib.mvp.view.BaseActivity;
import com.zendebex.health.R;
import com.zendebex.health.util.ChatOpenTask;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.health.xmpp.service.XMPPService;

public class JumpActivity extends BaseActivity {

    private static final String TAG = "JumpActivity";

    private ChatOpenTask playloadDelegate;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_jump;
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected void onViewCreated() {

    }

    @Override
    protected void initData() {
        //提前启动XMPPService
        final Intent xmppServiceIntent = new Intent(this, XMPPService.class);
        // From API 26 an app in the background must use startForegroundService, and the service
        // must then call startForeground soon after it starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(xmppServiceIntent);
        } else {
            startService(xmppServiceIntent);
        }

        dealPushResponse(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //刷新当前的intent
        setIntent(intent);

        dealPushResponse(intent);
    }

    /**
     * 处理 intent 携带的数据
     */
    private void dealPushResponse(Intent intent) {
        Bundle bundle;
        // A null intent is skipped. A null extras bundle is still passed on to ChatOpenTask.
        if (intent != null) {
            bundle = intent.getExtras();

            // Each intent gets a fresh ChatOpenTask, replacing the one held from the previous
            // intent.
            playloadDelegate = new ChatOpenTask();
            playloadDelegate.setCallback(new JumpFinishCallback(this));
            playloadDelegate.handlePayload(this, bundle);
        }
    }


}

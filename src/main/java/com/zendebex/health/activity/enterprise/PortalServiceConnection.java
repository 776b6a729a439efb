/*
 * Service connection for the portal activity. On connect, it wraps the binder in a Messenger
 * stored on the activity and then calls login.
 */
package com.zendebex.health.activity.enterprise;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

// 服务连接后保存 Messenger 并登录
class PortalServiceConnection implements ServiceConnection {
    final EnterprisePortalActivity activity;

    PortalServiceConnection(EnterprisePortalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder iBinder) {
        // mService is assigned before login runs; a disconnect leaves it unchanged.
        activity.mService = new Messenger(iBinder);
        activity.login();
    }

    @Override
    public void onServiceDisconnected(ComponentName arg0) {
    }
}

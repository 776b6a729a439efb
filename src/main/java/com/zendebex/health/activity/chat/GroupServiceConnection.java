/*
 * Binds ChatWithGroupActivity to its chat service. On connection the binder becomes a Messenger
 * stored on the activity, and login runs only after that field is set.
 */
package com.zendebex.health.activity.chat;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

class GroupServiceConnection implements ServiceConnection{

    final ChatWithGroupActivity activity;

    GroupServiceConnection(ChatWithGroupActivity chatWithGroupActivity) {
        this.activity = chatWithGroupActivity;
    }

    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        this.activity.mService = new Messenger(iBinder);
        this.activity.login();
    }

    public void onServiceDisconnected(ComponentName componentName) {
    }
}

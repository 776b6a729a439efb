/*
 * Service connection for MainActivity: on connect it wraps the binder in a Messenger, stores it in
 * mService and then logs in; disconnection does nothing.
 */
package com.zendebex.health.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

class MessengerServiceConnection implements ServiceConnection {
    final MainActivity activity;

    MessengerServiceConnection(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        activity.mService = new Messenger(service);

        // The order matters, because mService is assigned before login runs.
        activity.login();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}

/*
 * Binds ChatListActivity to a bound service: once the connection is made, the service's binder is
 * wrapped in a Messenger and stored on the activity, which later sends go through.
 */
package com.zendebex.health.activity.chat;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

class ChatListServiceConnection implements ServiceConnection {
  final ChatListActivity activity;

  ChatListServiceConnection(ChatListActivity activity) {
    this.activity = activity;
  }

  @Override public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
    activity.mService = new Messenger(iBinder);
  }

  @Override public void onServiceDisconnected(ComponentName componentName) {

  }
}

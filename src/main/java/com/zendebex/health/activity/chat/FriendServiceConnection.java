/*
 * Keeps the bound service's Messenger on ChatWithFriendActivity and starts login as soon as the
 * connection is made.
 */
package com.zendebex.health.activity.chat;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

class FriendServiceConnection implements ServiceConnection {
  final ChatWithFriendActivity activity;

  FriendServiceConnection(ChatWithFriendActivity activity) {
    this.activity = activity;
  }

  @Override public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
    activity.mService = new Messenger(iBinder);
    // Login runs after the assignment above, so it can send through mService.
    activity.login();
  }

  @Override public void onServiceDisconnected(ComponentName componentName) {

  }
}

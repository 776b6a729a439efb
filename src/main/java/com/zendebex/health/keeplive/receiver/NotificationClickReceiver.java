/*
 * Matches the tap broadcast by action and calls the listener held in static
 * KeepLive.foregroundNotification, read on each receive so it follows the latest value stored
 * there.
 */
package com.zendebex.health.keeplive.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zendebex.health.keeplive.KeepLive;

/**
 * Receives the tap on the foreground notification and hands it to the NotificationClickListener of
 * KeepLive's ForegroundNotification.
 */
public final class NotificationClickReceiver extends BroadcastReceiver {
    public final static String CLICK_NOTIFICATION = "com.zendebex.health.keeplive.receiver.ACTION_CLICK_NOTIFICATION";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action, or a missing notification or listener, makes the broadcast a no-op
        // instead of a NullPointerException.
        if (CLICK_NOTIFICATION.equals(intent.getAction())
                && KeepLive.foregroundNotification != null
                && KeepLive.foregroundNotification.getForegroundNotificationClickListener() != null) {
            KeepLive.foregroundNotification.getForegroundNotificationClickListener().onNotificationClick(context, intent);
        }
    }
}

package com.mob.pushsdk;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Stand-in for MobPush's custom notification hook: the push service asks it to build the
 * Notification for each message it shows.
 */
public abstract class MobPushTailorNotification {
    public abstract Notification getNotification(Context context, NotificationManager manager, MobPushNotifyMessage message);
}

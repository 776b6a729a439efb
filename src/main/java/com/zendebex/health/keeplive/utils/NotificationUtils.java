/*
 * Builds the ongoing, not auto-cancelled notification that a foreground service shows. On Android
 * 8.0 and later it first creates the low-importance channel the notification posts on, then wraps
 * the click intent in a broadcast PendingIntent.
 */
package com.zendebex.health.keeplive.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class NotificationUtils {
    private static final String CHANNEL_ID = "keep_live";
    private static final String CHANNEL_NAME = "后台服务";

    /**
     * Builds the ongoing notification of a foreground service. Tapping it broadcasts clickIntent.
     */
    public static Notification createNotification(Context context, String title, String description, int iconRes,
                                                  Intent clickIntent) {
        // Channels exist only from API 26. Creating the same channel id again on each call does
        // not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(channel);
        }
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // FLAG_IMMUTABLE exists from API 23, and newer platforms require a mutability flag on
        // every PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // Every call uses request code 0, so with FLAG_UPDATE_CURRENT a later call replaces the
        // extras of an earlier PendingIntent whose intent matches clickIntent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, clickIntent, flags);
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(description)
                .setSmallIcon(iconRes)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setAutoCancel(false)
                .build();
    }
}

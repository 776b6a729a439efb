package com.mob.pushsdk;

/**
 * Stand-in for MobPush's local notification: a notification message the app posts itself, with
 * the id it is shown under (a later one with the same id replaces it).
 */
public class MobPushLocalNotification extends MobPushNotifyMessage {
    private int notificationId;

    public int getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }
}

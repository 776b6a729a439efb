package com.mob.pushsdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.mob.MobSDK;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the MobPush service. The registration id and the alias are kept in memory, the
 * receivers added are held and told of alias changes, and notifications are shown through the
 * platform's NotificationManager, built by the tailor notification when one is set. No push
 * server exists: a test (or a run) hands messages in through deliverCustomMessage,
 * deliverNotifyMessage and openNotifyMessage, as the push server and the user's tap would.
 * Answers come on the main thread, as the service calls back asynchronously.
 */
public class MobPush {
    // operation codes handed to MobPushReceiver.onAliasCallback
    private static final int OPERATION_SET = 1;
    private static final int OPERATION_DELETE = 2;

    private static final String DEFAULT_CHANNEL_ID = "mobpush_notify";

    private static final List<MobPushReceiver> receivers = new ArrayList<MobPushReceiver>();
    private static String registrationId;
    private static String alias;
    private static boolean showBadge;
    private static MobPushTailorNotification tailorNotification;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    // ids for the server's notifications, apart from the small random ids local ones use
    private static final AtomicInteger nextPushId = new AtomicInteger(Integer.MIN_VALUE);

    public static synchronized void addPushReceiver(MobPushReceiver receiver) {
        if (receiver != null && !receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public static synchronized void setShowBadge(boolean show) {
        showBadge = show;
    }

    /** Notifications are built by a new instance of this class from now on. */
    public static synchronized void setTailorNotification(Class<? extends MobPushTailorNotification> tailorClass) {
        try {
            tailorNotification = tailorClass == null ? null : tailorClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException("cannot create " + tailorClass, e);
        }
    }

    /** This device's registration id, made once per process. */
    public static void getRegistrationId(final MobPushCallback<String> callback) {
        final String id;
        synchronized (MobPush.class) {
            if (registrationId == null) {
                registrationId = UUID.randomUUID().toString().replace("-", "");
            }
            id = registrationId;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onCallback(id);
            }
        });
    }

    public static void setAlias(String newAlias) {
        synchronized (MobPush.class) {
            alias = newAlias;
        }
        notifyAlias(newAlias, OPERATION_SET);
    }

    public static void deleteAlias() {
        String old;
        synchronized (MobPush.class) {
            old = alias;
            alias = null;
        }
        notifyAlias(old, OPERATION_DELETE);
    }

    /** Shows the app's own notification under its notification id. */
    public static void addLocalNotification(MobPushLocalNotification notification) {
        show(notification, notification.getNotificationId());
    }

    /** A custom message from the push server: handed to every receiver, nothing is shown. */
    public static void deliverCustomMessage(final MobPushCustomMessage message) {
        for (final MobPushReceiver receiver : receivers()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    receiver.onCustomMessageReceive(MobSDK.getContext(), message);
                }
            });
        }
    }

    /** A notification message from the push server: shown, then handed to every receiver. */
    public static void deliverNotifyMessage(final MobPushNotifyMessage message) {
        show(message, nextPushId.getAndIncrement());
        for (final MobPushReceiver receiver : receivers()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    receiver.onNotifyMessageReceive(MobSDK.getContext(), message);
                }
            });
        }
    }

    /** The user opened a notification message: every receiver is told. */
    public static void openNotifyMessage(final MobPushNotifyMessage message) {
        for (final MobPushReceiver receiver : receivers()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    receiver.onNotifyMessageOpenedReceive(MobSDK.getContext(), message);
                }
            });
        }
    }

    private static void notifyAlias(final String aliasName, final int operation) {
        for (final MobPushReceiver receiver : receivers()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    receiver.onAliasCallback(MobSDK.getContext(), aliasName, operation, 0);
                }
            });
        }
    }

    private static synchronized List<MobPushReceiver> receivers() {
        return new ArrayList<MobPushReceiver>(receivers);
    }

    private static void show(MobPushNotifyMessage message, int id) {
        Context context = MobSDK.getContext();
        if (context == null) {
            throw new IllegalStateException("MobSDK.init has not been called");
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        MobPushTailorNotification tailor;
        boolean badge;
        synchronized (MobPush.class) {
            tailor = tailorNotification;
            badge = showBadge;
        }
        Notification notification = tailor == null ? null : tailor.getNotification(context, manager, message);
        if (notification == null) {
            notification = defaultNotification(context, manager, message, badge);
        }
        manager.notify(id, notification);
    }

    private static Notification defaultNotification(Context context, NotificationManager manager,
                                                    MobPushNotifyMessage message, boolean badge) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(DEFAULT_CHANNEL_ID, "Push",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setShowBadge(badge);
            manager.createNotificationChannel(channel);
            builder = new Notification.Builder(context, DEFAULT_CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        CharSequence title = message.getTitle();
        if (title == null) {
            title = context.getApplicationInfo().loadLabel(context.getPackageManager());
        }
        builder.setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(message.getContent())
                .setWhen(message.getTimestamp())
                .setAutoCancel(true);
        if (message.isVoice()) {
            builder.setDefaults(Notification.DEFAULT_SOUND);
        }
        return builder.build();
    }
}

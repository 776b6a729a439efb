package com.mob.pushsdk;

import android.content.Context;

/**
 * Stand-in for MobPush's receiver interface: the push service hands it custom messages,
 * notification messages, notification taps and the results of alias and tag operations.
 */
public interface MobPushReceiver {
    void onCustomMessageReceive(Context context, MobPushCustomMessage message);

    void onNotifyMessageReceive(Context context, MobPushNotifyMessage message);

    void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage message);

    void onTagsCallback(Context context, String[] tags, int operation, int errorCode);

    void onAliasCallback(Context context, String alias, int operation, int errorCode);
}

package com.mob.pushsdk;

/**
 * Stand-in for MobPush's asynchronous answer callback (e.g. the registration id).
 */
public interface MobPushCallback<T> {
    void onCallback(T result);
}

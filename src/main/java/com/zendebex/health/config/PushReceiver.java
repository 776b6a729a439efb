/*
 * Push receiver registered in HealthApplication.init. It logs every callback, and when a user
 * opens a notification it hands the extras to HealthApplication.openAct.
 */
package com.zendebex.health.config;

import android.content.Context;
import android.util.Log;

import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;

import java.util.HashMap;

class PushReceiver implements MobPushReceiver {
    final HealthApplication app;

    PushReceiver(HealthApplication application) {
        this.app = application;
    }

    @Override
    public void onAliasCallback(Context context, String alias, int i, int i1) {
        Log.d("HealthApplication", "onAliasCallback:" + alias + "  " + i + "  " + i1);
    }

    @Override
    public void onTagsCallback(Context context, String[] tags, int i, int i1) {

        Log.d("HealthApplication", "onTagsCallback:" + i + "  " + i1);
    }

    @Override
    public void onCustomMessageReceive(Context context, MobPushCustomMessage message) {

        Log.d("HealthApplication", "onCustomMessageReceive:" + message.toString());
    }

    @Override
    public void onNotifyMessageReceive(Context context, MobPushNotifyMessage message) {

        Log.d("HealthApplication", "onNotifyMessageReceive:" + message.toString());
    }

    @Override
    public void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage message) {

        // important: you can get bundle params here;
        Log.d("HealthApplication", "onNotifyMessageOpenedReceive:" + message.toString());
        HashMap<String, String> params = message.getExtrasMap();
        // An opened message without a link key is only logged. openAct also returns early if the
        // link value is empty.
        if (params != null && params.containsKey("mobpush_link_k")) {
            this.app.openAct(context, params);
        }

    }
}

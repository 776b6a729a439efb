/*
 * Handles a tap on the keep-alive foreground notification by launching the app's own package,
 * ignoring the context and intent passed in.
 */
package com.zendebex.health.config;

import android.content.Context;
import android.content.Intent;

import com.zendebex.health.keeplive.config.NotificationClickListener;

class KeepLiveRestartListener implements NotificationClickListener {
    final HealthApplication app;

    KeepLiveRestartListener(HealthApplication application) {
        this.app = application;
    }

    @Override
    public void onNotificationClick(Context context, Intent intent) {
        com.blankj.utilcode.util.AppUtils.launchApp(this.app.getPackageName());
    }
}

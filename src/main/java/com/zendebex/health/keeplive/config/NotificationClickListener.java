/*
 * NotificationClickReceiver calls onNotificationClick with the context and intent of the tap
 * broadcast it received.
 */
package com.zendebex.health.keeplive.config;

import android.content.Context;
import android.content.Intent;

/**
 * 前台通知的点击回调
 */
public interface NotificationClickListener {
    void onNotificationClick(Context context, Intent intent);
}

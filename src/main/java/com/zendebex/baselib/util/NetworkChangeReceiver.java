package com.zendebex.baselib.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * 网络状态监听
 * Registered for ConnectivityManager.CONNECTIVITY_ACTION. On each change it posts a TextHolder on
 * EventBus: "network_disconnected" when no network is connected, else "wifi_connected" or
 * "mobile_connected" by the connected network's type (XMPPService logs in again on these).
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            EventBus.getDefault().post(new TextHolder(networkInfo.getType() == ConnectivityManager.TYPE_WIFI ? "wifi_connected" : "mobile_connected"));
        } else {
            EventBus.getDefault().post(new TextHolder("network_disconnected"));
        }
    }
}

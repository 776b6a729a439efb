/*
 * Logs the keep-alive service start and stop at error level under the application tag, and takes
 * no other action.
 */
package com.zendebex.health.config;

import android.util.Log;

import com.zendebex.health.keeplive.config.KeepLiveCallback;

class KeepLiveStateListener implements KeepLiveCallback {
    final HealthApplication app;

    KeepLiveStateListener(HealthApplication application) {
        this.app = application;
    }

    @Override
    public void onWorking() {
        Log.e("HealthApplication", "KeepLive onWorking");
    }

    @Override
    public void onStop() {
        Log.e("HealthApplication", "KeepLive onStop");
    }
}

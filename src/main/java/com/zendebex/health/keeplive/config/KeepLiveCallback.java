package com.zendebex.health.keeplive.config;

/**
 * 保活状态回调
 */
public interface KeepLiveCallback {
    /**
     * The guard service is running.
     */
    void onWorking();

    /**
     * The guard service has stopped.
     */
    void onStop();
}

package com.zendebex.health.keeplive;

import android.app.Application;
import android.content.Intent;

import com.zendebex.health.keeplive.config.ForegroundNotification;
import com.zendebex.health.keeplive.config.KeepLiveCallback;
import com.zendebex.health.keeplive.service.LocalService;

/**
 * 保活入口。startWork starts LocalService, which keeps XMPPService in the foreground with the given
 * notification; stop ends it.
 */
public final class KeepLive {
    /**
     * 运行模式。ENERGY (省电模式) only keeps the foreground notification and the service bindings.
     */
    public enum RunMode {
        ENERGY
    }

    static Application application;
    /**
     * Read by LocalService and NotificationClickReceiver. Application.onCreate sets it again in each
     * process of the app.
     */
    public static ForegroundNotification foregroundNotification;
    public static KeepLiveCallback keepLiveService;

    private KeepLive() {
    }

    public static void startWork(Application application, RunMode runMode,
                                 ForegroundNotification foregroundNotification, KeepLiveCallback keepLiveService) {
        KeepLive.application = application;
        KeepLive.foregroundNotification = foregroundNotification;
        KeepLive.keepLiveService = keepLiveService;
        try {
            application.startService(new Intent(application, LocalService.class));
        } catch (IllegalStateException e) {
            // From Android 8 a background process may not start a service; LocalService then starts
            // the next time the app comes up in the foreground.
        }
    }

    /**
     * Stops LocalService; does nothing before startWork.
     */
    public static void stop() {
        if (application != null) {
            application.stopService(new Intent(application, LocalService.class));
        }
    }
}

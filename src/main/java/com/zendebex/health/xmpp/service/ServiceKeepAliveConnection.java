/*
 * ServiceConnection for a bound keep-alive service that acts only when the connection drops, and
 * only below Android O. If the package's ":remote" process is running, it restarts and rebinds
 * LocalService. It then sends a local broadcast chosen by whether the screen is on.
 */
package com.zendebex.health.xmpp.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import com.zendebex.health.keeplive.util.KeepAliveUtil;
import com.zendebex.health.keeplive.service.LocalService;

            class ServiceKeepAliveConnection implements ServiceConnection {
                final XMPPService service;

                ServiceKeepAliveConnection(XMPPService service) {
                    this.service = service;
                }

                @Override
                public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                }

                @Override
                public void onServiceDisconnected(ComponentName componentName) {
                    if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        // The process name is the package name plus ":remote"; if that process is
                        // not found, no restart or rebind happens and only the broadcast follows.
                        if (KeepAliveUtil.isProcessRunning(service.getApplicationContext(), service.getPackageName() + ":remote")) {
                            Intent localService = new Intent(service, LocalService.class);
                            service.startService(localService);
                            // The bind result is stored in mIsBoundLocalService, and
                            // BIND_ABOVE_CLIENT marks the bound LocalService as more important
                            // than this service.
                            service.mIsBoundLocalService = service.bindService(new Intent(service, LocalService.class), service.mConnection, Context.BIND_ABOVE_CLIENT);
                        }
                        PowerManager powerManager = (PowerManager) service.getSystemService(Context.POWER_SERVICE);
                        // A null PowerManager counts as screen off, so the OPEN_MUSIC action is
                        // sent in that case.
                        boolean isScreenOn = (powerManager != null) && powerManager.isScreenOn();
                        if (isScreenOn)
                            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(service.getApplicationContext()).sendBroadcast(new Intent("com.zendebex.health.keeplive.receiver.KEEP_ACTION_CLOSE_MUSIC"));
                        else
                            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(service.getApplicationContext()).sendBroadcast(new Intent("com.zendebex.health.keeplive.receiver.KEEP_ACTION_OPEN_MUSIC"));

                    }
                }
            }

package com.zendebex.health.keeplive.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.zendebex.health.keeplive.KeepLive;
import com.zendebex.health.keeplive.config.ForegroundNotification;
import com.zendebex.health.xmpp.service.XMPPService;

/**
 * 守护服务。It binds XMPPService (without creating it) and, once XMPPService runs, sends it code
 * 1002 with the title, description and icon of KeepLive's notification, so that XMPPService goes
 * to the foreground. XMPPService binds this service in turn and restarts it when it dies.
 */
public final class LocalService extends Service {
    private boolean mIsBoundXmppService;

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            ForegroundNotification notification = KeepLive.foregroundNotification;
            if (service == null || notification == null || !notification.isShow()) {
                return;
            }
            Message msg = Message.obtain(null, XMPPService.MESSAGE_FROM_LOCAL_SERVICE);
            Bundle data = new Bundle();
            data.putString("title", notification.getTitle());
            data.putString("description", notification.getDescription());
            data.putInt("iconRes", notification.getIconRes());
            msg.setData(data);
            try {
                new Messenger(service).send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The binding stays recorded: when XMPPService is started again, onServiceConnected
            // runs again and sends the notification once more.
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!mIsBoundXmppService) {
            mIsBoundXmppService = bindService(new Intent(this, XMPPService.class), mConnection, Context.BIND_ABOVE_CLIENT);
        }
        if (KeepLive.keepLiveService != null) {
            KeepLive.keepLiveService.onWorking();
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (mIsBoundXmppService) {
            unbindService(mConnection);
            mIsBoundXmppService = false;
        }
        if (KeepLive.keepLiveService != null) {
            KeepLive.keepLiveService.onStop();
        }
        super.onDestroy();
    }
}

/*
 * Realm transaction that loads the first ChatParam record into the service's mToken, mUsername,
 * mIp and mUuid fields and writes them to the info log.
 */
package com.zendebex.health.xmpp.service;

import android.util.Log;

import com.zendebex.xmpp.model.ChatParam;

import io.realm.Realm;

class ChatParamRestoreTask implements Realm.Transaction {
    final XMPPService service;

    ChatParamRestoreTask(XMPPService service) {
        this.service = service;
    }

    @Override
    public void execute(Realm realm) {
        ChatParam chatParam = realm.where(ChatParam.class).findFirst();
        // An empty ChatParam table leaves all four service fields unchanged.
        if (chatParam == null) return;
        service.mToken = chatParam.getToken();
        service.mUsername = chatParam.getUsername();
        service.mIp = chatParam.getIp();
        service.mUuid = chatParam.getUuid();
        // The real token never reaches the log: it shows "***" when set and "null" when absent.
        Log.i("XMPPService", "mToken: " + (service.mToken != null ? "***" : null));
        Log.i("XMPPService", "mUsername: " + service.mUsername);
        Log.i("XMPPService", "mIp: " + service.mIp);
        Log.i("XMPPService", "mUuid: " + service.mUuid);
    }
}

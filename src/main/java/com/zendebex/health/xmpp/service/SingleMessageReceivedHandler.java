package com.zendebex.health.xmpp.service;

import android.text.TextUtils;
import android.util.Log;

import app.xmpp.format.MessageFormatter;

import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushLocalNotification;
import com.zendebex.xmpp.model.SingleMessageInfo;

import org.jxmpp.jid.EntityFullJid;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Random;

/**
 * After a received single message is stored, posts a local push notification unless that
 * conversation's chat is open. Its extras name the friend (and the order's doctor for a studio
 * chat), so that tapping it opens the chat through JumpActivity.
 */
class SingleMessageReceivedHandler implements Realm.Transaction.OnSuccess {
    final XMPPService service;
    final SingleMessageInfo info;
    final EntityFullJid from;

    SingleMessageReceivedHandler(XMPPService service, SingleMessageInfo info, EntityFullJid from) {
        this.service = service;
        this.info = info;
        this.from = from;
    }

    @Override
    public void onSuccess() {
        Log.i("XMPPService", "processSingleMessage Realm.Transaction.OnSuccess()");
        // No notification while the chat screen of this conversation is showing.
        if (!service.isChatActivity(info.getMessageBelongId())) {
            final MobPushLocalNotification notification = new MobPushLocalNotification();
            notification.setTitle(info.getNickName());
            notification.setContent(MessageFormatter.format(info.getMessageDody()));
            notification.setVoice(true);
            notification.setNotificationId(new Random().nextInt());
            notification.setTimestamp(System.currentTimeMillis());
            HashMap<String, String> map = new HashMap<String, String>();
            // The friend's md5 id travels under "friendID"; an order chat's extra JSON (doctor,
            // order) under "doctorInfo".
            map.put("friendID", from.getLocalpart().toString());
            if (!TextUtils.isEmpty(info.getExtra())) {
                map.put("doctorInfo", info.getExtra());
            }
            notification.setExtrasMap(map);
            MobPush.addLocalNotification(notification);
        }
    }
}

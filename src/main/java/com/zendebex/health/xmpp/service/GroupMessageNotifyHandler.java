/*
 * Success callback for a group-message write that raises a local MobPush notification once the
 * message is stored, unless service.isChatActivity returns true for the message's clubID. The
 * notification uses the sender's nick as title, the body passed through MessageFormatter.format as
 * content, sound on, the current time, and the clubID in its extras map.
 */
package com.zendebex.health.xmpp.service;

import android.util.Log;

import app.xmpp.format.MessageFormatter;

import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushLocalNotification;
import com.zendebex.xmpp.model.GroupMessageInfo;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Random;

class GroupMessageNotifyHandler implements Realm.Transaction.OnSuccess {
    final XMPPService service;
    final GroupMessageInfo info;

    GroupMessageNotifyHandler(XMPPService service, GroupMessageInfo info) {
        this.service = service;
        this.info = info;
    }

    @Override
    public void onSuccess() {
        Log.i("XMPPService", "processGroupMessage Realm.Transaction.OnSuccess()");
        if(!service.isChatActivity(info.getClubID())) {
            final MobPushLocalNotification notification = new MobPushLocalNotification();
            notification.setTitle(info.getNickName());
            notification.setContent(MessageFormatter.format(info.getMessageBody()));
            notification.setVoice(true);
            // A new Random draws the notification id on every call, so the id bears no relation to
            // the message or the club.
            notification.setNotificationId(new Random().nextInt());
            notification.setTimestamp(System.currentTimeMillis());
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("clubID", info.getClubID());
            notification.setExtrasMap(map);
            MobPush.addLocalNotification(notification);
        }
    }
}

/*
 * Realm transaction that turns fetched work-group history entries into stored SingleMessageInfo
 * records for the studio chat. Each entry gets the next free id, updates or creates its
 * MessageSender with the sender's nickname and head image, is appended to that sender's messages,
 * and is marked received or sent depending on whether it was addressed to the activity's
 * myFriendId. All the built messages are then written in one copyToRealmOrUpdate call.
 */
package com.zendebex.health.activity.chat;

import android.text.TextUtils;

import com.zendebex.baselib.widget.WheelPicker.util.DateUtils;
import com.zendebex.health.mvp.model.bean.WorkGroupHistory;
import com.zendebex.xmpp.imui.messagelist.commons.models.IMessage;
import com.zendebex.xmpp.model.MessageSender;
import com.zendebex.xmpp.model.SingleMessageInfo;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

class WorkGroupHistoryImportTransaction implements Realm.Transaction {
  final ChatWithStudioActivity activity;
  /**
   * A raw list: each element is cast to WorkGroupHistory, so an element of another type throws
   * ClassCastException.
   */
  final List histories;

  WorkGroupHistoryImportTransaction(ChatWithStudioActivity activity, List histories) {
    this.activity = activity;
    this.histories = histories;
  }

  @Override public void execute(Realm realm) {
    List<SingleMessageInfo> messageInfos = new ArrayList<>();
    Number maxId = realm.where(SingleMessageInfo.class).max("id");
    // With no stored message the counter starts at 0, else one past the newest id.
    long currentId = maxId == null ? 0 : maxId.longValue() + 1;

    for (int i = 0; i < histories.size(); i++) {
      WorkGroupHistory history = (WorkGroupHistory) histories.get(i);
      // Null entries are skipped, and so is every entry while mServiceDetail is null, because its
      // order id is part of the belong id.
      if (history == null || activity.mServiceDetail == null) {
        continue;
      }

      SingleMessageInfo messageInfo = new SingleMessageInfo();
      // Skipped entries use no id, so ids stay consecutive; e.g. a stored maximum of 41 and three
      // entries give 42, 43 and 44.
      messageInfo.setId(currentId++);
      messageInfo.setUserId(history.getTo());
      messageInfo.setMessageTo(history.getTo());
      messageInfo.setMessageFrom (history.getFrom());
      messageInfo.setMessageDody (history.getMessageContent());
      messageInfo.setMessageType (history.getContentType());
      messageInfo.setExtra (history.getExtra1());
      messageInfo.setNickName (history.getFromNickName());
      messageInfo.setHeadImage (history.getFromUserHead());
      // The T between date and time in the send time is replaced by a space before DateUtils
      // parses it.
      messageInfo.setCreatedAt (DateUtils.parseDate (history.getSendTime().replace("T"," ")));

      RealmQuery<MessageSender> query = realm.where(MessageSender.class);
      query.equalTo ("friendId", history.getFrom());
      MessageSender sender = query.findFirst();

      if (sender == null) {
        // A sender with that friend id is created only if none exists; the friend id is passed as
        // the new object's primary key value.
        MessageSender newSender = realm.createObject(MessageSender.class, history.getFrom());
        newSender.setUserNick (messageInfo.getNickName());
        newSender.setHeadUrl (messageInfo.getHeadImage());
        newSender.getSendMessages().add (messageInfo);
      } else {
        sender.setUserNick( messageInfo.getNickName());
        sender.setHeadUrl (messageInfo.getHeadImage());
        sender.getSendMessages().add (messageInfo);
      }

      String messageBelongId;
      // With myFriendId "a", an entry from "b" to "a" with order "7" gives "a-b-7" and is marked
      // received, while one from "a" to "b" gives "a-b-7" and is marked sent, so both directions
      // share one belong id.
      if (TextUtils.equals (activity.myFriendId, history.getTo())) {
        messageBelongId = history.getTo() + "-" + history.getFrom() + "-" + activity.mServiceDetail.getOrderID();
        messageInfo.setMessageBelongId(messageBelongId);
        messageInfo.setType (IMessage.MessageType.RECEIVE_TEXT.ordinal());
        messageInfo.setStatus(6);
      }else {
        messageBelongId =  history.getFrom() + "-" + history.getTo() + "-" + activity.mServiceDetail.getOrderID();
        messageInfo.setMessageBelongId(messageBelongId);
        messageInfo.setType (IMessage.MessageType.SEND_TEXT.ordinal());
        messageInfo.setStatus (2);
      }
      messageInfos.add(messageInfo);
    }

    // An empty batch skips the write; the empty ImportFlag array passes no flags.
    if (!messageInfos.isEmpty()) {
      realm.copyToRealmOrUpdate (messageInfos, new ImportFlag[0]);
    }
  }
}

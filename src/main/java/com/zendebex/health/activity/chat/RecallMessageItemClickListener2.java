/*
 * Handles a tap in a message's popup list by asking the chat service to recall that message
 * through the activity's messenger. The popup is closed afterwards whether or not a message was
 * set and whether or not the send succeeded.
 */
package com.zendebex.health.activity.chat;

import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;
import android.view.View;
import android.widget.AdapterView;

import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.xmpp.model.SingleMessageInfo;

class RecallMessageItemClickListener2 implements AdapterView.OnItemClickListener {
    final ChatWithFriendActivity activity;
    final SingleMessageInfo message;

    RecallMessageItemClickListener2(ChatWithFriendActivity activity, SingleMessageInfo message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (message != null) {
            // 5: withdraw request sent to the chat service
            Message msg = Message.obtain(null, 5);
            Bundle bundle = new Bundle();
            // The service finds the message by the messageId key, and replyTo lets it answer
            // through the activity's client messenger.
            bundle.putSerializable("messageId", message.getMsgId());
            msg.setData(bundle);
            msg.replyTo = activity.mClientMessenger;
            try {
                activity.mService.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
                ToastUtils.showFailTip(activity, "撤回失败，请重试!");
                activity.startService();
            }
        }
        activity.mListPopup.dismiss();
    }
}

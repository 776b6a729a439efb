/*
 * Popup list item handler that asks the service to recall a group message: it sends command 25
 * with the message ID and sets replyTo to the activity's mClientMessenger.
 */
package com.zendebex.health.activity.chat;

import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;
import android.view.View;
import android.widget.AdapterView;

import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.xmpp.model.GroupMessageInfo;

class RecallMessageItemClickListener implements AdapterView.OnItemClickListener {
    final ChatWithGroupActivity activity;
    final GroupMessageInfo info;

    RecallMessageItemClickListener(ChatWithGroupActivity activity, GroupMessageInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position and id are not read, so any item sends the recall; with no message selected
        // nothing is sent.
        if (info != null) {
            Message msg = Message.obtain(null, 25);
            Bundle bundle = new Bundle();
            bundle.putSerializable("messageId", info.getMsgId());
            msg.setData(bundle);
            msg.replyTo = activity.mClientMessenger;

            try {
                // mService has to be bound when this runs.
                activity.mService.send(msg);
            } catch (RemoteException e) {
                // On RemoteException the user sees a failure toast, and activity.startService is
                // called.
                e.printStackTrace();
                ToastUtils.showFailTip(activity, "撤回失败，请重试!");
                activity.startService();
            }
        }

        // The popup closes in every case, whether the send succeeded, failed or was skipped.
        activity.mListPopup.dismiss();
    }
}

/*
 * Confirm action of the resend dialog: it sends command 33 with the group message's ID to the
 * service, with replyTo set to the activity's mClientMessenger.
 */
package com.zendebex.health.activity.chat;

import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.xmpp.model.GroupMessageInfo;

class ResendMessageConfirmListener implements QMUIDialogAction.ActionListener {
    final ChatWithGroupActivity activity;
    final GroupMessageInfo info;

    ResendMessageConfirmListener(ChatWithGroupActivity activity, GroupMessageInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        // With no message nothing is sent, and the dialog still closes.
        if (info != null) {
            Message msg = Message.obtain(null, 33);
            Bundle bundle = new Bundle();
            bundle.putSerializable("messageId", info.getMsgId());
            msg.setData(bundle);
            msg.replyTo = activity.mClientMessenger;

            try {
                // mService has to be bound when the user confirms.
                activity.mService.send(msg);
            } catch (RemoteException e) {
                // On RemoteException the user sees a failure toast, and activity.startService is
                // called.
                e.printStackTrace();
                ToastUtils.showFailTip(activity, "发送失败，请重试!");
                activity.startService();
            }
        }

        // The dialog is dismissed after the send attempt, whatever its outcome.
        dialog.dismiss();
    }
}

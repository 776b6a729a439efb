/*
 * Dialog action that asks the chat service to resend a message. It sends a Message with what code
 * 32 and the message id in its data bundle to the activity's service Messenger, then closes the
 * dialog.
 */
package com.zendebex.health.activity.chat;

import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.xmpp.model.SingleMessageInfo;

class ResendClickListener implements QMUIDialogAction.ActionListener {

    final ChatWithStudioActivity activity;
    final SingleMessageInfo info;

    ResendClickListener(ChatWithStudioActivity chatWithStudioActivity, SingleMessageInfo messageInfo) {
        this.activity = chatWithStudioActivity;
        this.info = messageInfo;
    }

    @Override
    public void onClick(QMUIDialog qMUIDialog, int i) {
        if (this.info != null) {
            Message obtain = Message.obtain(null, 32);
            Bundle bundle = new Bundle();
            bundle.putSerializable("messageId", this.info.getMsgId());
            obtain.setData(bundle);
            // replyTo gives the service the activity's client Messenger to answer on.
            obtain.replyTo = this.activity.mClientMessenger;

            try {
                this.activity.mService.send(obtain);
            } catch (RemoteException e) {
                e.printStackTrace();
                // On RemoteException the user sees a failure toast, and the activity's service is
                // started again so a later retry can reach it.
                ToastUtils.showFailTip(this.activity, "发送失败，请重试!");
                this.activity.startService();
            }
        }

        // The dialog is dismissed whether info was null, the send succeeded, or it failed.
        qMUIDialog.dismiss();
    }
}

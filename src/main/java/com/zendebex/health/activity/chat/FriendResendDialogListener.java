/*
 * Dialog action that asks the bound service to resend a friend-chat message by its id, then closes
 * the dialog.
 */
package com.zendebex.health.activity.chat;

import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.xmpp.model.SingleMessageInfo;

class FriendResendDialogListener implements QMUIDialogAction.ActionListener {
  final ChatWithFriendActivity activity;
  final SingleMessageInfo info;

  FriendResendDialogListener(ChatWithFriendActivity activity, SingleMessageInfo info) {
    this.activity = activity;
    this.info = info;
  }

  @Override public void onClick(QMUIDialog dialog, int index) {
    // A null message sends nothing, but the dialog is still dismissed below.
    if (info != null) {
      // The service tells requests apart by the message's what code, and any reply goes back
      // through the activity's client Messenger.
      Message msg = Message.obtain(null, 32);
      Bundle bundle = new Bundle();
      bundle.putSerializable("messageId", info.getMsgId());
      msg.setData(bundle);
      msg.replyTo = activity.mClientMessenger;
      try {
        activity.mService.send(msg);
      } catch (RemoteException e) {
        e.printStackTrace();
        ToastUtils.showFailTip (activity, "发送失败，请重试!");
        activity.startService();
      }
    }
    dialog.dismiss();
  }
}

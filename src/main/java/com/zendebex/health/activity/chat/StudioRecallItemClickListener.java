/*
 * Menu item handler that asks the bound service to recall a studio chat message by its id, then
 * closes the list popup.
 */
package com.zendebex.health.activity.chat;

import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;
import android.view.View;
import android.widget.AdapterView;

import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.xmpp.model.SingleMessageInfo;

class StudioRecallItemClickListener implements AdapterView.OnItemClickListener {
  final ChatWithStudioActivity activity;
  final SingleMessageInfo info;

  StudioRecallItemClickListener(ChatWithStudioActivity activity, SingleMessageInfo info) {
    this.activity = activity;
    this.info = info;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Every row position sends the same recall request; a null message sends nothing.
    if (info != null) {
      // The service tells requests apart by the message's what code, and replies go to the
      // activity's client Messenger.
      Message msg = Message.obtain(null, 5);
      Bundle bundle = new Bundle();
      bundle.putSerializable("messageId", info.getMsgId());
      msg.setData(bundle);
      msg.replyTo = activity.mClientMessenger;
      try {
        activity.mService.send(msg);
      } catch (RemoteException e) {
        e.printStackTrace();
        ToastUtils.showFailTip (activity, "撤回失败，请重试!");
        activity.startService();
      }
    }
    // The popup closes whether or not the request went out.
    activity.mListPopup.dismiss();
  }
}

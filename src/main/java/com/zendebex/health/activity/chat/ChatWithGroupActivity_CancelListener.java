/*
 * Cancel action of the resend prompt in ChatWithGroupActivity; tapping it only dismisses the
 * dialog that fired it.
 */
package com.zendebex.health.activity.chat;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class ChatWithGroupActivity_CancelListener implements QMUIDialogAction.ActionListener {
    final ChatWithGroupActivity activity;

    ChatWithGroupActivity_CancelListener(ChatWithGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(QMUIDialog dialog, int which) {
        dialog.dismiss();
    }
}

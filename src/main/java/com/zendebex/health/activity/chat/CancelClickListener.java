/*
 * Closes the QMUIDialog whose action was pressed. onClick does nothing else, and its index
 * argument is not read.
 */
package com.zendebex.health.activity.chat;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class CancelClickListener implements QMUIDialogAction.ActionListener {

    final ChatWithStudioActivity activity;

    CancelClickListener(ChatWithStudioActivity chatWithStudioActivity) {
        this.activity = chatWithStudioActivity;
    }

    @Override
    public void onClick(QMUIDialog qMUIDialog, int i) {
        qMUIDialog.dismiss();
    }
}

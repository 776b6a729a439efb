/*
 * Dialog action that only dismisses the dialog it was pressed in; onClick never touches the friend
 * group activity it holds.
 */
package com.zendebex.health.activity.usercenter;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

class CancelDialogListener implements com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener {

    final FriendGroupListActivity activity;

    CancelDialogListener(FriendGroupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }
}

/*
 * Dialog action that just dismisses the dialog it belongs to; the friend group activity it keeps
 * is not used by onClick.
 */
package com.zendebex.health.activity.usercenter;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

class DismissDialogListener2 implements com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener {

    final FriendGroupListActivity activity;

    DismissDialogListener2(FriendGroupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }
}

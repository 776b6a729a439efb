package com.zendebex.health.activity.usercenter;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

class DismissDialogListener2 implements com.qmuiteam.qmui.widget.dialog.j.a_2 {

    final FriendGroupListActivity activity;

    DismissDialogListener2(FriendGroupListActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes the dialog whichever action index fired it. Nothing else changes.
     */
    @Override
    public void a(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }
}

/*
 * Confirm action of the delete group dialog: it closes the dialog, then asks the presenter to
 * remove the group found at the stored position in the activity's group list.
 */
package com.zendebex.health.activity.usercenter;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.zendebex.health.mvp.model.bean.FriendGroupListBean;
import com.zendebex.health.mvp.presenter.UserInfoPresenter;

class DeleteGroupConfirmListener implements com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener {

    private final FriendGroupListActivity activity;
    private final int position;

    DeleteGroupConfirmListener(FriendGroupListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        // Dismissal comes first, so the dialog closes even when the list is null or empty and no
        // request is made.
        dialog.dismiss();
        if (activity.mFriendGroupList != null && !activity.mFriendGroupList.isEmpty()) {
            // Position must still fall inside the list. The group ID goes to postUserFriendGroupRemove.
            FriendGroupListBean bean = activity.mFriendGroupList.get(position);
            ((UserInfoPresenter) activity.mPresenter).postUserFriendGroupRemove(bean.getGroupID());
        }
    }
}

/*
 * Handles the confirm button of the text input dialog for the friend group at a stored list
 * position: non-empty text renames that group through the presenter, while empty text keeps the
 * dialog open and shows a toast.
 */
package com.zendebex.health.activity.usercenter;

import android.widget.Toast;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.zendebex.health.mvp.model.bean.FriendGroupListBean;
import com.zendebex.health.mvp.presenter.UserInfoPresenter;

class CreateGroupDialogListener implements com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener {

    final FriendGroupListActivity activity;

    final int position;

    final QMUIDialog.EditTextDialogBuilder builder;

    CreateGroupDialogListener(FriendGroupListActivity activity, QMUIDialog.EditTextDialogBuilder builder, int position) {
        this.activity = activity;
        this.builder = builder;
        this.position = position;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        CharSequence text = builder.getEditText().getText();
        // Only null or zero-length input is rejected; whitespace-only text such as two spaces
        // passes and is sent as the new name.
        if (text != null && text.length() > 0) {
            dialog.dismiss();
            // With no groups loaded the dialog still closes but no rename is sent.
            if (activity.mFriendGroupList != null && !activity.mFriendGroupList.isEmpty()) {
                FriendGroupListBean bean = activity.mFriendGroupList.get(position);
                ((UserInfoPresenter) activity.mPresenter)
                        .renameFriendGroup(bean.getGroupID(), text.toString());
            }
        } else {
            Toast.makeText(activity, "请填入分组名称", Toast.LENGTH_SHORT).show();
        }
    }
}

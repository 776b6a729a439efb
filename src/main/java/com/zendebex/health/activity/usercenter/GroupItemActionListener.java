/*
 * Handles the choice in the per-group options dialog: item 0 opens the edit screen for the group
 * at the stored position, item 1 asks the activity to show the delete confirmation, and the dialog
 * is dismissed after any choice.
 */
package com.zendebex.health.activity.usercenter;

import android.content.DialogInterface;
import android.content.Intent;

import com.zendebex.health.mvp.model.bean.FriendGroupListBean;

class GroupItemActionListener implements DialogInterface.OnClickListener {

    private final FriendGroupListActivity activity;
    private final int position;

    GroupItemActionListener(FriendGroupListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0: {
                // 编辑组
                if (activity.mFriendGroupList != null && !activity.mFriendGroupList.isEmpty()) {
                    FriendGroupListBean bean = activity.mFriendGroupList.get(position);
                    Intent intent = new Intent(activity, AddFriendGroupActivity.class);
                    intent.putExtra("friendGroup", bean);
                    // The group bean travels as the "friendGroup" extra, and the result returns to
                    // the activity under request code 100.
                    activity.startActivityForResult(intent, 100);
                }
                break;
            }
            case 1: {
                // 删除组
                activity.showDeleteGroupDialog(position);
                break;
            }
        }
        dialog.dismiss();
    }
}

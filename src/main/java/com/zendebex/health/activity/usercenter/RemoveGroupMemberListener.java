/*
 * Handles the options dialog for a member of a friend group: choosing item 0 asks the presenter to
 * remove that user from the group, and any choice closes the dialog.
 */
package com.zendebex.health.activity.usercenter;

import android.content.DialogInterface;

import com.zendebex.health.mvp.model.bean.FriendGroupListBean;
import com.zendebex.health.mvp.model.bean.FriendGroupUserBean;
import com.zendebex.health.mvp.presenter.UserInfoPresenter;

class RemoveGroupMemberListener implements DialogInterface.OnClickListener {

    private final FriendGroupListActivity activity;

    private final FriendGroupListBean groupBean;

    private final FriendGroupUserBean userBean;

    RemoveGroupMemberListener(FriendGroupListActivity activity, FriendGroupListBean groupBean, FriendGroupUserBean userBean) {
        this.activity = activity;
        this.groupBean = groupBean;
        this.userBean = userBean;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            dialog.dismiss();
            // If either bean is null the request is skipped without a message; the presenter
            // receives the group ID and the member's friend user ID.
            if (groupBean != null && userBean != null) {
                ((UserInfoPresenter) activity.mPresenter)
                        .postUserFriendGroupRemoveUser(groupBean.getGroupID(), userBean.getFriendUserID());
            }
        }
        dialog.dismiss();
    }
}

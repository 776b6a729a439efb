/*
 * Handles a button press on a member-removal confirmation dialog. For button index 0 it asks the
 * fragment's StudioPresenter to remove the given user from the given work group. For every button
 * it dismisses the dialog.
 */
package com.zendebex.health.activity.studio;

import android.content.DialogInterface;

import com.zendebex.health.mvp.presenter.StudioPresenter;

class ConfirmActionClickListener implements DialogInterface.OnClickListener {
    final BriefIntroductionEditFragment fragment;
    final String groupId;
    final String userId;

    ConfirmActionClickListener(BriefIntroductionEditFragment fragment, String groupId, String userId) {
        this.fragment = fragment;
        this.groupId = groupId;
        this.userId = userId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            dialog.dismiss();
            ((StudioPresenter) fragment.presenter)
                    .removeWorkGroupEmployee(groupId, userId);
        }
        dialog.dismiss();
    }
}

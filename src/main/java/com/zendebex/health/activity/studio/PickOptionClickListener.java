/*
 * Passes the index of the chosen dialog item straight to the fragment's media permission request,
 * then dismisses the dialog.
 */
package com.zendebex.health.activity.studio;

import android.content.DialogInterface;

class PickOptionClickListener implements DialogInterface.OnClickListener {
    final BriefIntroductionEditFragment fragment;

    PickOptionClickListener(BriefIntroductionEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.requestMediaPermission(which);
        dialog.dismiss();
    }
}

/*
 * Listener for a confirm dialog whose confirm action does nothing, while cancel tells the
 * fragment's callback, when one is set, to leave edit mode.
 */
package com.zendebex.health.activity.studio;

import com.zendebex.health.view.dialog.ConfirmDialog;

class ExitEditCallback implements ConfirmDialog.OnConfirmListener {
    final BriefIntroductionEditFragment fragment;

    ExitEditCallback(BriefIntroductionEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
        if (null != fragment.callback) {
            fragment.callback.exitEdit();
        }
    }
}

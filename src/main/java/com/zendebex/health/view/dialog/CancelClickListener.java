/*
 * Click handler for a confirm dialog's cancel button: calls the Builder's listener onCancel when
 * one is set, then always dismisses the dialog.
 */
package com.zendebex.health.view.dialog;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final ConfirmDialog.Builder builder;
    final ConfirmDialog dialog;

    CancelClickListener(ConfirmDialog.Builder builder, ConfirmDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (builder.listener != null) builder.listener.onCancel();
        dialog.dismiss();
    }
}

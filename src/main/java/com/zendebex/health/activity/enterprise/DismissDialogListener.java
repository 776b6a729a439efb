/*
 * Dialog button handler that only dismisses the dialog; the click does not use the held activity.
 */
package com.zendebex.health.activity.enterprise;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final EnterprisePortalActivity activity;

    DismissDialogListener(EnterprisePortalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

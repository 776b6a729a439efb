/*
 * Dialog button handler that finishes the portal activity, whichever button index is passed.
 */
package com.zendebex.health.activity.enterprise;

import android.content.DialogInterface;

class ExitAppDialogListener implements DialogInterface.OnClickListener {
    final EnterprisePortalActivity activity;

    ExitAppDialogListener(EnterprisePortalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}

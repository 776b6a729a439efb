/*
 * Dialog button handler that hands every click to the portal activity's startAppSettings; the
 * dialog and the button index are not used.
 */
package com.zendebex.health.activity.enterprise;

import android.content.DialogInterface;

class AppSettingsDialogListener implements DialogInterface.OnClickListener {
    final EnterprisePortalActivity activity;

    AppSettingsDialogListener(EnterprisePortalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startAppSettings();
    }
}

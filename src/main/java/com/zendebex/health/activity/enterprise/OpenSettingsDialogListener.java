/*
 * Dialog button handler that opens the system Settings screen and then dismisses the dialog.
 */
package com.zendebex.health.activity.enterprise;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class OpenSettingsDialogListener implements DialogInterface.OnClickListener {
    final EnterprisePortalActivity activity;

    OpenSettingsDialogListener(EnterprisePortalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // ACTION_SETTINGS opens the general settings page, not this app's details page.
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        activity.startActivity(intent);
        dialog.dismiss();
    }
}

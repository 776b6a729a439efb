/*
 * Dialog button handler that starts the system Settings screen from MainActivity with an
 * ACTION_SETTINGS intent.
 */
package com.zendebex.health.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class OpenSettingsDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    OpenSettingsDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 跳转到系统设置界面
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        activity.startActivity(intent);
        // The dialog is dismissed after the launch, whichever button index was pressed.
        dialog.dismiss();
    }
}

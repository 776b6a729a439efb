/*
 * Positive-button handler for the rationale dialog: it issues the system permission request with
 * the PermissionRequest's permissions and request code, on either the Fragment or the Activity
 * host.
 */
package com.zendebex.health.util.permission;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

class PositiveClickListener implements DialogInterface.OnClickListener {

    final PermissionRequest helper;
    final boolean fromFragment;

    PositiveClickListener(PermissionRequest helper, boolean fromFragment) {
        super();
        this.helper = helper;
        this.fromFragment = fromFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The flag is fixed when request() builds the dialog, so this cast matches the host type
        // checked there.
        if (this.fromFragment) {
            ((Fragment) this.helper.host).requestPermissions(this.helper.permissions, this.helper.requestCode);
        } else {
            ActivityCompat.requestPermissions((Activity) this.helper.host, this.helper.permissions, this.helper.requestCode);
        }
    }

}

/*
 * Negative-button handler for PermissionRequest's rationale dialog; it reports the full requested
 * permission array as denied, if a callback is set.
 */
package com.zendebex.health.util.permission;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    final PermissionRequest helper;

    CancelClickListener(PermissionRequest helper) {
        super();
        this.helper = helper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (helper.callback != null) helper.callback.onDenied(helper.permissions);
    }
}

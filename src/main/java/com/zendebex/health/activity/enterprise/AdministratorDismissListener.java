/*
 * Timer callback that, on every tick, closes the AdministratorFragment confirm dialog if one is
 * showing.
 */
package com.zendebex.health.activity.enterprise;

import com.zendebex.baselib.util.TimerUtils;

class AdministratorDismissListener implements TimerUtils.TimerCallback {

    final AdministratorFragment fragment;

    AdministratorDismissListener(AdministratorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTick(long value) {
        if (fragment.confirmDialog != null && fragment.confirmDialog.isShowing()) {
            fragment.confirmDialog.dismiss();
            // Clearing the field marks that no dialog is open, so later ticks skip the dismiss.
            fragment.confirmDialog = null;
        }
    }
}

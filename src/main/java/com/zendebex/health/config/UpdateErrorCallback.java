/*
 * Reports failed update checks to the user as a toast.
 */
package com.zendebex.health.config;

import com.zendebex.baselib.xupdate.listener.OnUpdateFailureListener;

import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.xupdate.entity.UpdateError;

class UpdateErrorCallback implements OnUpdateFailureListener {
    final HealthApplication app;

    UpdateErrorCallback(HealthApplication application) {
        this.app = application;
    }

    @Override
    public void onFailure(UpdateError error) {
        // Errors with code 2004 are shown only when AppConfig.debugMode is set, through the base
        // library toast; every other code shows a short toast.
        if (error.getCode() == 2004) {
            if (AppConfig.debugMode) {
                ToastUtils.showToast(this.app.getApplicationContext(), error.toString());
            }
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort(error.toString());
        }
    }
}

package com.zendebex.health.config;

import b.j.a.d.a.b_2;

import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.xupdate.entity.UpdateError;

class UpdateErrorCallback implements b_2 {
    final HealthApplication app;

    UpdateErrorCallback(HealthApplication application) {
        this.app = application;
    }

    @Override
    public void a(UpdateError error) {
        if (error.getCode() == 2004) {
            if (AppConfig.debugMode) {
                ToastUtils.showToast(this.app.getApplicationContext(), error.toString());
            }
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort(error.toString());
        }
    }
}

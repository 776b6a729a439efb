/*
 * Shows a static device-binding guidance layout. It checks the session token through SessionUtils
 * and loads no data and sets up no views.
 */
package com.zendebex.health.activity.device;

import com.zendebex.baselib.mvp.view.BaseActivity;
import com.zendebex.health.R;
import com.zendebex.health.util.SessionUtils;

public class BindDeviceUseGuidanceActivity extends BaseActivity {
    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_device_use_guidance;
    }
    @Override
    protected void initData() {

    }
    @Override
    protected void onViewCreated() {

    }
}

/*
 * Shows the usage guide screen. It sets its title, holds bannerGuide as bound by
 * UserGuideActivity_ViewBinding, and has no data to load.
 */
package com.zendebex.health.activity.measure;

import com.zendebex.baselib.mvp.view.BaseActivity;
import com.zendebex.baselib.widget.banner.SimpleBanner;
import com.zendebex.health.R;
import com.zendebex.health.util.SessionUtils;

/**
 * 使用指南
 */
public class UserGuideActivity extends BaseActivity {
    SimpleBanner bannerGuide;

    @Override
    protected void checkToken() {
        // Delegates to the shared session check, which logs the user out when the token has
        // expired.
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_guide;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onViewCreated() {
        titleBar.setTitleBarCenterView(getString(R.string.text_use_guide));
    }
}

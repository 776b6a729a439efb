/*
 * Displays a screen built from the activity_check_list layout with a fixed title, and logs the
 * user out through SessionUtils when the session token has expired.
 */
package com.zendebex.health.activity.report;

import com.zendebex.baselib.mvp.view.BaseActivity;
import com.zendebex.baselib.widget.banner.BannerView;
import com.zendebex.health.R;
import com.zendebex.health.util.SessionUtils;

/**
 * 功能描述：检验单页面
 *
 */

public class CheckListActivity extends BaseActivity {

    /**
     * Assigned by CheckListActivity_ViewBinding and set back to null on unbind.
     */
    BannerView verticalBanner;

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onViewCreated() {
        titleBar.setTitleBarCenterView("检验单");
    }
}

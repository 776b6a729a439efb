/*
 * Handles a click on the management plan screen by opening the common web view activity with the
 * address held in AppConfig.code30.
 */
package com.zendebex.health.activity.statistics;

import android.view.View;

import com.zendebex.health.activity.CommonWebViewActivity;
import com.zendebex.health.config.AppConfig;

class ManagementPlanWebLinkClickListener implements View.OnClickListener {

    final ManagementPlanActivity activity;

    ManagementPlanWebLinkClickListener(ManagementPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored; every click opens the same page using the activity's
        // mContext.
        CommonWebViewActivity.start(activity.mContext, AppConfig.code30);
    }
}

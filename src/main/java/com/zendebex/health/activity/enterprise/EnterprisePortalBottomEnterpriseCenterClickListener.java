/*
 * Routes clicks to EnterprisePortalActivity.onViewClicked; ButterKnife's DebouncingOnClickListener
 * drops any further click until the view's posted re-enable runs.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnterprisePortalBottomEnterpriseCenterClickListener extends DebouncingOnClickListener {

    final EnterprisePortalActivity_ViewBinding binding;
    final EnterprisePortalActivity activity;

    EnterprisePortalBottomEnterpriseCenterClickListener(EnterprisePortalActivity_ViewBinding binding, EnterprisePortalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Invoked once per accepted click and hands the same View to the activity's shared click
     * handler.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

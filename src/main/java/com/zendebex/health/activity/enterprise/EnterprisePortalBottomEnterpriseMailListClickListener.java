/*
 * Forwards clicks to EnterprisePortalActivity.onViewClicked through the debouncing base class, so
 * repeated taps in one frame reach it only once.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnterprisePortalBottomEnterpriseMailListClickListener extends DebouncingOnClickListener {
    final EnterprisePortalActivity_ViewBinding binding;
    final EnterprisePortalActivity activity;

    EnterprisePortalBottomEnterpriseMailListClickListener(EnterprisePortalActivity_ViewBinding binding, EnterprisePortalActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The activity gets the tapped View and decides from it what to do; this method adds no logic.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

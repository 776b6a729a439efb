package com.zendebex.health.activity.enterprise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Behaves like EnterprisePortalBottomEnterpriseMailListClickListener. Both reach onViewClicked and are told apart only by
 * the view passed in.
 */
class EnterprisePortalAltClickListener extends DebouncingOnClickListener {
    final EnterprisePortalActivity_ViewBinding binding;
    final EnterprisePortalActivity activity;

    EnterprisePortalAltClickListener(EnterprisePortalActivity_ViewBinding binding, EnterprisePortalActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

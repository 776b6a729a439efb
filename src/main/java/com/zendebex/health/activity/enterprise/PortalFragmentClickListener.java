/*
 * Debounced ButterKnife click handler that forwards each click it lets through to the portal
 * activity's onViewClicked, which tells the buttons apart by the view's id.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PortalFragmentClickListener extends DebouncingOnClickListener {
    final EnterprisePortalActivity_ViewBinding binding;
    final EnterprisePortalActivity activity;

    PortalFragmentClickListener(EnterprisePortalActivity_ViewBinding binding, EnterprisePortalActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

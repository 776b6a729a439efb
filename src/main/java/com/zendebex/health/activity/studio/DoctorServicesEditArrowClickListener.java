/*
 * Forwards clicks to DoctorServicesEditFragment.onViewClicked, with ButterKnife's
 * DebouncingOnClickListener dropping a repeat click that arrives before the first is released.
 */
package com.zendebex.health.activity.studio;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorServicesEditArrowClickListener extends DebouncingOnClickListener {

    final DoctorServicesEditFragment_ViewBinding binding;
    final DoctorServicesEditFragment fragment;

    DoctorServicesEditArrowClickListener(DoctorServicesEditFragment_ViewBinding binding, DoctorServicesEditFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Runs only for a click the base class accepted and passes the tapped View on unchanged.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}

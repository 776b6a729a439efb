/*
 * Debounced click listener that forwards each click to DoctorServicesEditFragment's onViewClicked
 * with the clicked view, while the binding passed in is only stored.
 */
package com.zendebex.health.activity.studio;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorServicesClickListener extends DebouncingOnClickListener {
    final DoctorServicesEditFragment fragment;
    final DoctorServicesEditFragment_ViewBinding binding;

    DoctorServicesClickListener(DoctorServicesEditFragment_ViewBinding b, DoctorServicesEditFragment f) {
        this.binding = b;
        this.fragment = f;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}

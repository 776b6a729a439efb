/*
 * Hands a click to DoctorCertificationActivity.onViewClicked; the debouncing base class drops any
 * click that comes too soon after the last one.
 */
package com.zendebex.health.activity.doctor;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorCertAddClickListener extends DebouncingOnClickListener {
    final DoctorCertificationActivity_ViewBinding binding;
    final DoctorCertificationActivity activity;

    DoctorCertAddClickListener(DoctorCertificationActivity_ViewBinding binding, DoctorCertificationActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view goes along, so the activity's shared handler can tell the views apart.
        activity.onViewClicked(view);
    }
}

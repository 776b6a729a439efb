/*
 * Hands a click to DoctorCertificationActivity.onViewClicked after the debouncing base class has
 * let it through; clicks in quick succession run only once.
 */
package com.zendebex.health.activity.doctor;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorCertReCertificationClickListener extends DebouncingOnClickListener {
    final DoctorCertificationActivity_ViewBinding binding;
    final DoctorCertificationActivity activity;

    DoctorCertReCertificationClickListener(DoctorCertificationActivity_ViewBinding binding, DoctorCertificationActivity activity) {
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

/*
 * Sends a click on to DoctorCertificationActivity.onViewClicked; the debouncing base class drops a
 * click that lands too soon after the previous one.
 */
package com.zendebex.health.activity.doctor;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorCertReportCertificationClickListener extends DebouncingOnClickListener {
    final DoctorCertificationActivity_ViewBinding binding;
    final DoctorCertificationActivity activity;

    DoctorCertReportCertificationClickListener(DoctorCertificationActivity_ViewBinding binding, DoctorCertificationActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passing the view on lets the activity's one handler tell which view was tapped.
        activity.onViewClicked(view);
    }
}

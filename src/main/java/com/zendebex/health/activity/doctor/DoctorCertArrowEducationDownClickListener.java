/*
 * Passes a click on to DoctorCertificationActivity.onViewClicked once the debouncing base class
 * lets it through; a click that follows too closely is dropped.
 */
package com.zendebex.health.activity.doctor;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorCertArrowEducationDownClickListener extends DebouncingOnClickListener {
    final DoctorCertificationActivity_ViewBinding binding;
    final DoctorCertificationActivity activity;

    DoctorCertArrowEducationDownClickListener(DoctorCertificationActivity_ViewBinding binding, DoctorCertificationActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is forwarded as it is, so the activity's one handler can tell which view was
        // hit.
        activity.onViewClicked(view);
    }
}

/*
 * Hands a click to DoctorCertificationActivity.onViewClicked; the debouncing base class lets only
 * the first of several quick clicks through.
 */
package com.zendebex.health.activity.doctor;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorCertSelectPhotoClickListener extends DebouncingOnClickListener {
    final DoctorCertificationActivity_ViewBinding binding;
    final DoctorCertificationActivity activity;

    DoctorCertSelectPhotoClickListener(DoctorCertificationActivity_ViewBinding binding, DoctorCertificationActivity activity) {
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

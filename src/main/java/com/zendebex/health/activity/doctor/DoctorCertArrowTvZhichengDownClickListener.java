/*
 * Routes a click to DoctorCertificationActivity.onViewClicked; DebouncingOnClickListener calls
 * doClick only when no other click came just before.
 */
package com.zendebex.health.activity.doctor;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorCertArrowTvZhichengDownClickListener extends DebouncingOnClickListener {
    final DoctorCertificationActivity_ViewBinding binding;
    final DoctorCertificationActivity activity;

    DoctorCertArrowTvZhichengDownClickListener(DoctorCertificationActivity_ViewBinding binding, DoctorCertificationActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Forwarding the view itself lets the activity's shared handler pick its action by the
        // view it gets.
        activity.onViewClicked(view);
    }
}

package com.zendebex.health.activity.examination.other;

import android.view.View;

import butterknife.internal.b_2;

class OtherReportViewClickListenerThree extends b_2 {

    final OtherExaminationReportActivity_ViewBinding binding;
    final OtherExaminationReportActivity activity;

    OtherReportViewClickListenerThree(OtherExaminationReportActivity_ViewBinding binding, OtherExaminationReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Forwards this bound view's click to onViewClicked, which then dispatches on the view's ID.
     */
    @Override
    public void a(View p) {
        activity.onViewClicked(p);
    }
}

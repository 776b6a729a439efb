package com.zendebex.health.activity.examination.other;

import android.view.View;

import butterknife.internal.b_2;

class OtherHistoryViewClickListener extends b_2 {

    final OtherExaminationHistoryReportActivity_ViewBinding binding;
    final OtherExaminationHistoryReportActivity activity;

    OtherHistoryViewClickListener(OtherExaminationHistoryReportActivity_ViewBinding binding, OtherExaminationHistoryReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Forwards the bound view's click to the activity, which decides by view ID what happens.
     */
    @Override
    public void a(View p) {
        activity.onViewClicked(p);
    }
}

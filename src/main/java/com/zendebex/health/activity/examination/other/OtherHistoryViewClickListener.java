/*
 * Passes clicks on a bound view to the activity's onViewClicked, which switches on the view ID.
 * The DebouncingOnClickListener base class drops repeated clicks that arrive before it re-enables
 * itself.
 */
package com.zendebex.health.activity.examination.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OtherHistoryViewClickListener extends DebouncingOnClickListener {

    final OtherExaminationHistoryReportActivity_ViewBinding binding;
    final OtherExaminationHistoryReportActivity activity;

    OtherHistoryViewClickListener(OtherExaminationHistoryReportActivity_ViewBinding binding, OtherExaminationHistoryReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }
}

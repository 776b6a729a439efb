/*
 * Passes clicks on a bound view to OtherExaminationReportActivity.onViewClicked, where the view ID
 * selects the action. The DebouncingOnClickListener base class drops repeat clicks that come
 * before it re-enables itself.
 */
package com.zendebex.health.activity.examination.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OtherReportViewClickListenerOne extends DebouncingOnClickListener {

    final OtherExaminationReportActivity_ViewBinding binding;
    final OtherExaminationReportActivity activity;

    OtherReportViewClickListenerOne(OtherExaminationReportActivity_ViewBinding binding, OtherExaminationReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }
}

/*
 * Passes clicks on the bound photo view to PastExaminationReportActivity.onViewClicked, which
 * hides the photo container. The DebouncingOnClickListener base class drops repeat clicks that
 * come before it re-enables itself.
 */
package com.zendebex.health.activity.examination.past;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PastReportViewClickListener extends DebouncingOnClickListener {

    final PastExaminationReportActivity_ViewBinding binding;
    final PastExaminationReportActivity activity;

    PastReportViewClickListener(PastExaminationReportActivity_ViewBinding binding, PastExaminationReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }
}

/*
 * Passes clicks on the history screen's bound view to
 * BloodExaminationHistoryReportActivity.onViewClicked. The ButterKnife base class first filters
 * out rapid repeat clicks.
 */
package com.zendebex.health.activity.examination.blood;

import android.view.View;

/**
 * 视图点击监听器
 */
class BloodHistoryViewClickListener extends butterknife.internal.DebouncingOnClickListener {
    final BloodExaminationHistoryReportActivity_ViewBinding binding;
    final BloodExaminationHistoryReportActivity activity;

    BloodHistoryViewClickListener(BloodExaminationHistoryReportActivity_ViewBinding binding, BloodExaminationHistoryReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

/*
 * Forwards each click that passes the ButterKnife debounce, with the clicked view, to
 * BloodExaminationReportActivity.onViewClicked. The activity's handler chooses the action.
 */
package com.zendebex.health.activity.examination.blood;

import android.view.View;

/**
 * 第五项点击监听器
 */
class BloodReportFifthClickListener extends butterknife.internal.DebouncingOnClickListener {
    final BloodExaminationReportActivity_ViewBinding binding;
    final BloodExaminationReportActivity activity;

    BloodReportFifthClickListener(BloodExaminationReportActivity_ViewBinding binding, BloodExaminationReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

/*
 * Forwards clicks to RadioGraphicExaminationReportActivity.onViewClicked; ButterKnife's debounce
 * lets only the first of several quick taps through.
 */
package com.zendebex.health.activity.examination.radiographic;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OnViewClickedImgTwoListener extends DebouncingOnClickListener{
    final RadioGraphicExaminationReportActivity_ViewBinding
            binding;
    final RadioGraphicExaminationReportActivity activity;

    OnViewClickedImgTwoListener(
            RadioGraphicExaminationReportActivity_ViewBinding binding,
            RadioGraphicExaminationReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called only for accepted clicks; p0, the tapped View, is handed unchanged to the activity's
     * single handler.
     */
    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}

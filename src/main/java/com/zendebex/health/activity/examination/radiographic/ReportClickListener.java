/*
 * Click listener that holds a reference to an ImagePagerAdapter, but its onClick body is empty, so
 * a click on the view it is attached to has no effect.
 */
package com.zendebex.health.activity.examination.radiographic;

import android.view.View;

class ReportClickListener implements View.OnClickListener{
    final RadioGraphicExaminationReportActivity.ImagePagerAdapter owner;

    ReportClickListener(final RadioGraphicExaminationReportActivity.ImagePagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
    }
}

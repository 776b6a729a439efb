/*
 * Writes the date chosen in the time picker into the activity's examination time text view, using
 * the activity's getTime method to format it. The view argument passed by the picker is not used.
 */
package com.zendebex.health.activity.examination.other;

import android.view.View;

import com.zendebex.baselib.widget.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

/**
 * 选择时间
 */
class OtherReportDateListener implements OnTimeSelectListener {

    final OtherExaminationReportActivity activity;

    OtherReportDateListener(OtherExaminationReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        activity.tvExamineTime.setText(activity.getTime(date));
    }

}

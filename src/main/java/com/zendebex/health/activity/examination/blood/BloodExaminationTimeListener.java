/*
 * Writes the date picked in the picker into the report screen's examine-time text. The activity's
 * getTime formats the Date first.
 */
package com.zendebex.health.activity.examination.blood;

import android.view.View;

import com.zendebex.baselib.widget.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

/**
 * 时间选择监听器
 */
class BloodExaminationTimeListener implements OnTimeSelectListener {
    final BloodExaminationReportActivity activity;

    BloodExaminationTimeListener(BloodExaminationReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        activity.tvExamineTime.setText(activity.getTime(date));
    }
}

/*
 * Time-picker callback for the report screen: the chosen date is formatted by the activity's
 * getTime, down to the minute, and written into the examination-time field, which saving later
 * requires to be non-empty.
 */
package com.zendebex.health.activity.examination.radiographic;

import android.view.View;

import com.zendebex.baselib.widget.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

class ExamineTimeSelectListener implements OnTimeSelectListener {
  final RadioGraphicExaminationReportActivity activity;

  ExamineTimeSelectListener(
      RadioGraphicExaminationReportActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTimeSelect(Date date, View v) {//选中事件回调
    activity.tvExamineTime.setText(activity.getTime(date));
  }
}

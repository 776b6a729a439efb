/*
 * Time picker callback for the report screen: the chosen Date is formatted by the activity's
 * getTime as date plus hour and minute and written into tvExamineTime.
 */
package com.zendebex.health.activity.examination.normal;

import android.view.View;

import com.zendebex.baselib.widget.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

class ExamineDatePickListener implements OnTimeSelectListener {
  final NormalExaminationReportActivity activity;

  ExamineDatePickListener(NormalExaminationReportActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTimeSelect(Date date, View v) {
    activity.tvExamineTime.setText(activity.getTime(date));
  }
}

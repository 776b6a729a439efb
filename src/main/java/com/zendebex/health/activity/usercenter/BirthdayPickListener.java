/*
 * Writes the date chosen in the time picker into the edit screen's birthday text view.
 */
package com.zendebex.health.activity.usercenter;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.zendebex.baselib.widget.picktime.TimePickListener;

class BirthdayPickListener implements TimePickListener {
  final PersonalEditActivity activity;

  BirthdayPickListener(PersonalEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTimePicked(Date date) {
    // The pattern gives a zero-padded year-month-day string in the default locale. A new formatter
    // is made on each pick.
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    activity.tvBirthday.setText(format.format(date));
  }
}

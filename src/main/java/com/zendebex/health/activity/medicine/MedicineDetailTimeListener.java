/*
 * Receives the time chosen in the picker and shows it in the activity's tvThreeTime view as a
 * 24-hour "HH:mm" string.
 */
package com.zendebex.health.activity.medicine;

import com.zendebex.baselib.widget.picktime.TimePickListener;

import java.text.SimpleDateFormat;
import java.util.Date;

class MedicineDetailTimeListener implements TimePickListener {
    final MedicineDetailActivity activity;

    MedicineDetailTimeListener(MedicineDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimePicked(Date date) {
        // Formatting uses the default locale and time zone, so a pick of 9:05 pm local is shown as
        // "21:05".
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        String dateStr = dateFormat.format(date);

        activity.tvThreeTime.setText(dateStr);
    }
}

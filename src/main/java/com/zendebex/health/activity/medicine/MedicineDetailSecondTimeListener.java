/*
 * Writes a picked time into the second dose time field as 24-hour HH:mm text, formatted per pick
 * with the default locale and time zone.
 */
package com.zendebex.health.activity.medicine;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.zendebex.baselib.widget.picktime.TimePickListener;

class MedicineDetailSecondTimeListener implements TimePickListener {
	final MedicineDetailActivity activity;

	MedicineDetailSecondTimeListener(MedicineDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTimePicked(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
		activity.tvSecondTime.setText(sdf.format(date));
	}
}

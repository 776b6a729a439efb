/*
 * Writes a picked time into the first dose time field as 24-hour HH:mm text, using a fresh
 * formatter with the default locale and time zone.
 */
package com.zendebex.health.activity.medicine;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.zendebex.baselib.widget.picktime.TimePickListener;

class MedicineDetailFirstTimeListener implements TimePickListener {
	final MedicineDetailActivity activity;

	MedicineDetailFirstTimeListener(MedicineDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTimePicked(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
		activity.tvFirstTime.setText(sdf.format(date));
	}
}

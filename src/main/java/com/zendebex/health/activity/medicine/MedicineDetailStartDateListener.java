/*
 * Shows a picked date in the activity's start-date field as yyyy-MM-dd text, with a new formatter
 * per pick using the default locale and time zone.
 */
package com.zendebex.health.activity.medicine;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.zendebex.baselib.widget.picktime.TimePickListener;

class MedicineDetailStartDateListener implements TimePickListener {
	final MedicineDetailActivity activity;

	MedicineDetailStartDateListener(MedicineDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTimePicked(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		activity.tvStartTime.setText(sdf.format(date));
	}
}

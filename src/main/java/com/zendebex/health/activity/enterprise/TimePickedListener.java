/*
 * Writes the picked time into the map fragment's end-time field as hour:minute, so "09" and "05"
 * give "09:05", then calls cacheFormState(false) on that fragment.
 */
package com.zendebex.health.activity.enterprise;

import com.zendebex.baselib.widget.WheelPicker.picker.TimePicker;

class TimePickedListener implements TimePicker.OnTimePickListener {
  final ElectronicMapFragment mapFragment;

  TimePickedListener(ElectronicMapFragment mapFragment) {
    this.mapFragment = mapFragment;
  }

  @Override
  public void onTimePicked(String hour, String minute) {
    mapFragment.tvEndTime.setText(hour + ":" + minute);
    mapFragment.cacheFormState(false);
  }
}

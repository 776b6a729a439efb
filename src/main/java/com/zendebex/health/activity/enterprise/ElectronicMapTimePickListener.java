/*
 * Takes the time chosen in the map fragment's wheel picker, shows it in the start-time field, then
 * saves the form state.
 */
package com.zendebex.health.activity.enterprise;

import com.zendebex.baselib.widget.WheelPicker.picker.TimePicker;

class ElectronicMapTimePickListener implements TimePicker.OnTimePickListener {

    final ElectronicMapFragment fragment;

    ElectronicMapTimePickListener(ElectronicMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimePicked(String hour, String minute) {
        // The picker strings are joined as given, so hour "8" and minute "05" show as 8:05.
        fragment.tvStartTime.setText(hour + ":" + minute);
        fragment.cacheFormState(false);
    }
}

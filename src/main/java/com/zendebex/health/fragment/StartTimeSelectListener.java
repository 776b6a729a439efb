package com.zendebex.health.fragment;

import com.zendebex.baselib.widget.WheelPicker.picker.TimePicker;

/**
 * Shows the picked fence start time as "HH:mm"; the fence is saved from that text.
 */
class StartTimeSelectListener implements TimePicker.OnTimePickListener {
    final SmartWatchSecurityFragment fragment;

    StartTimeSelectListener(SmartWatchSecurityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimePicked(String hour, String minute) {
        fragment.tvStartTime.setText(hour + ":" + minute);
    }
}

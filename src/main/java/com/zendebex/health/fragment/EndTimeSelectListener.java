package com.zendebex.health.fragment;

import com.zendebex.baselib.widget.WheelPicker.picker.TimePicker;

/**
 * Shows the picked fence end time as "HH:mm"; the fence is saved from that text.
 */
class EndTimeSelectListener implements TimePicker.OnTimePickListener {
    final SmartWatchSecurityFragment fragment;

    EndTimeSelectListener(SmartWatchSecurityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimePicked(String hour, String minute) {
        fragment.tvEndTime.setText(hour + ":" + minute);
    }
}

/*
 * Copies the hour and minute chosen on a wheel time picker into the clock setting activity's mHour
 * and mMinute fields as strings.
 */
package com.zendebex.health.activity.enterprise;

import android.text.TextUtils;

import com.zendebex.baselib.widget.WheelPicker.picker.TimePicker.WheelPickerChangeListener;

class ClockTimePickerListener implements WheelPickerChangeListener {
    final ClockSettingActivity activity;
    ClockTimePickerListener(ClockSettingActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onHourChanged(int position, String text) {
        // An empty text is ignored, so the last non-empty value stays in place; the position
        // argument is not read, only the text.
        if(!TextUtils.isEmpty(text)){
            activity.mHour =text;
        }
    }

    @Override
    public void onMinuteChanged(int position, String text) {
        if(!TextUtils.isEmpty(text)){
            activity.mMinute = text;
        }
    }
}

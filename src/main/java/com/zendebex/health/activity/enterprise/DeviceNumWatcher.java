package com.zendebex.health.activity.enterprise;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The watch's SIM number is a mobile number: typing stops at its 11 digits. saveDeviceMobile sends
 * the field when it differs from the number the device info reported.
 */
class DeviceNumWatcher implements TextWatcher {
    final SmartWatchSettingActivity activity;

    DeviceNumWatcher(SmartWatchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 11) {
            s.delete(11, s.length());
        }
    }
}

package com.zendebex.baselib.widget.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * 时间选择回调
 * <p>
 * Told the date and time confirmed in a {@link com.zendebex.baselib.widget.pickerview.view.TimePickerView},
 * with the view it was shown for (null when shown for none).
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}

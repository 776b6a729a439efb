package com.zendebex.baselib.widget.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import com.zendebex.baselib.widget.pickerview.listener.OnTimeSelectListener;
import com.zendebex.baselib.widget.pickerview.view.TimePickerView;

/**
 * 时间选择器构建
 */
public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener listener;
    /** Year, month, day, hour, minute, second. */
    private boolean[] type = {true, true, true, false, false, false};

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Which of year, month, day, hour, minute and second get a wheel.
     */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, type, 1900, 2100, 18, 0xFFA8A8A8, Color.BLACK, listener);
    }
}

package com.zendebex.baselib.widget.pickerview.view;

import android.content.Context;
import android.view.View;

import com.zendebex.baselib.widget.pickerview.listener.OnTimeSelectListener;

/**
 * 时间选择器
 * <p>
 * A bottom dialog with the date and time wheels chosen by the builder's type; it opens on the
 * current time and hands the confirmed date to the listener.
 */
public class TimePickerView extends BasePickerView {

    private final WheelTime wheelTime;
    private final OnTimeSelectListener listener;

    public TimePickerView(Context context, boolean[] type, int startYear, int endYear, int textSize,
                          int textColorOut, int textColorCenter, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
        wheelTime = new WheelTime(context, type, startYear, endYear, textSize, textColorOut, textColorCenter);
    }

    @Override
    public View getContentView() {
        return wheelTime.getView();
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            listener.onTimeSelect(wheelTime.getDate(), null);
        }
    }
}

/*
 * Builds two wheels, hours then minutes, each followed by a text label, over a range from a start
 * to an end time. The minutes on offer depend on the hour: at the start hour they begin at the
 * start minute, and at the end hour they stop at the end minute. Because of this, every hour
 * change rebuilds the minute wheel. The selection is held as numbers and reported as two-digit
 * text: to the change listener at each stop, and to the time listener on confirm.
 */
package com.zendebex.baselib.widget.WheelPicker.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendebex.baselib.widget.WheelPicker.widget.WheelView;
import com.zendebex.health.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 时间选择器
 * <p>
 * An hour wheel and a minute wheel between a start and an end time. Texts are two digits, e.g.
 * "09" and "05".
 */
public class TimePicker extends ValuePicker {

    /** Hours 0 to 23. */
    public static final int HOUR_24 = 3;
    /** Hours 1 to 12. */
    public static final int HOUR_12 = 4;

    /**
     * Told the hour and minute chosen when the dialog is confirmed.
     */
    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }

    /**
     * Told each hour and minute a wheel comes to rest on.
     */
    public interface WheelPickerChangeListener {
        void onHourChanged(int index, String hour);

        void onMinuteChanged(int index, String minute);
    }

    private final int mode;
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute = 59;
    private int selectedHour;
    private int selectedMinute;
    private WheelView hourView;
    private WheelView minuteView;
    private OnTimePickListener onTimePickListener;
    private WheelPickerChangeListener onPickListener;

    /**
     * @param mode {@link #HOUR_24} or {@link #HOUR_12}
     */
    public TimePicker(Activity activity, int mode) {
        super(activity);
        // The default range is the full clock for the mode: 1 to 12 for HOUR_12 and 0 to 23 for
        // any other value.
        this.mode = mode;
        if (mode == HOUR_12) {
            startHour = 1;
            endHour = 12;
        } else {
            endHour = 23;
        }
    }

    public void setRangeStart(int hour, int minute) {
        startHour = limitHour(hour);
        // Only the hour is pulled into the mode's range; the minute is stored as given.
        startMinute = minute;
    }

    public void setRangeEnd(int hour, int minute) {
        endHour = limitHour(hour);
        endMinute = minute;
    }

    private int limitHour(int hour) {
        // For example, 15 becomes 12 in HOUR_12 and stays 15 otherwise; -1 becomes 1 or 0.
        return mode == HOUR_12 ? Math.max(1, Math.min(12, hour)) : Math.max(0, Math.min(23, hour));
    }

    /**
     * Selects the time, pulled into the range.
     */
    public void setSelectedItem(int hour, int minute) {
        // In HOUR_12, hours above 12 drop by 12 and 0 becomes 12, so 18:30 selects 06:30, before
        // the hour is clamped to the range.
        if (mode == HOUR_12 && hour > 12) {
            hour -= 12;
        } else if (mode == HOUR_12 && hour == 0) {
            hour = 12;
        }
        selectedHour = Math.max(startHour, Math.min(endHour, hour));
        // The minute is clamped by the limits of the chosen hour: with range 09:15 to 17:45,
        // asking for 09:05 gives 09:15.
        selectedMinute = Math.max(minMinute(selectedHour), Math.min(maxMinute(selectedHour), minute));
        if (hourView != null) {
            // Wheel indexes are offsets from the first value in the range, not the values
            // themselves; the hour wheel keeps its own items.
            hourView.setItems(hourView.getItems(), selectedHour - startHour);
            minuteView.setItems(makeMinutes(selectedHour), selectedMinute - minMinute(selectedHour));
        }
    }

    public String getSelectedHour() {
        return twoDigits(selectedHour);
    }

    public String getSelectedMinute() {
        return twoDigits(selectedMinute);
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        onTimePickListener = listener;
    }

    public void setOnPickListener(WheelPickerChangeListener listener) {
        onPickListener = listener;
    }

    private int minMinute(int hour) {
        return hour == startHour ? startMinute : 0;
    }

    private int maxMinute(int hour) {
        return hour == endHour ? endMinute : 59;
    }

    private List<String> makeMinutes(int hour) {
        List<String> minutes = new ArrayList<>();
        // With range 09:15 to 17:45, hour 9 lists 15 to 59, hour 17 lists 00 to 45, and every hour
        // between lists 00 to 59.
        for (int m = minMinute(hour); m <= maxMinute(hour); m++) {
            minutes.add(twoDigits(m));
        }
        return minutes;
    }

    private static String twoDigits(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    @Override
    protected View makeCenterView() {
        // Re-clamps the stored selection against the current range before the wheels are built,
        // since the range may have been set after the selection.
        setSelectedItem(selectedHour, selectedMinute);
        LinearLayout row = makeRow();
        List<String> hours = new ArrayList<>();
        for (int h = startHour; h <= endHour; h++) {
            hours.add(twoDigits(h));
        }
        hourView = makeWheel();
        hourView.setItems(hours, selectedHour - startHour);
        minuteView = makeWheel();
        minuteView.setItems(makeMinutes(selectedHour), selectedMinute - minMinute(selectedHour));
        hourView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                // Index 0 is the start hour, so with start 9, index 3 means hour 12.
                selectedHour = startHour + index;
                // The minutes on offer depend on the hour at the ends of the range.
                int minute = Math.max(minMinute(selectedHour), Math.min(maxMinute(selectedHour), selectedMinute));
                // WheelView.setItems does not call the minute wheel's listener, so onMinuteChanged
                // is not told when a hour change pulls the minute to a limit.
                minuteView.setItems(makeMinutes(selectedHour), minute - minMinute(selectedHour));
                selectedMinute = minute;
                if (onPickListener != null) {
                    onPickListener.onHourChanged(index, getSelectedHour());
                }
            }
        });
        minuteView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                // The minute index counts from the hour's first minute: at the start hour with
                // start minute 15, index 2 means 17.
                selectedMinute = minMinute(selectedHour) + index;
                if (onPickListener != null) {
                    onPickListener.onMinuteChanged(index, getSelectedMinute());
                }
            }
        });
        row.addView(hourView, makeWheelParams());
        row.addView(makeLabel(R.string.pickerview_hours));
        row.addView(minuteView, makeWheelParams());
        row.addView(makeLabel(R.string.pickerview_minutes));
        return row;
    }

    private TextView makeLabel(int textId) {
        TextView label = new TextView(activity);
        label.setText(textId);
        label.setTextSize(getTextSize());
        label.setTextColor(getTextColor());
        return label;
    }

    @Override
    protected void onSubmit() {
        // Reports the stored selection, so an untouched dialog gives the initial, clamped time.
        if (onTimePickListener != null) {
            onTimePickListener.onTimePicked(getSelectedHour(), getSelectedMinute());
        }
    }
}

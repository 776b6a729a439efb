/*
 * Builds a horizontal row of number wheels, each followed by its unit label, for the flagged
 * calendar fields, and keeps one Calendar as the single source of the chosen date. setDate writes
 * the calendar, and refreshWheels rebuilds every wheel's list and position from it. A user's turn
 * of a wheel goes through onWheelSelected, which writes only that field, fixes the day when the
 * year or month changes, and then runs the change listener. getDate reads the same calendar, so a
 * field without a wheel keeps whatever setDate last gave it.
 */
package com.zendebex.baselib.widget.pickerview.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendebex.baselib.widget.WheelPicker.widget.WheelView;
import com.zendebex.health.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 年月日时分秒滚轮
 * <p>
 * Up to six wheels, one for each field whose flag is set in {@code type} (year, month, day, hour,
 * minute, second). The days on offer follow the year and month; a field without a wheel keeps the
 * value of the date it was given.
 */
public class WheelTime {

    /**
     * Indexed like type and wheels: slot i of each array is the same calendar field.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] LABELS = {R.string.pickerview_year, R.string.pickerview_month,
            R.string.pickerview_day, R.string.pickerview_hours, R.string.pickerview_minutes,
            R.string.pickerview_seconds};

    private final boolean[] type;
    private final int startYear;
    private final int endYear;
    private final Calendar calendar = Calendar.getInstance();
    private final WheelView[] wheels = new WheelView[6];
    private final LinearLayout view;
    private Runnable changeListener;

    public WheelTime(Context context, boolean[] type, int startYear, int endYear, int textSize,
                     int textColorOut, int textColorCenter) {
        this.type = type;
        this.startYear = startYear;
        this.endYear = endYear;
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            // A type array shorter than six leaves the remaining fields without wheels.
            if (i >= type.length || !type[i]) {
                continue;
            }
            final int field = i;
            WheelView wheel = new WheelView(context);
            // Only the year wheel stops at its ends; the month, day and time wheels wrap around.
            wheel.setLoop(field != 0);
            wheel.setTextSize(textSize);
            wheel.setTextColor(textColorOut, textColorCenter);
            wheel.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
                @Override
                public void onSelected(int index) {
                    onWheelSelected(field, index);
                }
            });
            wheels[i] = wheel;
            // Zero width with weight 1 gives every wheel an equal share of the row, while each
            // label takes only its text width.
            view.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView label = new TextView(context);
            label.setText(LABELS[i]);
            label.setTextSize(textSize);
            label.setTextColor(textColorCenter);
            view.addView(label);
        }
        // Runs after all wheels exist, so refreshWheels can fill them; the wheels start on the
        // current time and the change listener is not called.
        setDate(calendar.getTime());
    }

    public View getView() {
        return view;
    }

    public void setOnChangeListener(Runnable listener) {
        changeListener = listener;
    }

    /**
     * Shows the date, its year pulled into the range.
     */
    public void setDate(Date date) {
        calendar.setTime(date);
        // A year above endYear becomes endYear and one below startYear becomes startYear; the
        // other fields are kept.
        int year = Math.max(startYear, Math.min(endYear, calendar.get(Calendar.YEAR)));
        calendar.set(Calendar.YEAR, year);
        refreshWheels();
    }

    public Date getDate() {
        return calendar.getTime();
    }

    private void onWheelSelected(int field, int index) {
        if (field == 0) {
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // The day drops to 1 before the year changes, so a lenient Calendar cannot roll a 29th
            // of February into March; it is then capped at the month's length, so that day becomes
            // the 28th in a non-leap year.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            // The year list starts at startYear, so index 0 is startYear.
            calendar.set(Calendar.YEAR, startYear + index);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else if (field == 1) {
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            // Month lists show 01 to 12 but Calendar months count from 0, so the index is the
            // Calendar value: index 2, shown as 03, is March. For example, the 31st with index 1
            // (February) in a non-leap year ends on the 28th.
            calendar.set(Calendar.MONTH, index);
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else if (field == 2) {
            // Day lists start at 01, so index 14 is the 15th.
            calendar.set(Calendar.DAY_OF_MONTH, index + 1);
        } else {
            // Hour, minute and second lists start at 00, so the index is the value itself.
            calendar.set(FIELDS[field], index);
        }
        // A new year or month can change the month's length, so the day list is rebuilt with 28 to
        // 31 entries and placed on the possibly capped day.
        if (field <= 1 && wheels[2] != null) {
            wheels[2].setItems(makeNumbers(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)),
                    calendar.get(Calendar.DAY_OF_MONTH) - 1);
        }
        // Runs after every user selection, never from setDate.
        if (changeListener != null) {
            changeListener.run();
        }
    }

    /**
     * Rebuilds each present wheel from the calendar, with items from first to last, selected at
     * the field's value minus first. For example, MONTH 2 plus 1 gives 3, and 3 - 1 selects index
     * 2, shown as 03.
     */
    private void refreshWheels() {
        int[] first = {startYear, 1, 1, 0, 0, 0};
        // The day range comes from the calendar's current month, so setDate must set the year and
        // month before this runs.
        int[] last = {endYear, 12, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) {
                continue;
            }
            int value = calendar.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            wheels[i].setItems(makeNumbers(first[i], last[i]), value - first[i]);
        }
    }

    /**
     * Zero-pads to two ASCII digits through Locale.US; wider numbers such as years stay as they
     * are, and from above to gives an empty list.
     */
    private static List<String> makeNumbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.format(Locale.US, "%02d", i));
        }
        return list;
    }
}

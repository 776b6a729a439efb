/*
 * Builds its wheel view once, on the first getContentView call, from the type and yearLimit set by
 * then, and places a message line under the wheels. Each wheel turn refreshes the message and then
 * tells the change listener; submitting passes the wheels' current date to the sure listener. A
 * type or year limit set after the first getContentView call does not change the wheels already
 * built, but the message format is read again on every refresh.
 */
package com.zendebex.baselib.widget.picktime;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendebex.baselib.widget.pickerview.view.BasePickerView;
import com.zendebex.baselib.widget.pickerview.view.WheelTime;
import com.zendebex.baselib.widget.picktime.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期选择对话框
 * <p>
 * A bottom dialog with the wheels of its {@link DateType}, opening on the current time, the years
 * reaching {@code yearLimit} either side of this year. Under the wheels a line shows the chosen
 * date in the message format (none while the format is empty). The change listener hears every
 * turn of a wheel, the sure listener the date confirmed.
 */
public class DatePickDialog extends BasePickerView {

    /**
     * Years run from this year minus the limit to this year plus it, so a limit of 10 gives 21
     * years.
     */
    private int yearLimit = 10;
    private DateType type = DateType.TYPE_YMD;
    private String messageFormat = "";
    private TimePickListener onChangeListener;
    private TimePickListener onSureListener;
    private WheelTime wheelTime;
    private TextView messageView;
    private LinearLayout contentView;

    public DatePickDialog(Context context) {
        super(context);
    }

    public void setYearLimt(int yearLimit) {
        this.yearLimit = yearLimit;
    }

    public void setTitle(String title) {
        setTitleText(title);
    }

    public void setType(DateType type) {
        this.type = type;
    }

    public void setMessageFormat(String format) {
        messageFormat = format;
    }

    public void setOnChangeLisener(TimePickListener listener) {
        onChangeListener = listener;
    }

    public void setOnSureLisener(TimePickListener listener) {
        onSureListener = listener;
    }

    @Override
    public View getContentView() {
        // Built only once; later calls return the same view with the wheels' state kept.
        if (contentView == null) {
            int year = Calendar.getInstance().get(Calendar.YEAR);
            // Uses text size 18, with grey outer items and a black centre item; getWheels hands
            // over its own copy of the flags.
            wheelTime = new WheelTime(context, type.getWheels(), year - yearLimit, year + yearLimit, 18, 0xFFA8A8A8, Color.BLACK);
            wheelTime.setOnChangeListener(new Runnable() {
                @Override
                public void run() {
                    showMessage();
                    if (onChangeListener != null) {
                        onChangeListener.onTimePicked(wheelTime.getDate());
                    }
                }
            });
            messageView = new TextView(context);
            messageView.setGravity(Gravity.CENTER);
            messageView.setTextColor(0xFF666666);
            contentView = new LinearLayout(context);
            contentView.setOrientation(LinearLayout.VERTICAL);
            contentView.addView(wheelTime.getView());
            contentView.addView(messageView);
            // The wheels start on the current time without running the change listener, so the
            // first message is set here.
            showMessage();
        }
        return contentView;
    }

    private void showMessage() {
        if (TextUtils.isEmpty(messageFormat)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            // A new SimpleDateFormat is made from the current pattern on each call, so a pattern
            // such as yyyy-MM-dd set at any time takes effect at the next wheel turn.
            messageView.setText(new SimpleDateFormat(messageFormat).format(wheelTime.getDate()));
        }
    }

    @Override
    protected void onSubmit() {
        if (onSureListener != null) {
            // Reads the wheels' calendar at the moment of confirming, the same calendar the change
            // listener saw.
            onSureListener.onTimePicked(wheelTime.getDate());
        }
    }
}

package com.zendebex.baselib.widget.picktime;

import java.util.Date;

/**
 * 日期选择回调
 * <p>
 * Told a date picked in a {@link DatePickDialog}.
 */
public interface TimePickListener {
    void onTimePicked(Date date);
}

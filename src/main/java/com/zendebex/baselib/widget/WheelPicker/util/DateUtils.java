package com.zendebex.baselib.widget.WheelPicker.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {

    /**
     * Reads "yyyy-MM-dd HH:mm:ss" (anything after the seconds, such as a fraction, is ignored).
     * Text in another form gives null.
     */
    public static Date parseDate(String dateStr) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(dateStr);
        } catch (ParseException e) {
            return null;
        }
    }
}

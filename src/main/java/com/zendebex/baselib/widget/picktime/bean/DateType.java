package com.zendebex.baselib.widget.picktime.bean;

/**
 * 日期选择类型
 * <p>
 * Which wheels a {@link com.zendebex.baselib.widget.picktime.DatePickDialog} shows, as flags for
 * year, month, day, hour, minute and second.
 */
public enum DateType {
    /** Year, month and day. */
    TYPE_YMD(new boolean[]{true, true, true, false, false, false}),
    /** Hour and minute. */
    TYPE_HM(new boolean[]{false, false, false, true, true, false});

    private final boolean[] wheels;

    DateType(boolean[] wheels) {
        this.wheels = wheels;
    }

    public boolean[] getWheels() {
        return wheels.clone();
    }
}

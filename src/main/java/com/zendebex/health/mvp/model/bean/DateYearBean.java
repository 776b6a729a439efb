/*
 * Serializable wrapper for a single int year, bound by the field name DateYear, which is 0 until
 * set.
 */
package com.zendebex.health.mvp.model.bean;

import java.io.Serializable;

public class DateYearBean implements Serializable{
    private int DateYear;

    public int getDateYear() {
        return DateYear;
    }

    public void setDateYear(int dateYear) {
        DateYear = dateYear;
    }
}

/*
 * Serializable totals for one date value: an abnormal count, a total count and a list of detail
 * rows, each row holding day, time and five value strings. With no annotations, any name-based
 * JSON mapping must use the field names exactly as written, capitals included.
 */
package com.zendebex.health.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class DateMonthStatisticBean implements Serializable{
    /**
     * The counts are ints and default to 0 when not set.
     */
    private int AbnormalCount;
    private String DateValue;
    private int TotalCount;
    /**
     * Null until it is set or mapped, so callers check before iterating.
     */
    private List<DataListBean> DataList;

    public int getAbnormalCount() {
        return AbnormalCount;
    }

    public void setAbnormalCount(int abnormalCount) {
        AbnormalCount = abnormalCount;
    }

    public String getDateValue() {
        return DateValue;
    }

    public void setDateValue(String dateValue) {
        DateValue = dateValue;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    public List<DataListBean> getDataList() {
        return DataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        DataList = dataList;
    }

    /**
     * A non-static inner class, so each row holds a hidden reference to its enclosing
     * DateMonthStatisticBean. A row cannot be created without one, and Java-serializing a row also
     * serializes the outer bean.
     */
    public class DataListBean implements Serializable{
        private String Day;
        private String Time;
        /**
         * Value1 to Value5 are positional string slots. This class fixes no meaning or unit for
         * any of them.
         */
        private String Value1;
        private String Value2;
        private String Value3;
        private String Value4;
        private String Value5;

        public String getDay() {
            return Day;
        }

        public void setDay(String day) {
            Day = day;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String time) {
            Time = time;
        }

        public String getValue1() {
            return Value1;
        }

        public void setValue1(String value1) {
            Value1 = value1;
        }

        public String getValue2() {
            return Value2;
        }

        public void setValue2(String value2) {
            Value2 = value2;
        }

        public String getValue3() {
            return Value3;
        }

        public void setValue3(String value3) {
            Value3 = value3;
        }

        public String getValue4() {
            return Value4;
        }

        public void setValue4(String value4) {
            Value4 = value4;
        }

        public String getValue5() {
            return Value5;
        }

        public void setValue5(String value5) {
            Value5 = value5;
        }
    }
}

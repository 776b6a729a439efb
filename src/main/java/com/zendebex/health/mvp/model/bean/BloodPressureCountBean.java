/*
 * Models a blood-pressure summary: a total count and an abnormal count, a list of per-index counts
 * in DataIndexBean, and two single readings held in HighBean and LowBean. No @SerializedName is
 * used, so with Gson's default naming the JSON keys must match the capitalized field names.
 * HighBean and LowBean carry the same four String fields but are separate types, so one cannot be
 * assigned where the other is expected.
 */
package com.zendebex.health.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Describe: 血压小结
 */
public class BloodPressureCountBean implements Serializable {


    /**
     * AbnormalCount and TotalCount are independent ints. Nothing here checks that AbnormalCount
     * stays at or below TotalCount, or that either agrees with the DataIndex counts.
     */
    private int AbnormalCount;
    /**
     * DataIndex is null, not empty, when the key is absent, and the setter stores the given list
     * reference.
     */
    private List<DataIndexBean> DataIndex;
    private HighBean High;
    private LowBean Low;
    private int TotalCount;

    public int getAbnormalCount() {
        return AbnormalCount;
    }

    public List<DataIndexBean> getDataIndex() {
        return DataIndex;
    }

    public HighBean getHigh() {
        return High;
    }

    public LowBean getLow() {
        return Low;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setAbnormalCount(int AbnormalCount) {
        this.AbnormalCount = AbnormalCount;
    }

    public void setDataIndex(List<DataIndexBean> DataIndex) {
        this.DataIndex = DataIndex;
    }

    public void setHigh(HighBean High) {
        this.High = High;
    }

    public void setLow(LowBean Low) {
        this.Low = Low;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    /**
     * Pairs an index name with its count; IndexCount defaults to 0 if the key is missing.
     */
    public static class DataIndexBean implements Serializable {
        private String IndexName;
        private int IndexCount;

        public int getIndexCount() {
            return IndexCount;
        }

        public String getIndexName() {
            return IndexName;
        }

        public void setIndexCount(int IndexCount) {
            this.IndexCount = IndexCount;
        }

        public void setIndexName(String IndexName) {
            this.IndexName = IndexName;
        }
    }

    /**
     * A reading whose MeasureTime is kept as a String, so any date handling happens in the caller.
     * All four fields stay null when the Low object lacks them.
     */
    public static class LowBean implements Serializable {
        private String Diastolic;
        private String Heartbeat;
        private String MeasureTime;
        private String Systolic;

        public String getDiastolic() {
            return Diastolic;
        }

        public String getHeartbeat() {
            return Heartbeat;
        }

        public String getMeasureTime() {
            return MeasureTime;
        }

        public String getSystolic() {
            return Systolic;
        }

        public void setDiastolic(String Diastolic) {
            this.Diastolic = Diastolic;
        }

        public void setHeartbeat(String Heartbeat) {
            this.Heartbeat = Heartbeat;
        }

        public void setMeasureTime(String MeasureTime) {
            this.MeasureTime = MeasureTime;
        }

        public void setSystolic(String Systolic) {
            this.Systolic = Systolic;
        }
    }

    public static class HighBean implements Serializable {


        private String Diastolic;
        private String Heartbeat;
        private String MeasureTime;
        private String Systolic;

        public String getDiastolic() {
            return Diastolic;
        }

        public String getHeartbeat() {
            return Heartbeat;
        }

        public String getMeasureTime() {
            return MeasureTime;
        }

        public String getSystolic() {
            return Systolic;
        }

        public void setDiastolic(String Diastolic) {
            this.Diastolic = Diastolic;
        }

        public void setHeartbeat(String Heartbeat) {
            this.Heartbeat = Heartbeat;
        }

        public void setMeasureTime(String MeasureTime) {
            this.MeasureTime = MeasureTime;
        }

        public void setSystolic(String Systolic) {
            this.Systolic = Systolic;
        }
    }
}

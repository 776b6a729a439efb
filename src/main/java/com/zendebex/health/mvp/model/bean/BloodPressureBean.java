/*
 * Models a blood-pressure detail reply as a three-level tree. The top object carries a count name
 * and type, two axis strings and device data, and it holds a list of DataListBean entries; each
 * entry nests one HealthIndexBean and one MeasureInfoBean. No field has @SerializedName, so when
 * Gson reads this with its default naming, the JSON keys must equal the field names exactly,
 * leading capital included. Every nested class implements Serializable, which Java serialization
 * needs in order to write the whole tree.
 */
package com.zendebex.health.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Describe: 血压详情
 */
public class BloodPressureBean implements Serializable {
    private String CountName;
    private int CountType;
    /**
     * DataList is null, not an empty list, when the key is absent, so any loop over it must check
     * for null first. The setter stores the given list reference as is.
     */
    private List<DataListBean> DataList;
    /**
     * DataX and DataY are Strings; nothing here parses or splits them.
     */
    private String DataX;
    private String DataY;
    private long DeviceID;
    private String DeviceName;

    public String getCountName() {
        return CountName;
    }

    public int getCountType() {
        return CountType;
    }

    public List<DataListBean> getDataList() {
        return DataList;
    }

    public String getDataX() {
        return DataX;
    }

    public String getDataY() {
        return DataY;
    }

    public long getDeviceID() {
        return DeviceID;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public void setCountName(String CountName) {
        this.CountName = CountName;
    }

    public void setCountType(int CountType) {
        this.CountType = CountType;
    }

    public void setDataList(List<DataListBean> DataList) {
        this.DataList = DataList;
    }

    public void setDataX(String DataX) {
        this.DataX = DataX;
    }

    public void setDataY(String DataY) {
        this.DataY = DataY;
    }

    public void setDeviceID(long DeviceID) {
        this.DeviceID = DeviceID;
    }

    public void setDeviceName(String DeviceName) {
        this.DeviceName = DeviceName;
    }

    /**
     * A single list entry. CountTime is a String, and IsAbnormal is an int kept separately from
     * HealthIndex.IsAbnormal; nothing here keeps the two in step.
     */
    public static class DataListBean implements Serializable {

        private String CountTime;
        /**
         * HealthIndex and MeasureInfo are each a single nested object, not a list, and either one
         * is null if its key is missing.
         */
        private HealthIndexBean HealthIndex;
        private int IndexID;
        private String IndexImageUrl;
        private String IndexName;
        private String IndexTip;
        private int IsAbnormal;
        private MeasureInfoBean MeasureInfo;

        public String getCountTime() {
            return CountTime;
        }

        public HealthIndexBean getHealthIndex() {
            return HealthIndex;
        }

        public int getIndexID() {
            return IndexID;
        }

        public String getIndexImageUrl() {
            return IndexImageUrl;
        }

        public String getIndexName() {
            return IndexName;
        }

        public String getIndexTip() {
            return IndexTip;
        }

        public int getIsAbnormal() {
            return IsAbnormal;
        }

        public MeasureInfoBean getMeasureInfo() {
            return MeasureInfo;
        }

        public void setCountTime(String CountTime) {
            this.CountTime = CountTime;
        }

        public void setHealthIndex(HealthIndexBean HealthIndex) {
            this.HealthIndex = HealthIndex;
        }

        public void setIndexID(int IndexID) {
            this.IndexID = IndexID;
        }

        public void setIndexImageUrl(String IndexImageUrl) {
            this.IndexImageUrl = IndexImageUrl;
        }

        public void setIndexName(String IndexName) {
            this.IndexName = IndexName;
        }

        public void setIndexTip(String IndexTip) {
            this.IndexTip = IndexTip;
        }

        public void setIsAbnormal(int IsAbnormal) {
            this.IsAbnormal = IsAbnormal;
        }

        public void setMeasureInfo(MeasureInfoBean MeasureInfo) {
            this.MeasureInfo = MeasureInfo;
        }

        /**
         * Static nested, so Gson can build it without an enclosing instance. IndexNo and
         * IsAbnormal are ints, so a missing key reads as 0, which the type cannot tell apart from
         * a 0 the server actually sent.
         */
        public static class HealthIndexBean implements Serializable {
            private String ImageUrl;
            private String IndexName;
            private int IndexNo;
            private int IsAbnormal;

            public String getImageUrl() {
                return ImageUrl;
            }

            public String getIndexName() {
                return IndexName;
            }

            public int getIndexNo() {
                return IndexNo;
            }

            public int getIsAbnormal() {
                return IsAbnormal;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
            }

            public void setIndexName(String IndexName) {
                this.IndexName = IndexName;
            }

            public void setIndexNo(int IndexNo) {
                this.IndexNo = IndexNo;
            }

            public void setIsAbnormal(int IsAbnormal) {
                this.IsAbnormal = IsAbnormal;
            }
        }

        /**
         * Systolic, Diastolic and Heartbeat arrive as Strings, so any arithmetic or comparison
         * needs parsing first. An empty or non-numeric value passes through unchanged.
         */
        public static class MeasureInfoBean implements Serializable {
            private String Diastolic;
            private String Heartbeat;
            private String Systolic;

            public String getDiastolic() {
                return Diastolic;
            }

            public String getHeartbeat() {
                return Heartbeat;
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

            public void setSystolic(String Systolic) {
                this.Systolic = Systolic;
            }
        }
    }
}

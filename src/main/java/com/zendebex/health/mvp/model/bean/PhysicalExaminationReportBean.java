/*
 * Holds one group of a physical examination report as parsed from JSON by Gson, with the group's
 * header fields on the outer class and its result rows as a list of the nested ItemsBean. Gson
 * fills each field by reflection from the JSON key named in its @SerializedName, so the getters
 * and setters only read and write the fields and nothing is validated or converted. Both classes
 * implement Serializable, so a whole report, rows included, can go through Java serialization as
 * one object graph.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PhysicalExaminationReportBean implements Serializable{

    @SerializedName("DiagnosisDescription")
    private String diagnosisDescription;//诊断结果
    @SerializedName("DoctorName")
    private String doctorName;//医生名字
    @SerializedName("GroupID")
    private String groupID;//组ID
    @SerializedName("GroupKeyName")
    private String groupKeyName;//组名称
    @SerializedName("HospitalName")
    private String hospitalName;//医院名字
    @SerializedName("ImageDescription")
    private String imageDescription;//图像描述
    /**
     * The date stays the raw text the server sent; nothing here parses it, so its format is
     * whatever the JSON carries.
     */
    @SerializedName("MeasureDate")
    private String measureDate;//检测时间
    @SerializedName("SpecimenName")
    private String specimenName;//标本名称
    @SerializedName("TypeID")
    private String typeID;//体检分组ID
    /**
     * Null when the JSON omits the key or sends null, so callers must check before iterating; each
     * array element is built as an ItemsBean.
     */
    @SerializedName("Items")
    private List<ItemsBean> items;

    public String getDiagnosisDescription() {
        return diagnosisDescription;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getGroupKeyName() {
        return groupKeyName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getImageDescription() {
        return imageDescription;
    }

    public String getMeasureDate() {
        return measureDate;
    }

    public String getSpecimenName() {
        return specimenName;
    }

    public String getTypeID() {
        return typeID;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this bean.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    public void setDiagnosisDescription(String diagnosisDescription) {
        this.diagnosisDescription = diagnosisDescription;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setGroupKeyName(String groupKeyName) {
        this.groupKeyName = groupKeyName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setImageDescription(String imageDescription) {
        this.imageDescription = imageDescription;
    }

    public void setMeasureDate(String measureDate) {
        this.measureDate = measureDate;
    }

    public void setSpecimenName(String specimenName) {
        this.specimenName = specimenName;
    }

    public void setTypeID(String typeID) {
        this.typeID = typeID;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Static, so Gson can create rows without an outer instance. It is Serializable so that
     * serializing the report with its items list succeeds; a non-serializable element would throw
     * NotSerializableException.
     */
    public static class ItemsBean implements Serializable{

        @SerializedName("IndexHelp")
        private String indexHelp;//指标库的指标帮助信息
        @SerializedName("IndexState")
        private String indexState;//指标库状态
        /**
         * The key is the lowercase "isIndex", unlike its neighbours, and must match exactly. As an
         * int it reads a JSON number, and a missing key leaves 0.
         */
        @SerializedName("isIndex")
        private int isIndex;//是否是指标
        @SerializedName("Name")
        private String name;//名称
        @SerializedName("NameEn")
        private String nameEn;//英文名称
        /**
         * A missing key leaves 0, which cannot be told apart from a real record ID of 0.
         */
        @SerializedName("RecordID")
        private long recordID;//记录ID
        @SerializedName("UnitName")
        private String unitName;//单位
        /**
         * Held as a String, so numeric and textual results fit the same field; the unit is kept
         * apart in unitName.
         */
        @SerializedName("Value")
        private String value;//指标内容

        public String getIndexHelp() {
            return indexHelp;
        }

        public String getIndexState() {
            return indexState;
        }

        public int getIsIndex() {
            return isIndex;
        }

        public String getName() {
            return name;
        }

        public String getNameEn() {
            return nameEn;
        }

        public long getRecordID() {
            return recordID;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getValue() {
            return value;
        }

        public void setIndexHelp(String indexHelp) {
            this.indexHelp = indexHelp;
        }

        public void setIndexState(String indexState) {
            this.indexState = indexState;
        }

        public void setIsIndex(int isIndex) {
            this.isIndex = isIndex;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNameEn(String nameEn) {
            this.nameEn = nameEn;
        }

        public void setRecordID(long recordID) {
            this.recordID = recordID;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}

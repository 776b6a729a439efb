package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One value of a measurement, e.g. {"IndexNo":2,"Name":"收缩压","Value":120,"UnitName":"mmHg"}.
 * Value is kept as text, so 120 shows as "120" and 5.6 as "5.6".
 */
public class DataIndexBean implements Serializable {
    @SerializedName("Name")
    private String name;
    @SerializedName("Value")
    private String value;
    @SerializedName("UnitName")
    private String unit;
    @SerializedName("Icon")
    private String icon;
    /**
     * 1 when the value is out of the normal range.
     */
    @SerializedName("IsAbnormal")
    private int isAbnormal;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

    public String getIcon() {
        return icon;
    }

    public int getIsAbnormal() {
        return isAbnormal;
    }
}

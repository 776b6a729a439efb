package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One medicine tab: TypeID is passed as the Type of Common/MedicineList.
 */
public class MedicineCategoryBean implements Serializable {
    @SerializedName("TypeID")
    private int typeID;
    @SerializedName("TypeName")
    private String typeName;

    public int getTypeID() {
        return typeID;
    }

    public String getTypeName() {
        return typeName;
    }
}

package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One news tab: TypeID is passed as the Type of Common/NewsList.
 */
public class NewsCategoryBean implements Serializable {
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

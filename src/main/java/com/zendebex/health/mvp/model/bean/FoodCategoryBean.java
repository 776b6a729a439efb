/*
 * Holds one food category as Gson reads it from a JSON object with ImageUrl, TypeID and TypeName
 * keys, and is Serializable so it can go through Java serialization.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FoodCategoryBean implements Serializable {

    /**
     * ImageUrl :
     * TypeID : 1
     * TypeName : 水果
     */

    @SerializedName("ImageUrl")
    private String imageUrl;
    /**
     * TypeID is an int, so a missing key leaves it 0, while the two String fields stay null.
     */
    @SerializedName("TypeID")
    private int typeID;
    @SerializedName("TypeName")
    private String typeName;

    public String getImageUrl() {
        return imageUrl;
    }

    public int getTypeID() {
        return typeID;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setImageUrl(String ImageUrl) {
        this.imageUrl = ImageUrl;
    }

    public void setTypeID(int TypeID) {
        this.typeID = TypeID;
    }

    public void setTypeName(String TypeName) {
        this.typeName = TypeName;
    }
}

/*
 * Models one food item decoded by Gson. The top-level object gives the food's ID, name, image and
 * category, and its FoodInfo array becomes a list of nested FoodInfoBean entries, each a named
 * attribute with a unit and a numeric value. Gson fills the fields directly by their
 * @SerializedName keys, so the setters matter only to code that builds or edits an item by hand.
 * Both classes are Serializable, and the nested one is static, so it holds no reference to an
 * outer instance.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FoodListBean implements Serializable {

    /**
     * FoodID : 1
     * FoodName : 香蕉
     * ImageUrl :
     * TypeID : 1
     * TypeName : 水果
     * FoodInfo : [{"AttributeIndex":"B1","AttributeName":"维生素B1","AttributeUnit":"mg","AttributeValue":4.7},{"AttributeIndex":"B2","AttributeName":"维生素B2","AttributeUnit":"mg","AttributeValue":3.9}]
     */

    @SerializedName("FoodID")
    private int foodID;
    @SerializedName("FoodName")
    private String foodName;
    @SerializedName("ImageUrl")
    private String imageUrl;
    /**
     * TypeID and TypeName use the same keys as FoodCategoryBean, so an item's typeID can be
     * compared with a category's typeID.
     */
    @SerializedName("TypeID")
    private int typeID;
    @SerializedName("TypeName")
    private String typeName;
    /**
     * Stays null, not empty, when the JSON has no FoodInfo key, so callers must check before
     * iterating.
     */
    @SerializedName("FoodInfo")
    private List<FoodInfoBean> foodInfo;

    public int getFoodID() {
        return foodID;
    }

    public String getFoodName() {
        return foodName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getTypeID() {
        return typeID;
    }

    public String getTypeName() {
        return typeName;
    }

    public List<FoodInfoBean> getFoodInfo() {
        return foodInfo;
    }

    public void setFoodID(int FoodID) {
        this.foodID = FoodID;
    }

    public void setFoodName(String FoodName) {
        this.foodName = FoodName;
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

    public void setFoodInfo(List<FoodInfoBean> FoodInfo) {
        this.foodInfo = FoodInfo;
    }

    public static class FoodInfoBean implements Serializable {
        /**
         * AttributeIndex : B1
         * AttributeName : 维生素B1
         * AttributeUnit : mg
         * AttributeValue : 4.7
         */

        @SerializedName("AttributeIndex")
        private String attributeIndex;
        @SerializedName("AttributeName")
        private String attributeName;
        @SerializedName("AttributeUnit")
        private String attributeUnit;
        /**
         * Parsed as a double, so a value such as 4.7 keeps its fraction; its unit comes separately
         * from attributeUnit.
         */
        @SerializedName("AttributeValue")
        private double attributeValue;

        public String getAttributeIndex() {
            return attributeIndex;
        }

        public String getAttributeName() {
            return attributeName;
        }

        public String getAttributeUnit() {
            return attributeUnit;
        }

        public double getAttributeValue() {
            return attributeValue;
        }

        public void setAttributeIndex(String AttributeIndex) {
            this.attributeIndex = AttributeIndex;
        }

        public void setAttributeName(String AttributeName) {
            this.attributeName = AttributeName;
        }

        public void setAttributeUnit(String AttributeUnit) {
            this.attributeUnit = AttributeUnit;
        }

        public void setAttributeValue(double AttributeValue) {
            this.attributeValue = AttributeValue;
        }
    }
}

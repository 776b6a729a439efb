/*
 * Holds one group of DataRowBean rows under a group id and key name as Gson reads them from JSON,
 * plus an image string.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExamineItem implements Serializable {
    @SerializedName("GroupID")
    private String GroupID;
    @SerializedName("GroupKeyName")
    private String GroupKeyName;

    /**
     * Gson fills DataRows from either the DataRow or the Data key and writes DataRow when
     * serializing. If both keys appear, the last one in the JSON wins.
     */
    @SerializedName(value = "DataRow",alternate = "Data")
    private List<DataRowBean> DataRows;

    /**
     * This field has no annotation, so under the default naming policy Gson matches it to a JSON
     * key spelled dataImage.
     */
    private String dataImage;//图片

    public String getDataImage() {
        return dataImage;
    }

    public List<DataRowBean> getDataRows() {
        return DataRows;
    }

    public String getGroupID() {
        return GroupID;
    }

    public String getGroupKeyName() {
        return GroupKeyName;
    }

    public void setDataImage(String dataImage) {
        this.dataImage = dataImage;
    }

    public void setDataRows(List<DataRowBean> dataRows) {
        DataRows = dataRows;
    }

    public void setGroupID(String groupID) {
        GroupID = groupID;
    }

    public void setGroupKeyName(String groupKeyName) {
        GroupKeyName = groupKeyName;
    }

}

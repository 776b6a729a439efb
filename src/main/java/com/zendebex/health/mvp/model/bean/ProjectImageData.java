/*
 * Pairs a DataImage string with a GroupID string as parsed by Gson. The JSON keys differ from the
 * field names only by their leading capital, so the annotations are needed for the mapping to
 * work.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProjectImageData implements Serializable {

    @SerializedName("DataImage")
    private String dataImage;
    @SerializedName("GroupID")
    private String groupID;

    public String getDataImage() {
        return dataImage;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setDataImage(String dataImage) {
        this.dataImage = dataImage;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }
}

/*
 * Holds one region node as parsed by Gson: its ID, its parent's ID, its layer and its name.
 * ParentID refers to another node's RegionID, so a flat list can be arranged into a tree, but
 * nothing here builds that tree.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegionBean implements Serializable {

    /**
     * These are ints, so a missing key leaves 0, which cannot be told apart from a real ID or
     * layer of 0.
     */
    @SerializedName("ParentID")
    private int parentID;
    @SerializedName("RegionID")
    private int regionID;
    @SerializedName("RegionLayer")
    private int regionLayer;
    @SerializedName("RegionName")
    private String regionName;

    public int getParentID() {
        return parentID;
    }

    public int getRegionID() {
        return regionID;
    }

    public int getRegionLayer() {
        return regionLayer;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setParentID(int parentID) {
        this.parentID = parentID;
    }

    public void setRegionID(int regionID) {
        this.regionID = regionID;
    }

    public void setRegionLayer(int regionLayer) {
        this.regionLayer = regionLayer;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }
}

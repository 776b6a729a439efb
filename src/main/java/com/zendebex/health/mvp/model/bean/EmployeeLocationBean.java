/*
 * Holds the current user's own details together with a list of nearby entries, as Gson reads them
 * from the keys in the annotations. NearbyInfoBean is not imported, so it resolves from this same
 * package. The accessors store and return references without copying them.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EmployeeLocationBean implements Serializable{

    /**
     * MyLocation is a single string, and no coordinates are parsed from it here.
     */
    @SerializedName("MyLocation")
    private String myLocation;
    @SerializedName("MyAddress")
    private String myAddress;
    @SerializedName("MyName")
    private String myName;
    @SerializedName("MyTel")
    private String myTel;
    @SerializedName("MyHeadImage")
    private String myHeadImage;
    /**
     * If NearbyInfo is absent, the list stays null rather than empty, while an empty JSON array
     * gives an empty list, so callers must tell the two apart.
     */
    @SerializedName("NearbyInfo")
    private List<NearbyInfoBean> nearbyInfo;

    public String getMyAddress() {
        return myAddress;
    }

    public String getMyHeadImage() {
        return myHeadImage;
    }

    public String getMyLocation() {
        return myLocation;
    }

    public String getMyName() {
        return myName;
    }

    public String getMyTel() {
        return myTel;
    }

    public List<NearbyInfoBean> getNearbyInfo() {
        return nearbyInfo;
    }

    public void setMyAddress(String myAddress) {
        this.myAddress = myAddress;
    }

    public void setMyHeadImage(String myHeadImage) {
        this.myHeadImage = myHeadImage;
    }

    public void setMyLocation(String myLocation) {
        this.myLocation = myLocation;
    }

    public void setMyName(String myName) {
        this.myName = myName;
    }

    public void setMyTel(String myTel) {
        this.myTel = myTel;
    }

    public void setNearbyInfo(List<NearbyInfoBean> nearbyInfo) {
        this.nearbyInfo = nearbyInfo;
    }

}

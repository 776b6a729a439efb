package com.amap.api.maps.model;

/**
 * Stand-in for AMap's MyLocationStyle: how the map would show the device's own position.
 */
public class MyLocationStyle {

    public static final int LOCATION_TYPE_SHOW = 0;

    private boolean showMyLocation = true;
    private long interval = 1000;
    private int myLocationType = LOCATION_TYPE_SHOW;

    public MyLocationStyle showMyLocation(boolean show) {
        this.showMyLocation = show;
        return this;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }
}

package com.zendebex.stub.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's servers: an electronic fence (instruction 6) sent to the
 * watches of some users, kept as their instruction history; a company's fences carry its id.
 */
public class WatchFence {
    public String historyId;
    public String companyId;
    public final List<String> userIds = new ArrayList<>();
    public String name;
    public double latitude;
    public double longitude;
    /** The radius in metres. */
    public double safeRange;
    public String address;
    public String startTime;
    public String endTime;
    public String addTime;
    public String updateTime;

    /** Whether the point lies inside the circle (great-circle distance on the mean earth radius). */
    public boolean contains(double lat, double lng) {
        double lat1 = Math.toRadians(latitude);
        double lat2 = Math.toRadians(lat);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(lng - longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h))) <= safeRange;
    }
}

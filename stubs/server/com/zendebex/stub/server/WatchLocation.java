package com.zendebex.stub.server;

/**
 * Part of the stand-in for the app's servers: one position a watch reported for its wearer (a
 * "monent" record of the monitoring endpoints).
 */
public class WatchLocation {
    public String monentId;
    public String userId;
    public double latitude;
    public double longitude;
    public String time;
    /** Set by Company/CancelFenceWarning: this record no longer raises a fence alarm. */
    public boolean warningCancelled;
}

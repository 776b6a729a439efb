package com.zendebex.stub.server;

/**
 * Part of the stand-in for the app's servers: one measuring device (a blood-pressure meter, a
 * scale, a watch...) known by its IMEI, of a model of Common/DeviceList, with what it last told.
 */
public class Meter {
    public String imei;
    /** The model (Common/DeviceList DeviceID, e.g. 5001 a blood-pressure meter, 5013 a watch). */
    public long deviceId;
    /** The SIM number of a watch, "" when it has none. */
    public String mobile = "";
    /** Battery level in percent. */
    public int power = 100;
    /** When it last uploaded (ms), 0 when never. */
    public long lastSeen;
}

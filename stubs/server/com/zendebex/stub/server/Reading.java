package com.zendebex.stub.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in for the app's servers: one measurement of a user (blood pressure, glucose,
 * oximeter, weight...), its values by wire name (e.g. Systolic, Diastolic, Heartbeat).
 */
public class Reading {
    public long readingId;
    public String userId;
    public String deviceId;
    /** The device that sent it; null for a reading typed in on the phone. */
    public String imei;
    public String type;
    public final Map<String, String> values = new LinkedHashMap<>();
    /** yyyy-MM-ddTHH:mm:ss.SSS */
    public String measureTime;
}

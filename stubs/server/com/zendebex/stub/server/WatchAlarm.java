package com.zendebex.stub.server;

/**
 * Part of the stand-in for the app's servers: an alarm clock set on a watch (instruction 4): its
 * name, time ("HHmm") and weekdays ("135" = Monday, Wednesday, Friday).
 */
public class WatchAlarm {
    public String historyId;
    public String name;
    public String time;
    public String week;
}

package com.zendebex.stub.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's servers: what the remote instructions of Company/InstructSend
 * set on a user's watch. A watch starts with automatic measuring off (its history made with it),
 * location upload mode 3 and no numbers.
 */
public class WatchSettings {
    public String userId;
    /** 1, 2 or 3 (instruction 1). */
    public int locationMode = 3;
    /** 1 when only whitelisted numbers may call (instruction 3). */
    public int callBarring;
    /** The three SOS slots, empty ones included (instruction 2). */
    public final List<WatchContact> sos = new ArrayList<>();
    public String sosHistoryId;
    public final List<WatchContact> whitelist = new ArrayList<>();
    public String whitelistHistoryId;
    public final List<WatchAlarm> alarms = new ArrayList<>();
    /** Automatic heart rate / blood pressure measuring (instruction 8). */
    public String autoHistoryId;
    public int autoMeasure;
    public int autoHours;
    /** Times the watch was told to reset (instruction 5). */
    public int resets;
    /** The watch's own SIM number (Company/DeviceMobileUpdate). */
    public String deviceMobile = "";
}

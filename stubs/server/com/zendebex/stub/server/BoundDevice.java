package com.zendebex.stub.server;

/**
 * Part of the stand-in for the app's servers: a measuring device (watch, meter) bound to a user.
 */
public class BoundDevice {
    public String bindingId;
    public String imei;
    /** The device model (Common/DeviceList DeviceID). */
    public String deviceId;
    public String deviceName;
    public String userId;
    public boolean mainUser;
    /** An application to use a device that has a main user, not yet accepted by that user. */
    public boolean pending;
    public String bindTime;
}

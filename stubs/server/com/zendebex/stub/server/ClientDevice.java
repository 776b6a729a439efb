package com.zendebex.stub.server;

/**
 * Part of the stand-in for the app's servers: a phone known by the ClientID that Common/Start
 * issued. The app sends that id in the `device` header; the picture code shown to it is kept here.
 */
public class ClientDevice {
    public String clientId;
    public String imei;
    public String mobile;
    public String location;
    /** The last picture code issued to this phone by Common/VerifyCode, or null. */
    public String captcha;
    public long startedAt;
}

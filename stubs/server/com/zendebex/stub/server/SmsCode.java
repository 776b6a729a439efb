package com.zendebex.stub.server;

/**
 * Part of the stand-in for the app's servers: the last SMS code sent to a mobile number for one
 * purpose (Common/SMS Type: 1 register, 3 login or card check, 5 password reset).
 */
public class SmsCode {
    public String mobile;
    public int type;
    public String code;
    public long sentAt;
}

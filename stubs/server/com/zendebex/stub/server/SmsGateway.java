package com.zendebex.stub.server;

/**
 * Part of the stand-in for the app's servers: the SMS gateway. Sending a code prints it to the
 * server's log (there is no phone to receive it) and keeps it in the store for the check.
 */
public class SmsGateway {
    /** Minutes a code stays valid. */
    static final int VALID_MINUTES = 10;

    private final Store store;

    public SmsGateway(Store store) {
        this.store = store;
    }

    public String send(String mobile, int type) {
        SmsCode c = new SmsCode();
        c.mobile = mobile;
        c.type = type;
        c.code = Hashes.randomDigits(6);
        c.sentAt = System.currentTimeMillis();
        store.smsCodes.put(mobile + "/" + type, c);
        StubServer.log("SMS to " + mobile + " (type " + type + "): code " + c.code);
        return c.code;
    }

    /** True when code is the last one sent to mobile for type and is still valid; it is used up. */
    public boolean check(String mobile, int type, String code) {
        SmsCode c = store.smsCodes.get(mobile + "/" + type);
        if (c == null || code == null || !c.code.equals(code.trim())) return false;
        if (System.currentTimeMillis() - c.sentAt > VALID_MINUTES * 60_000L) return false;
        store.smsCodes.remove(mobile + "/" + type);
        return true;
    }
}

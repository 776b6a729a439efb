package com.zendebex.stub.server;

/**
 * Part of the stand-in for the app's servers: a name and number stored on a watch (an SOS number
 * or a whitelist entry), under the history id of the instruction that set it.
 */
public class WatchContact {
    public String historyId;
    public String name;
    public String mobile;
}

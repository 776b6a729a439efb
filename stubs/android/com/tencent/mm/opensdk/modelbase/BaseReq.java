package com.tencent.mm.opensdk.modelbase;

/**
 * Stand-in for the WeChat OpenSDK request base class: a request WeChat hands to the app's
 * IWXAPIEventHandler.onReq; its type tells which kind it is.
 */
public abstract class BaseReq {
    public abstract int getType();
}

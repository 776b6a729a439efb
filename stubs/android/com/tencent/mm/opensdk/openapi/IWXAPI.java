package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

/**
 * Stand-in for the WeChat OpenSDK API object.
 */
public interface IWXAPI {
    /**
     * Reads WeChat's answer from the intent that started the entry activity and hands it to the
     * handler; false when the intent carries none.
     */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}

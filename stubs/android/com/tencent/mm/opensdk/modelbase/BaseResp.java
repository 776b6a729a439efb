package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

/**
 * Stand-in for the WeChat OpenSDK response base class: WeChat's answer to a request (error code
 * 0 = done, -2 = the user cancelled), carried back to the app in the extras of the intent that
 * starts the app's entry activity.
 */
public abstract class BaseResp {
    // extras keys of the answer intent
    static final String KEY_TYPE = "wxapi_command_type";
    private static final String KEY_ERR_CODE = "wxapi_errcode";
    private static final String KEY_ERR_STR = "wxapi_errstr";

    public int errCode;
    public String errStr;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt(KEY_TYPE, getType());
        bundle.putInt(KEY_ERR_CODE, errCode);
        bundle.putString(KEY_ERR_STR, errStr);
    }

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt(KEY_ERR_CODE);
        errStr = bundle.getString(KEY_ERR_STR);
    }

    /** The type of the answer these extras carry, or 0 when they carry none. */
    public static int typeOf(Bundle bundle) {
        return bundle == null ? 0 : bundle.getInt(KEY_TYPE, 0);
    }
}

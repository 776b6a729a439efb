package com.zendebex.health.util;

import android.content.Context;
import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

public class MmkvStorage {

    private static volatile MmkvStorage instance;

    private MmkvStorage(Context context) {
        MMKV.initialize(context);
    }

    /**
     * Locks on every call. Only the first call's context reaches MMKV.initialize; later contexts are
     * ignored.
     */
    public static MmkvStorage getInstance(Context context) {
        synchronized (MmkvStorage.class) {
            if (instance == null) {
                instance = new MmkvStorage(context);
            }
            return instance;
        }
    }

    //提供 put 方法来存储对象
    public void put(String key, Object value) {
        // 加密存储
        MMKV kv = MMKV.defaultMMKV(1, "MMKV_CRYPT_KEY_PLACEHOLDER");
        // Types are tested in this order. Anything else is saved as its toString() text, and a
        // null value throws NullPointerException there.
        if (value instanceof String) {
            kv.encode(key, (String) value);
        } else if (value instanceof Integer) {
            kv.encode(key, ((Integer) value).intValue());
        } else if (value instanceof Boolean) {
            kv.encode(key, ((Boolean) value).booleanValue());
        } else if (value instanceof Float) {
            kv.encode(key, ((Float) value).floatValue());
        } else if (value instanceof Long) {
            kv.encode(key, ((Long) value).longValue());
        } else if (value instanceof Parcelable) {
            kv.encode(key, (Parcelable) value);
        } else {
            //存储对象类型
            String jsonStr = value.toString();
            kv.encode(key, jsonStr);
        }
    }

    //提供 get 方法来获取对象
    public String get(String key) {
        // Same MMKV.defaultMMKV arguments as in put; keep them identical in both methods.
        MMKV kv = MMKV.defaultMMKV(1, "MMKV_CRYPT_KEY_PLACEHOLDER");
        return kv.decodeString(key, (String) "");
    }
}

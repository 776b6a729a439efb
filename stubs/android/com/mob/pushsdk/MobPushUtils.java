package com.mob.pushsdk;

import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Stand-in for MobPush's intent helper. When a push opens an activity through its scheme link
 * (the vendor channel path), the payload travels in the intent as a JSON array of objects under
 * the extra "pluginExtra"; this reads it back.
 */
public class MobPushUtils {
    private static final String EXTRA_PLUGIN_PAYLOAD = "pluginExtra";

    /** The payload array, or null when the intent carries none or it is not a JSON array. */
    public static JSONArray parseSchemePluginPushIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        String payload = intent.getStringExtra(EXTRA_PLUGIN_PAYLOAD);
        if (payload == null || payload.isEmpty()) {
            return null;
        }
        try {
            return new JSONArray(payload);
        } catch (JSONException e) {
            return null;
        }
    }
}

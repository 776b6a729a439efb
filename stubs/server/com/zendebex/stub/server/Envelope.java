package com.zendebex.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's HTTP API: the response envelope every endpoint (but
 * Common/AppVersion's own form) answers with:
 * {"StateCode":1,"StateMessage":"..","Info":<data>,"Result":".."}. StateCode 1 is success;
 * Result is a text (the success message, or e.g. an uploaded file's URL).
 */
public final class Envelope {
    public static final int SUCCESS = 1;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Envelope() {
    }

    public static JsonObject ok(Object info) {
        return ok(info, "操作成功");
    }

    public static JsonObject ok(Object info, String message) {
        return ok(info, message, message);
    }

    public static JsonObject ok(Object info, String message, String result) {
        JsonObject o = new JsonObject();
        o.addProperty("StateCode", SUCCESS);
        o.addProperty("StateMessage", message);
        o.add("Info", toJson(info));
        o.addProperty("Result", result);
        return o;
    }

    public static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("StateCode", code);
        o.addProperty("StateMessage", message);
        o.add("Info", JsonNull.INSTANCE);
        o.addProperty("Result", message);
        return o;
    }

    static JsonElement toJson(Object info) {
        if (info == null) return JsonNull.INSTANCE;
        if (info instanceof JsonElement) return (JsonElement) info;
        return GSON.toJsonTree(info);
    }
}

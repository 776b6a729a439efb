package com.zendebex.stub.server;

import com.sun.net.httpserver.Headers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in for the app's HTTP API: one request as a handler sees it: its query and
 * form fields, its headers, the user of its `token` header and the phone of its `device` header.
 */
public class ApiCall {
    public final Store store;
    public final HttpApi api;
    public final String method;
    /** The path below /api/, e.g. "User/Login". */
    public final String path;
    private final Map<String, String> query;
    private final Map<String, String> form;
    private final Headers headers;

    ApiCall(HttpApi api, String method, String path, String rawQuery, String body, Headers headers) {
        this.api = api;
        this.store = api.store;
        this.method = method;
        this.path = path;
        this.query = parseForm(rawQuery);
        this.form = parseForm(body);
        this.headers = headers;
    }

    /** A form field, else a query parameter of that name; null when absent (Retrofit leaves out nulls). */
    public String param(String name) {
        String v = form.get(name);
        return v != null ? v : query.get(name);
    }

    /** A field that must be present and not blank. */
    public String require(String name) {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) throw new ApiError("缺少参数 " + name);
        return v.trim();
    }

    /** An int field; Retrofit sends ints as "7", doubles as "7.0", both are read. */
    public int intParam(String name, int fallback) {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) return fallback;
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError("参数 " + name + " 不是数字");
        }
    }

    public long longParam(String name, long fallback) {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) return fallback;
        try {
            return (long) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError("参数 " + name + " 不是数字");
        }
    }

    public double doubleParam(String name, double fallback) {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) return fallback;
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError("参数 " + name + " 不是数字");
        }
    }

    public String header(String name) {
        String v = headers.getFirst(name);
        return v == null || v.isEmpty() ? null : v;
    }

    /** The user of the `token` header; an unknown or missing token is refused with TOKEN_INVALID. */
    public User user() {
        User u = store.userByToken(header("token"));
        if (u == null) throw new ApiError(ApiError.TOKEN_INVALID, "登录已失效，请重新登录");
        return u;
    }

    /** The phone of the `device` header (the ClientID of Common/Start). */
    public ClientDevice device() {
        String id = header("device");
        ClientDevice d = id == null ? null : store.devices.get(id);
        if (d == null) throw new ApiError("设备未注册，请重新获取验证码");
        return d;
    }

    /**
     * A password field. The app sends Base64(UTF-8 password), URL-encoded once more before the
     * form encoding; so after the form decoding a '%' means one more URL decoding is due.
     */
    public String password(String name) {
        String v = require(name);
        return new String(decodeBase64(v), StandardCharsets.UTF_8);
    }

    /** A Base64 upload field (`Data`): line breaks allowed, possibly URL-encoded once more. */
    public byte[] upload(String name) {
        return decodeBase64(require(name));
    }

    /** Keeps bytes as a file served at /files/<md5>.<extension> and returns its URL. */
    public String saveFile(byte[] bytes, String extension) {
        String path = "files/" + Hashes.md5(bytes) + "." + extension;
        store.files.put(path, bytes);
        return url(path);
    }

    /** An absolute URL of this server for the given path (without a leading '/'). */
    public String url(String path) {
        return api.baseUrl() + path;
    }

    public SmsGateway sms() {
        return api.sms;
    }

    static byte[] decodeBase64(String value) {
        String v = value;
        if (v.indexOf('%') >= 0) v = urlDecode(v);
        try {
            return Base64.getMimeDecoder().decode(v.trim());
        } catch (IllegalArgumentException e) {
            throw new ApiError("Base64 数据无效");
        }
    }

    static Map<String, String> parseForm(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = urlDecode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : urlDecode(pair.substring(eq + 1));
            map.put(key, value);
        }
        return map;
    }

    static String urlDecode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}

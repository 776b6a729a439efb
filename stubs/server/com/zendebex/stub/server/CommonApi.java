package com.zendebex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Part of the stand-in for the app's HTTP API: the Common/... endpoints of the phone's start, the
 * picture and SMS codes, the app setting and the version check, the region tree, and the images
 * they point at.
 */
final class CommonApi {
    /** Seconds a ClientID of Common/Start stays valid. */
    static final int CLIENT_EXPIRE = 7 * 24 * 3600;
    /** Seconds a picture code stays valid (the app only shows it). */
    static final int CAPTCHA_EXPIRE = 300;

    private CommonApi() {
    }

    static void register(HttpApi api) {
        api.store.files.put("images/head/default.jpg", Png.solid(96, 96, 0xc8d2dc));
        api.store.files.put("images/app/doctor.png", Png.solid(320, 160, 0x4a90d9));
        api.store.files.put("images/app/live.png", Png.solid(320, 160, 0x50b86c));
        api.store.files.put("images/app/recharge.png", Png.solid(320, 160, 0xf5a623));

        addRegions(api.store);

        api.route("Common/Start", CommonApi::start);
        api.route("Common/VerifyCode", CommonApi::verifyCode);
        api.route("Common/SMS", CommonApi::sms);
        api.route("Common/AppSetting", CommonApi::appSetting);
        api.route("Common/AppVersion", CommonApi::appVersion);
        api.route("Common/RegionList", CommonApi::regionList);
    }

    /** Provinces, cities and districts of the region tree (a part of the country is enough here). */
    private static void addRegions(Store store) {
        String[][] tree = {
                {"110000", "北京市", "110100", "北京市", "110101", "东城区", "110105", "朝阳区", "110108", "海淀区"},
                {"310000", "上海市", "310100", "上海市", "310101", "黄浦区", "310104", "徐汇区"},
                {"440000", "广东省", "440100", "广州市", "440104", "越秀区", "440106", "天河区"},
                {"440000", "广东省", "440300", "深圳市", "440304", "福田区", "440305", "南山区"},
                {"330000", "浙江省", "330100", "杭州市", "330102", "上城区", "330106", "西湖区"},
                {"330000", "浙江省", "330200", "宁波市"},
        };
        for (String[] row : tree) {
            int province = Integer.parseInt(row[0]);
            if (region(store, province) == null) store.regions.add(new Region(province, 0, 1, row[1]));
            int city = Integer.parseInt(row[2]);
            store.regions.add(new Region(city, province, 2, row[3]));
            for (int i = 4; i < row.length; i += 2) {
                store.regions.add(new Region(Integer.parseInt(row[i]), city, 3, row[i + 1]));
            }
        }
    }

    static Region region(Store store, int regionId) {
        for (Region r : store.regions) {
            if (r.regionId == regionId) return r;
        }
        return null;
    }

    /**
     * GET Common/RegionList?RegionID: Info [{RegionID, ParentID, RegionName, RegionLayer}], the
     * whole tree for RegionID -1 (or 0), else the regions one layer below that one.
     */
    static JsonObject regionList(ApiCall call) {
        int parent = call.intParam("RegionID", -1);
        if (parent > 0 && region(call.store, parent) == null) throw new ApiError("地区不存在");
        JsonArray list = new JsonArray();
        for (Region r : call.store.regions) {
            if (parent > 0 && r.parentId != parent) continue;
            JsonObject o = new JsonObject();
            o.addProperty("RegionID", r.regionId);
            o.addProperty("ParentID", r.parentId);
            o.addProperty("RegionName", r.name);
            o.addProperty("RegionLayer", r.layer);
            list.add(o);
        }
        return Envelope.ok(list);
    }

    /** GET Common/Start?IMEI&Mobile&Location: registers the phone, Info {ClientID, Expire}. */
    static JsonObject start(ApiCall call) {
        ClientDevice d = new ClientDevice();
        d.clientId = Hashes.randomHex(16);
        d.imei = call.param("IMEI");
        d.mobile = call.param("Mobile");
        d.location = call.param("Location");
        d.startedAt = System.currentTimeMillis();
        call.store.devices.put(d.clientId, d);
        JsonObject info = new JsonObject();
        info.addProperty("ClientID", d.clientId);
        info.addProperty("Expire", CLIENT_EXPIRE);
        return Envelope.ok(info);
    }

    /** GET Common/VerifyCode (device): a new picture code, Info {ClientID, Expire, VerifyImage}. */
    static JsonObject verifyCode(ApiCall call) {
        ClientDevice d = call.device();
        Captcha captcha = Captcha.create();
        d.captcha = captcha.code;
        StubServer.log("picture code for device " + d.clientId + ": " + captcha.code);
        JsonObject info = new JsonObject();
        info.addProperty("ClientID", d.clientId);
        info.addProperty("Expire", CAPTCHA_EXPIRE);
        info.addProperty("VerifyImage", Base64.getEncoder().encodeToString(captcha.png));
        return Envelope.ok(info);
    }

    /** GET Common/SMS?Type&Mobile&VerifyCode (device): sends an SMS code after the picture code. */
    static JsonObject sms(ApiCall call) {
        ClientDevice d = call.device();
        int type = call.intParam("Type", 0);
        String mobile = call.require("Mobile");
        if (!mobile.matches("1\\d{10}")) throw new ApiError("请输入正确的手机号");
        checkCaptcha(d, call.param("VerifyCode"));
        User user = call.store.userByAccount(mobile);
        if (type == 1 && user != null) throw new ApiError("该手机号已注册");
        if ((type == 3 || type == 5) && user == null) throw new ApiError("该手机号未注册");
        call.sms().send(mobile, type);
        return Envelope.ok(null, "短信验证码已发送");
    }

    /** POST Common/AppSetting: Info {Show, Url1, Url2, Url3} (no login needed). */
    static JsonObject appSetting(ApiCall call) {
        JsonObject info = new JsonObject();
        info.addProperty("Show", call.store.appShow);
        info.addProperty("Url1", call.url("images/app/doctor.png"));
        info.addProperty("Url2", call.url("images/app/live.png"));
        info.addProperty("Url3", call.url("images/app/recharge.png"));
        return Envelope.ok(info);
    }

    /**
     * GET /api/Common/AppVersion, in its own form (no Result):
     * {StateCode, StateMessage, Info {AppName, DownloadURL, FileSize, MD5, UpdateDescription,
     * VersionCode, VersionName}}. The package it points at is made here and served.
     */
    static JsonObject appVersion(ApiCall call) throws IOException {
        Store store = call.store;
        String path = "download/health-" + store.appVersionCode + ".apk";
        byte[] apk = store.files.get(path);
        if (apk == null) {
            apk = updatePackage(store.appVersionCode, store.appVersionName);
            store.files.put(path, apk);
        }
        JsonObject info = new JsonObject();
        info.addProperty("AppName", "健康");
        info.addProperty("DownloadURL", call.url(path));
        info.addProperty("FileSize", apk.length);
        info.addProperty("MD5", Hashes.md5(apk));
        info.addProperty("UpdateDescription", store.appUpdateDescription);
        info.addProperty("VersionCode", store.appVersionCode);
        info.addProperty("VersionName", store.appVersionName);
        JsonObject o = new JsonObject();
        o.addProperty("StateCode", Envelope.SUCCESS);
        o.addProperty("StateMessage", "操作成功");
        o.add("Info", info);
        return o;
    }

    /** The picture code sent must be the one last shown to this phone. */
    static void checkCaptcha(ClientDevice d, String code) {
        if (code == null || d.captcha == null || !d.captcha.equals(code.trim())) throw new ApiError("图片验证码错误");
    }

    /** A small zip standing for the update package of the given version. */
    private static byte[] updatePackage(int versionCode, String versionName) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(("versionCode=" + versionCode + "\nversionName=" + versionName + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }
}

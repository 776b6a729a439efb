package com.zendebex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Part of the stand-in for the app's HTTP API: measuring devices and their readings. The device
 * catalogue, binding a device by its QR text, its users (main user, remove, transfer), the
 * readings typed in on the phone, the readings a device uploads (upload() below, which is what a
 * device does), claiming the readings of a shared device, and every statistic the charts read, all
 * computed from the stored readings. The watch wearer's state (position, power, last vitals) and
 * track are served for the watch's safety page.
 *
 * <p>Times go out as yyyy-MM-ddTHH:mm:ss.SSS. A reading keeps its values by wire name: Systolic Diastolic Heartbeat (blood pressure),
 * BloodSugar TimeSlot, Saturation, Temperature, Weight BodyFat, and from a watch also Steps,
 * Sleep (hours) and Location ("lat,lng").
 */
public final class HealthDataApi {
    public static final long BLOOD_PRESSURE = 5001;
    public static final long SCALE = 5002;
    public static final long GLUCOSE = 5003;
    public static final long OXIMETER = 5004;
    public static final long THERMOMETER = 5005;
    public static final long WATCH = 5013;
    /** A watch counts as online while its last upload is this recent. */
    static final long ONLINE_MS = 10 * 60 * 1000L;

    /** Common/DeviceList: model, name, intro. */
    private static final Object[][] MODELS = {
            {BLOOD_PRESSURE, "电子血压计", "上臂式电子血压计，测量收缩压、舒张压和心率"},
            {SCALE, "体脂秤", "测量体重和体脂率"},
            {GLUCOSE, "血糖仪", "指尖血糖测量"},
            {OXIMETER, "血氧仪", "指夹式血氧仪，测量血氧饱和度和脉率"},
            {THERMOMETER, "体温计", "电子体温计"},
            {WATCH, "智能手表", "定位、心率、血压、计步和睡眠监测"},
    };

    private HealthDataApi() {
    }

    static void register(HttpApi api) {
        for (Object[] m : MODELS) {
            api.store.files.put("images/device/" + m[0] + ".png", Png.solid(96, 96, 0x1c7aee));
        }
        addCategories(api.store, 70, "凌晨", "早餐前", "早餐后", "午餐前", "午餐后", "晚餐前", "晚餐后", "睡前");
        addCategories(api.store, 71, "口腔", "耳温", "腋下", "肛温");

        api.route("Common/DeviceList", HealthDataApi::deviceList);
        api.route("User/DeviceList", HealthDataApi::userDevices);
        api.route("User/DeviceBindText", HealthDataApi::bindText);
        api.route("User/DeviceBindAdd", HealthDataApi::bindAdd);
        api.route("User/DeviceUnBinding", HealthDataApi::unbind);
        api.route("User/DeviceUsersList", HealthDataApi::deviceUsers);
        api.route("User/DeviceUnBindingUser", HealthDataApi::unbindUser);
        api.route("User/DeviceTransferUser", HealthDataApi::transferUser);
        api.route("User/DevicesDataDistributeList", HealthDataApi::distributeList);
        api.route("User/DevicesDataDistribute", HealthDataApi::distribute);

        api.route("User/Sphygmomanometer", call -> manual(call, BLOOD_PRESSURE, "Systolic", "Diastolic", "Heartbeat"));
        api.route("User/BloodGlucoseMeter", call -> manual(call, GLUCOSE, "BloodSugar", "TimeSlot"));
        api.route("User/Oximeter", call -> manual(call, OXIMETER, "Saturation", "Heartbeat"));
        api.route("User/WeightAndBodyFat", call -> manual(call, SCALE, "Weight", "BodyFat"));

        api.route("User/MeasureDataList", HealthDataApi::measureDataList);
        api.route("User/MeasureData", HealthDataApi::measureData);
        api.route("User/MeasureNewest", HealthDataApi::measureNewest);
        api.route("User/MeasureCount", call -> count(call, null));
        api.route("User/BloodGlucoseMeterCount", call -> count(call, null));
        api.route("User/OximeterCount", call -> count(call, null));
        api.route("User/TemperatureCount", call -> count(call, null));
        api.route("User/WeightCount", call -> count(call, "Weight"));
        api.route("User/BodyFatCount", call -> count(call, "BodyFat"));
        api.route("User/MeasureCountDay", HealthDataApi::countDay);
        api.route("User/BloodGlucoseMeterCountDay", HealthDataApi::countDay);
        api.route("User/OximeterCountDay", HealthDataApi::countDay);
        api.route("User/TemperatureCountDay", HealthDataApi::countDay);
        api.route("User/MeasureCountYears", HealthDataApi::countYears);
        api.route("User/MeasureCountMonth", HealthDataApi::countMonth);

        api.route("Company/MonentEmployee", HealthDataApi::wearer);
        api.route("Company/DeviceLocated", HealthDataApi::wearer);
        api.route("Company/LocationHistory", HealthDataApi::locationHistory);
    }

    // ---------------------------------------------------------------- what a device does

    /** Makes a device known (as made and shipped), so that it can be bound by its QR text. */
    public static Meter addMeter(Store store, String imei, long deviceId) {
        Meter m = new Meter();
        m.imei = imei;
        m.deviceId = deviceId;
        store.meters.put(imei, m);
        return m;
    }

    /**
     * A device uploads values measured at a time (yyyy-MM-dd HH:mm:ss, null for now). The reading
     * belongs to the device's only user; a device with several users (or none yet) keeps it
     * unassigned until one of them claims it (User/DevicesDataDistribute). A watch's "Power"
     * value is its battery level, kept on the device.
     */
    public static Reading upload(Store store, String imei, Map<String, String> values, String time) {
        Meter m = store.meters.get(imei);
        if (m == null) throw new ApiError("设备未登记: " + imei);
        m.lastSeen = System.currentTimeMillis();
        Reading r = new Reading();
        r.readingId = store.nextId();
        r.imei = imei;
        r.deviceId = String.valueOf(m.deviceId);
        for (Map.Entry<String, String> e : values.entrySet()) {
            if (e.getKey().equals("Power")) m.power = Integer.parseInt(e.getValue());
            else r.values.put(e.getKey(), e.getValue());
        }
        r.measureTime = wireTime(time == null ? Store.now() : time);
        List<BoundDevice> users = bindingsOf(store, imei);
        r.userId = users.size() == 1 ? users.get(0).userId : null;
        if (!r.values.isEmpty()) store.readings.add(r);
        return r;
    }

    // ---------------------------------------------------------------- devices

    /** GET Common/DeviceList: the models. */
    static JsonObject deviceList(ApiCall call) {
        JsonArray list = new JsonArray();
        for (Object[] m : MODELS) {
            JsonObject o = new JsonObject();
            o.addProperty("DeviceID", (Long) m[0]);
            o.addProperty("DeviceName", (String) m[1]);
            o.addProperty("DeviceIntro", (String) m[2]);
            list.add(o);
        }
        return Envelope.ok(list);
    }

    /** POST User/DeviceList (token): the caller's devices [UserDeviceInfoBean]. */
    static JsonObject userDevices(ApiCall call) {
        User user = call.user();
        JsonArray list = new JsonArray();
        for (BoundDevice b : call.store.boundDevices.values()) {
            if (b.pending || !b.userId.equals(user.userId)) continue;
            List<BoundDevice> all = bindingsOf(call.store, b.imei);
            BoundDevice main = mainOf(all);
            Meter m = call.store.meters.get(b.imei);
            JsonObject o = new JsonObject();
            o.addProperty("RelationID", Long.parseLong(b.bindingId));
            o.addProperty("BindingCount", all.size());
            o.addProperty("ClientChannel", 1);
            o.addProperty("ClientIMEI", b.imei);
            o.addProperty("DeviceID", m.deviceId);
            o.addProperty("DeviceImageUrl", call.url("images/device/" + m.deviceId + ".png"));
            o.addProperty("DeviceName", b.deviceName);
            o.addProperty("MainUserID", main == null ? 0 : Long.parseLong(main.userId));
            o.addProperty("TrueName", user.displayName());
            o.addProperty("UpdateTime", wireTime(b.bindTime));
            o.addProperty("UserID", Long.parseLong(user.userId));
            list.add(o);
        }
        return Envelope.ok(list);
    }

    /**
     * POST User/DeviceBindText (token) Data=the scanned text (the IMEI): the device and its main
     * user, and a PreBindingID for User/DeviceBindAdd. IsNeedAudit 1 when it has a main user.
     */
    static JsonObject bindText(ApiCall call) {
        User user = call.user();
        String imei = call.require("Data");
        Meter m = call.store.meters.get(imei);
        if (m == null) throw new ApiError("无法识别的设备二维码");
        for (BoundDevice b : call.store.boundDevices.values()) {
            if (b.imei.equals(imei) && b.userId.equals(user.userId)) {
                throw new ApiError(b.pending ? "已申请绑定该设备，请等待主用户审核" : "您已绑定该设备");
            }
        }
        BoundDevice main = mainOf(bindingsOf(call.store, imei));
        User mainUser = main == null ? null : call.store.users.get(main.userId);
        BoundDevice p = new BoundDevice();
        p.bindingId = String.valueOf(call.store.nextId());
        p.userId = user.userId;
        p.imei = imei;
        call.store.preBindings.put(p.bindingId, p);
        JsonObject o = new JsonObject();
        o.addProperty("DeviceIMEI", imei);
        o.addProperty("DeviceName", modelName(m.deviceId));
        o.addProperty("DeviceImageUrl", call.url("images/device/" + m.deviceId + ".png"));
        o.addProperty("IsNeedAudit", mainUser == null ? 0 : 1);
        o.addProperty("MainNickName", mainUser == null ? "" : mainUser.displayName());
        o.addProperty("MainUserHead", mainUser == null ? "" : headImage(call, mainUser));
        o.addProperty("MainUserMobile", mainUser == null ? "" : mainUser.mobile);
        o.addProperty("PreBindingID", Long.parseLong(p.bindingId));
        return Envelope.ok(o);
    }

    /**
     * POST User/DeviceBindAdd (token) PreBindingID: binds the caller, as main user when the device
     * has none, else as an application the main user has to accept.
     */
    static JsonObject bindAdd(ApiCall call) {
        User user = call.user();
        BoundDevice p = call.store.preBindings.remove(String.valueOf(call.longParam("PreBindingID", 0)));
        if (p == null || !p.userId.equals(user.userId)) throw new ApiError("请重新扫描设备二维码");
        Meter m = call.store.meters.get(p.imei);
        BoundDevice b = new BoundDevice();
        b.bindingId = String.valueOf(call.store.nextId());
        b.imei = p.imei;
        b.deviceId = String.valueOf(m.deviceId);
        b.deviceName = modelName(m.deviceId);
        b.userId = user.userId;
        b.mainUser = mainOf(bindingsOf(call.store, p.imei)) == null;
        b.pending = !b.mainUser;
        b.bindTime = Store.now();
        call.store.boundDevices.put(b.bindingId, b);
        return Envelope.ok(null, b.pending ? "已提交申请，请等待主用户审核" : "绑定成功");
    }

    /** POST User/DeviceUnBinding (token) BindingID: the caller leaves the device. */
    static JsonObject unbind(ApiCall call) {
        User user = call.user();
        BoundDevice b = call.store.boundDevices.get(call.require("BindingID"));
        if (b == null || !b.userId.equals(user.userId)) throw new ApiError("设备不存在或已解绑");
        call.store.boundDevices.remove(b.bindingId);
        if (b.mainUser) {
            // the longest bound user left takes over
            List<BoundDevice> rest = bindingsOf(call.store, b.imei);
            if (!rest.isEmpty()) rest.get(0).mainUser = true;
        }
        return Envelope.ok(null, "解绑成功");
    }

    /** POST User/DeviceUsersList (token) IMEI DeviceID: the device's users [DeviceUserBean]. */
    static JsonObject deviceUsers(ApiCall call) {
        User user = call.user();
        List<BoundDevice> all = bindingsOf(call.store, call.require("IMEI"));
        if (!isUser(all, user)) throw new ApiError("您未绑定该设备");
        BoundDevice main = mainOf(all);
        JsonArray list = new JsonArray();
        for (BoundDevice b : all) {
            User u = call.store.users.get(b.userId);
            JsonObject o = new JsonObject();
            o.addProperty("ClientIMEI", b.imei);
            o.addProperty("HeadImage", headImage(call, u));
            o.addProperty("Level", b.mainUser ? "主用户" : "普通用户");
            o.addProperty("MainUserID", Long.parseLong(main.userId));
            o.addProperty("NickName", u.displayName());
            o.addProperty("RelationID", Long.parseLong(b.bindingId));
            o.addProperty("TrueName", u.trueName.isEmpty() ? u.displayName() : u.trueName);
            o.addProperty("UserID", Long.parseLong(u.userId));
            list.add(o);
        }
        return Envelope.ok(list);
    }

    /** POST User/DeviceUnBindingUser (token) IMEI UserID: the main user removes a user. */
    static JsonObject unbindUser(ApiCall call) {
        BoundDevice target = otherUser(call);
        call.store.boundDevices.remove(target.bindingId);
        return Envelope.ok(null, "已解除该用户的绑定");
    }

    /** POST User/DeviceTransferUser (token) IMEI UserID OP: the main user hands the role over. */
    static JsonObject transferUser(ApiCall call) {
        BoundDevice target = otherUser(call);
        for (BoundDevice b : bindingsOf(call.store, target.imei)) b.mainUser = false;
        target.mainUser = true;
        return Envelope.ok(null, "主用户权限已转让");
    }

    /** The user of UserID on the device of IMEI, when the caller is its main user. */
    private static BoundDevice otherUser(ApiCall call) {
        User user = call.user();
        List<BoundDevice> all = bindingsOf(call.store, call.require("IMEI"));
        BoundDevice main = mainOf(all);
        if (main == null || !main.userId.equals(user.userId)) throw new ApiError("只有主用户可以管理设备用户");
        String userId = String.valueOf(call.longParam("UserID", 0));
        if (userId.equals(user.userId)) throw new ApiError("不能对自己操作");
        for (BoundDevice b : all) {
            if (b.userId.equals(userId)) return b;
        }
        throw new ApiError("该用户未绑定此设备");
    }

    /**
     * POST User/DevicesDataDistributeList (token) Page Size: readings of the caller's shared
     * devices that nobody has claimed, newest first [DevicesData].
     */
    static JsonObject distributeList(ApiCall call) {
        User user = call.user();
        List<Reading> open = new ArrayList<>();
        for (Reading r : call.store.readings) {
            if (r.userId == null && r.imei != null && isUser(bindingsOf(call.store, r.imei), user)) open.add(r);
        }
        Collections.reverse(open);
        JsonArray list = new JsonArray();
        for (Reading r : page(open, call.intParam("Page", 1), call.intParam("Size", 10))) {
            Kind k = Kind.of(r, null);
            JsonObject o = new JsonObject();
            o.addProperty("DataID", String.valueOf(r.readingId));
            o.addProperty("DataValue", k.text(r));
            o.addProperty("MeasureTime", r.measureTime);
            o.addProperty("KeyName", k.name);
            o.addProperty("UnitName", k.unit);
            o.addProperty("IsConfirm", 0);
            list.add(o);
        }
        return Envelope.ok(list, list.size() == 0 ? "暂无待认领的测量数据" : "操作成功");
    }

    /** POST User/DevicesDataDistribute (token) DataID: the caller claims the reading. */
    static JsonObject distribute(ApiCall call) {
        User user = call.user();
        long id = call.longParam("DataID", 0);
        for (Reading r : call.store.readings) {
            if (r.readingId != id) continue;
            if (r.userId != null) throw new ApiError("该数据已被认领");
            if (!isUser(bindingsOf(call.store, r.imei), user)) throw new ApiError("您未绑定该设备");
            r.userId = user.userId;
            return Envelope.ok(null, "已确认为本人数据");
        }
        throw new ApiError("数据不存在");
    }

    // ---------------------------------------------------------------- readings typed in

    /**
     * A reading typed in on the phone: the given fields (those sent), under the DeviceID sent or
     * the model of that kind.
     */
    static JsonObject manual(ApiCall call, long model, String... fields) {
        User user = call.user();
        Reading r = new Reading();
        r.readingId = call.store.nextId();
        r.userId = user.userId;
        String deviceId = call.param("DeviceID");
        r.deviceId = deviceId == null || deviceId.trim().isEmpty() || deviceId.equals("null") ? String.valueOf(model) : deviceId.trim();
        for (String f : fields) {
            String v = call.param(f);
            if (v == null || v.trim().isEmpty()) continue;
            r.values.put(f, f.equals("TimeSlot") ? v.trim() : number(v));
        }
        Kind k = Kind.of(r, null);
        if (k == null || !r.values.containsKey(k.field)) throw new ApiError("缺少测量数据");
        double v = Double.parseDouble(r.values.get(k.field));
        if (v <= 0 || v > 1000) throw new ApiError(k.name + "数值无效");
        r.measureTime = wireTime(Store.now());
        call.store.readings.add(r);
        return Envelope.ok(null, "保存成功");
    }

    // ---------------------------------------------------------------- what the screens read

    /**
     * POST User/MeasureDataList (token) [Page] [Size] [DeviceID] UserID: for each device the user
     * measured with (the one asked, or all), newest first, the newest Size readings [MeasureDataBean].
     */
    static JsonObject measureDataList(ApiCall call) {
        User owner = owner(call, call.param("UserID"));
        String deviceId = call.param("DeviceID");
        int size = Math.max(1, call.intParam("Size", 1));
        Map<String, List<Reading>> byDevice = new LinkedHashMap<>();
        List<Reading> mine = measurements(readingsOf(call.store, owner, deviceId));
        Collections.reverse(mine);
        for (Reading r : mine) {
            List<Reading> l = byDevice.computeIfAbsent(r.deviceId, d -> new ArrayList<>());
            if (l.size() < size) l.add(r);
        }
        List<Reading> rows = new ArrayList<>();
        for (List<Reading> l : byDevice.values()) rows.addAll(l);
        JsonArray list = new JsonArray();
        for (Reading r : page(rows, call.intParam("Page", 1), Integer.MAX_VALUE)) {
            list.add(measureData(call, owner, r.deviceId, r));
        }
        return Envelope.ok(list);
    }

    /** POST User/MeasureData (token) [UserID] [DeviceID]: the newest of that device [MeasureDataBean]. */
    static JsonObject measureData(ApiCall call) {
        User owner = owner(call, call.param("UserID"));
        String deviceId = call.param("DeviceID");
        List<Reading> mine = measurements(readingsOf(call.store, owner, deviceId));
        if (mine.isEmpty()) throw new ApiError("暂无测量数据");
        Reading last = mine.get(mine.size() - 1);
        return Envelope.ok(measureData(call, owner, last.deviceId, last));
    }

    /**
     * POST User/MeasureNewest (token): the caller's newest blood pressure, from any device, with
     * its health index [MeasureNewestBean]; Info null when there is none.
     */
    static JsonObject measureNewest(ApiCall call) {
        User user = call.user();
        Reading last = null;
        for (Reading r : readingsOf(call.store, user, null)) {
            if (Kind.of(r, null) == Kind.BLOOD_PRESSURE) last = r;
        }
        if (last == null) return Envelope.ok(null, "暂无测量数据");
        Grade g = Kind.BLOOD_PRESSURE.grade(Kind.BLOOD_PRESSURE.value(last));
        JsonObject info = new JsonObject();
        info.addProperty("Systolic", (int) Double.parseDouble(last.values.get("Systolic")));
        info.addProperty("Diastolic", (int) Double.parseDouble(last.values.get("Diastolic")));
        info.addProperty("Heartbeat", last.values.containsKey("Heartbeat") ? (int) Double.parseDouble(last.values.get("Heartbeat")) : 0);
        JsonObject health = new JsonObject();
        health.addProperty("IndexName", g.name);
        health.addProperty("IndexNo", g.no);
        health.addProperty("IsAbnormal", g.abnormal ? 1 : 0);
        health.addProperty("ImageUrl", "");
        long model = Long.parseLong(last.deviceId);
        JsonObject o = new JsonObject();
        o.addProperty("UserID", Long.parseLong(user.userId));
        o.addProperty("DeviceID", model);
        o.addProperty("DeviceName", modelName(model) == null ? "设备" + model : modelName(model));
        o.addProperty("MeasureTime", last.measureTime);
        o.add("MeasureInfo", info);
        o.add("HealthIndex", health);
        return Envelope.ok(o);
    }

    /**
     * One MeasureDataBean: the reading's values; for a watch, the newest value of each field it
     * uploads, whichever reading brought it.
     */
    private static JsonObject measureData(ApiCall call, User owner, String deviceId, Reading r) {
        long model = Long.parseLong(deviceId);
        Map<String, String> values = new LinkedHashMap<>(r.values);
        if (model == WATCH) {
            for (Reading w : measurements(readingsOf(call.store, owner, deviceId))) values.putAll(w.values);
        }
        String icon = call.url("images/device/" + model + ".png");
        JsonArray index = new JsonArray();
        for (String[] f : DATA_INDEX) {
            String v = values.get(f[0]);
            if (v == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("Name", f[1]);
            o.addProperty("Value", v);
            o.addProperty("UnitName", f[2]);
            o.addProperty("Icon", icon);
            Kind k = Kind.forField(f[0]);
            o.addProperty("IsAbnormal", k != null && k.grade(Double.parseDouble(v)).abnormal ? 1 : 0);
            index.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("DeviceType", modelName(model) == null ? 0 : model);
        o.addProperty("DeviceID", model);
        o.addProperty("DeviceName", modelName(model) == null ? "设备" + model : modelName(model));
        o.addProperty("MeasureTime", r.measureTime);
        o.add("DataIndex", index);
        return o;
    }

    /** Fields as DataIndex entries: field, name, unit, in this order. */
    private static final String[][] DATA_INDEX = {
            {"Systolic", "收缩压", "mmHg"}, {"Diastolic", "舒张压", "mmHg"}, {"BloodSugar", "血糖", "mmol/L"},
            {"Saturation", "血氧", "%"}, {"Temperature", "体温", "℃"}, {"Weight", "体重", "kg"},
            {"BodyFat", "体脂", "%"}, {"Heartbeat", "心率", "次/分"}, {"Steps", "步数", "步"},
            {"Sleep", "睡眠", "小时"},
    };

    /**
     * The *Count endpoints, map DeviceID Type(days) [FriendUserID]: the readings of that device in
     * the last Type days, oldest first, each with its health index [BloodPressureBean]. The scale
     * uploads weight and body fat together, so WeightCount and BodyFatCount take their own field.
     */
    static JsonObject count(ApiCall call, String field) {
        User owner = owner(call, call.param("FriendUserID"));
        long model = call.longParam("DeviceID", 0);
        int days = call.intParam("Type", 7);
        JsonArray data = new JsonArray();
        List<Reading> rows = within(readingsOf(call.store, owner, String.valueOf(model)), days);
        Kind kind = Kind.main(rows, field);
        for (Reading r : rows) {
            Kind k = Kind.of(r, field);
            if (k == null || k != kind) continue;
            Grade g = k.grade(k.value(r));
            JsonObject health = new JsonObject();
            health.addProperty("ImageUrl", "");
            health.addProperty("IndexName", g.name);
            health.addProperty("IndexNo", g.no);
            health.addProperty("IsAbnormal", g.abnormal ? 1 : 0);
            JsonObject o = new JsonObject();
            o.addProperty("CountTime", r.measureTime);
            o.addProperty("IndexID", g.no);
            o.addProperty("IndexName", g.name);
            o.addProperty("IndexTip", k.name + " " + k.text(r) + k.unit + "，" + g.name);
            o.addProperty("IndexImageUrl", "");
            o.addProperty("IsAbnormal", g.abnormal ? 1 : 0);
            o.add("HealthIndex", health);
            o.add("MeasureInfo", k.measureInfo(r));
            data.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("CountName", days + "天");
        o.addProperty("CountType", days);
        o.addProperty("DeviceID", model);
        o.addProperty("DeviceName", modelName(model));
        o.addProperty("DataX", "");
        o.addProperty("DataY", "");
        o.add("DataList", data);
        return Envelope.ok(o);
    }

    /**
     * The *CountDay endpoints, map DeviceID Type(days) [FriendUserID]: over the last Type days the
     * number of readings, of abnormal ones, of each health index, and the highest and lowest
     * reading [BloodPressureCountBean].
     */
    static JsonObject countDay(ApiCall call) {
        User owner = owner(call, call.param("FriendUserID"));
        long model = call.longParam("DeviceID", 0);
        int days = call.intParam("Type", 7);
        List<Reading> rows = new ArrayList<>();
        List<Reading> all = within(readingsOf(call.store, owner, String.valueOf(model)), days);
        Kind kind = Kind.main(all, null);
        for (Reading r : all) {
            if (Kind.of(r, null) == kind) rows.add(r);
        }
        int abnormal = 0;
        Map<String, Integer> perIndex = new LinkedHashMap<>();
        if (kind != null) {
            for (Grade g : kind.grades) perIndex.put(g.name, 0);
        }
        Reading high = null;
        Reading low = null;
        for (Reading r : rows) {
            Grade g = kind.grade(kind.value(r));
            if (g.abnormal) abnormal++;
            perIndex.put(g.name, perIndex.get(g.name) + 1);
            if (high == null || kind.value(r) > kind.value(high)) high = r;
            if (low == null || kind.value(r) < kind.value(low)) low = r;
        }
        JsonArray index = new JsonArray();
        for (Map.Entry<String, Integer> e : perIndex.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("IndexName", e.getKey());
            o.addProperty("IndexCount", e.getValue());
            index.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("TotalCount", rows.size());
        o.addProperty("AbnormalCount", abnormal);
        o.add("DataIndex", index);
        o.add("High", high == null ? null : extreme(kind, high));
        o.add("Low", low == null ? null : extreme(kind, low));
        return Envelope.ok(o);
    }

    private static JsonObject extreme(Kind k, Reading r) {
        JsonObject o = k.measureInfo(r);
        o.addProperty("MeasureTime", r.measureTime);
        return o;
    }

    /** POST User/MeasureCountYears map DeviceID [FriendUserID]: the years measured, newest first. */
    static JsonObject countYears(ApiCall call) {
        User owner = owner(call, call.param("FriendUserID"));
        TreeMap<Integer, Boolean> years = new TreeMap<>(Collections.reverseOrder());
        for (Reading r : readingsOf(call.store, owner, call.param("DeviceID"))) {
            if (Kind.of(r, null) != null) years.put(Integer.parseInt(r.measureTime.substring(0, 4)), true);
        }
        JsonArray list = new JsonArray();
        for (int y : years.keySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("DateYear", y);
            list.add(o);
        }
        return Envelope.ok(list);
    }

    /**
     * POST User/MeasureCountMonth map DeviceID Year [FriendUserID]: the months of that year, newest
     * first, with their counts and readings (Day MM-dd, Time HH:mm, Value1 the values, Value2 the
     * health index) [DateMonthStatisticBean].
     */
    static JsonObject countMonth(ApiCall call) {
        User owner = owner(call, call.param("FriendUserID"));
        String year = String.valueOf(call.intParam("Year", 0));
        TreeMap<String, List<Reading>> months = new TreeMap<>(Collections.reverseOrder());
        for (Reading r : readingsOf(call.store, owner, call.param("DeviceID"))) {
            if (r.measureTime.startsWith(year + "-") && Kind.of(r, null) != null) {
                months.computeIfAbsent(r.measureTime.substring(0, 7), m -> new ArrayList<>()).add(r);
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, List<Reading>> e : months.entrySet()) {
            JsonArray rows = new JsonArray();
            int abnormal = 0;
            List<Reading> readings = e.getValue();
            Collections.reverse(readings);
            for (Reading r : readings) {
                Kind k = Kind.of(r, null);
                Grade g = k.grade(k.value(r));
                if (g.abnormal) abnormal++;
                JsonObject o = new JsonObject();
                o.addProperty("Day", r.measureTime.substring(5, 10));
                o.addProperty("Time", r.measureTime.substring(11, 16));
                o.addProperty("Value1", k.text(r) + k.unit);
                o.addProperty("Value2", g.name);
                o.addProperty("Value3", r.values.containsKey("Heartbeat") ? r.values.get("Heartbeat") : "");
                o.addProperty("Value4", "");
                o.addProperty("Value5", "");
                rows.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("DateValue", e.getKey());
            o.addProperty("TotalCount", readings.size());
            o.addProperty("AbnormalCount", abnormal);
            o.add("DataList", rows);
            list.add(o);
        }
        return Envelope.ok(list);
    }

    // ---------------------------------------------------------------- the watch wearer

    /**
     * POST Company/MonentEmployee and Company/DeviceLocated (token) UserID: the wearer of the
     * caller's (or the caller's friend's) watch: its last position, power, online state and
     * vitals [MonentEmployeeBean].
     */
    static JsonObject wearer(ApiCall call) {
        User owner = owner(call, call.param("UserID"));
        BoundDevice watch = null;
        for (BoundDevice b : call.store.boundDevices.values()) {
            if (!b.pending && b.userId.equals(owner.userId) && b.deviceId.equals(String.valueOf(WATCH))) watch = b;
        }
        if (watch == null) throw new ApiError("未绑定智能手表");
        Meter m = call.store.meters.get(watch.imei);
        JsonObject o = new JsonObject();
        o.addProperty("UserID", owner.userId);
        o.addProperty("ContactName", owner.displayName());
        o.addProperty("HeadImage", headImage(call, owner));
        o.addProperty("ClientIMEI", m.imei);
        o.addProperty("IsOnline", System.currentTimeMillis() - m.lastSeen < ONLINE_MS ? 1 : 0);
        o.addProperty("OnlineTime", m.lastSeen == 0 ? "" : time(m.lastSeen));
        o.addProperty("DevicePower", m.power);
        o.addProperty("MonitorState", 0);
        for (Reading r : readingsOf(call.store, owner, String.valueOf(WATCH))) {
            if (r.values.containsKey("Location")) {
                o.addProperty("Location", r.values.get("Location"));
                o.addProperty("LocationTime", r.measureTime);
            }
            if (r.values.containsKey("Systolic")) {
                o.addProperty("Systolic", (int) Double.parseDouble(r.values.get("Systolic")));
                o.addProperty("Diastolic", (int) Double.parseDouble(r.values.get("Diastolic")));
                o.addProperty("BPTime", r.measureTime);
            }
            if (r.values.containsKey("Heartbeat")) o.addProperty("Heartbeat", (int) Double.parseDouble(r.values.get("Heartbeat")));
            if (r.values.containsKey("Steps")) {
                o.addProperty("Steps", (int) Double.parseDouble(r.values.get("Steps")));
                o.addProperty("StepPowerTime", r.measureTime);
            }
        }
        return Envelope.ok(o);
    }

    /** POST /api/Company/LocationHistory map UserID: the watch's positions, oldest first. */
    static JsonObject locationHistory(ApiCall call) {
        User owner = owner(call, call.param("UserID"));
        JsonArray list = new JsonArray();
        for (Reading r : readingsOf(call.store, owner, String.valueOf(WATCH))) {
            if (!r.values.containsKey("Location")) continue;
            JsonObject o = new JsonObject();
            o.addProperty("UserID", owner.userId);
            o.addProperty("ContactName", owner.displayName());
            o.addProperty("ClientIMEI", r.imei);
            o.addProperty("Location", r.values.get("Location"));
            o.addProperty("LocationTime", r.measureTime);
            list.add(o);
        }
        return Envelope.ok(list);
    }

    // ---------------------------------------------------------------- helpers

    /** The accepted users of a device, in the order they bound it. */
    static List<BoundDevice> bindingsOf(Store store, String imei) {
        List<BoundDevice> list = new ArrayList<>();
        for (BoundDevice b : store.boundDevices.values()) {
            if (!b.pending && b.imei.equals(imei)) list.add(b);
        }
        return list;
    }

    private static BoundDevice mainOf(List<BoundDevice> bindings) {
        for (BoundDevice b : bindings) {
            if (b.mainUser) return b;
        }
        return null;
    }

    private static boolean isUser(List<BoundDevice> bindings, User user) {
        for (BoundDevice b : bindings) {
            if (b.userId.equals(user.userId)) return true;
        }
        return false;
    }

    /** The caller, or the friend of the caller whose UserID is given. */
    private static User owner(ApiCall call, String userId) {
        User user = call.user();
        if (userId == null || userId.trim().isEmpty() || userId.equals(user.userId)) return user;
        for (Friend f : call.store.friendsOf(user.userId)) {
            if (f.friendUserId.equals(userId.trim())) return call.store.users.get(f.friendUserId);
        }
        throw new ApiError("无权查看该用户的健康数据");
    }

    /** The user's readings (of one device model, when given), oldest first. */
    private static List<Reading> readingsOf(Store store, User owner, String deviceId) {
        String model = deviceId == null || deviceId.trim().isEmpty() ? null : String.valueOf((long) Double.parseDouble(deviceId));
        List<Reading> list = new ArrayList<>();
        for (Reading r : store.readings) {
            if (owner.userId.equals(r.userId) && (model == null || model.equals(r.deviceId))) list.add(r);
        }
        list.sort(Comparator.comparing(r -> r.measureTime));
        return list;
    }

    /** Those that measured something (not only a watch's position or battery). */
    private static List<Reading> measurements(List<Reading> readings) {
        List<Reading> list = new ArrayList<>();
        for (Reading r : readings) {
            if (Kind.of(r, null) != null) list.add(r);
        }
        return list;
    }

    /** Those measured in the last `days` days (1 = the last 24 hours). */
    private static List<Reading> within(List<Reading> readings, int days) {
        long from = System.currentTimeMillis() - days * 24L * 3600 * 1000;
        List<Reading> list = new ArrayList<>();
        for (Reading r : readings) {
            if (millis(r.measureTime) >= from) list.add(r);
        }
        return list;
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        long from = Math.min(all.size(), (Math.max(1, page) - 1) * (long) size);
        return all.subList((int) from, (int) Math.min(all.size(), from + size));
    }

    private static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time.replace('T', ' ')).getTime();
        } catch (ParseException e) {
            throw new ApiError("时间格式错误: " + time);
        }
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(new Date(millis));
    }

    /**
     * A time as the app reads the server's: yyyy-MM-ddTHH:mm:ss.SSS (its screens cut the
     * milliseconds off, or read only the leading seconds).
     */
    static String wireTime(String time) {
        return time(millis(time));
    }

    /** "120.0" as sent by the app for a double is kept as "120"; other numbers as they are. */
    private static String number(String v) {
        double d;
        try {
            d = Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError("数值无效: " + v);
        }
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    public static String modelName(long model) {
        for (Object[] m : MODELS) {
            if ((Long) m[0] == model) return (String) m[1];
        }
        return null;
    }

    private static String headImage(ApiCall call, User u) {
        return u.headImage != null && !u.headImage.isEmpty() ? u.headImage : call.url("images/head/default.jpg");
    }

    private static void addCategories(Store store, int type, String... names) {
        List<Category> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            Category c = new Category();
            c.categoryId = type * 100 + i + 1;
            c.categoryName = names[i];
            c.type = type;
            list.add(c);
        }
        store.categories.put(type, list);
    }

    /** One health index of a kind: from `below` down to the previous grade's bound. */
    static final class Grade {
        final int no;
        final String name;
        final double below;
        final boolean abnormal;

        Grade(int no, String name, double below, boolean abnormal) {
            this.no = no;
            this.name = name;
            this.below = below;
            this.abnormal = abnormal;
        }
    }

    /** A kind of reading: the field that grades it, its name, unit and health indices. */
    enum Kind {
        BLOOD_PRESSURE("Systolic", "血压", "mmHg", new Grade(1, "偏低", 90, true), new Grade(2, "正常", 120, false),
                new Grade(3, "正常高值", 140, false), new Grade(4, "1级高血压", 160, true), new Grade(5, "2级高血压", 180, true),
                new Grade(6, "3级高血压", Double.MAX_VALUE, true)),
        GLUCOSE("BloodSugar", "血糖", "mmol/L", new Grade(1, "偏低", 3.9, true), new Grade(2, "正常", 6.1, false),
                new Grade(3, "偏高", Double.MAX_VALUE, true)),
        OXYGEN("Saturation", "血氧", "%", new Grade(1, "偏低", 95, true), new Grade(2, "正常", Double.MAX_VALUE, false)),
        TEMPERATURE("Temperature", "体温", "℃", new Grade(1, "偏低", 36, true), new Grade(2, "正常", 37.3, false),
                new Grade(3, "发热", Double.MAX_VALUE, true)),
        WEIGHT("Weight", "体重", "kg", new Grade(1, "体重", Double.MAX_VALUE, false)),
        BODY_FAT("BodyFat", "体脂", "%", new Grade(1, "偏低", 10, true), new Grade(2, "正常", 30, false),
                new Grade(3, "偏高", Double.MAX_VALUE, true)),
        HEART_RATE("Heartbeat", "心率", "次/分", new Grade(1, "偏低", 60, true), new Grade(2, "正常", 101, false),
                new Grade(3, "偏高", Double.MAX_VALUE, true));

        final String field;
        final String name;
        final String unit;
        final Grade[] grades;

        Kind(String field, String name, String unit, Grade... grades) {
            this.field = field;
            this.name = name;
            this.unit = unit;
            this.grades = grades;
        }

        /** The kind of the field asked for, else the first kind the reading carries. */
        static Kind of(Reading r, String field) {
            if (field != null) return r.values.containsKey(field) ? forField(field) : null;
            for (Kind k : values()) {
                if (r.values.containsKey(k.field)) return k;
            }
            return null;
        }

        /**
         * The kind a chart of these readings shows: the first in this order that one of them has
         * (a watch's blood pressure before its heart rate alone), null when none.
         */
        static Kind main(List<Reading> readings, String field) {
            Kind main = null;
            for (Reading r : readings) {
                Kind k = of(r, field);
                if (k != null && (main == null || k.ordinal() < main.ordinal())) main = k;
            }
            return main;
        }

        static Kind forField(String field) {
            for (Kind k : values()) {
                if (k.field.equals(field)) return k;
            }
            return null;
        }

        double value(Reading r) {
            return Double.parseDouble(r.values.get(field));
        }

        Grade grade(double v) {
            for (Grade g : grades) {
                if (v < g.below) return g;
            }
            return grades[grades.length - 1];
        }

        /** "120/80" for blood pressure, else the value. */
        String text(Reading r) {
            return this == BLOOD_PRESSURE ? r.values.get("Systolic") + "/" + r.values.get("Diastolic") : r.values.get(field);
        }

        /**
         * The three values the charts draw: blood pressure as it is; a single value fills the two
         * pressure places, and the heart rate place when the reading has none.
         */
        JsonObject measureInfo(Reading r) {
            String v = r.values.get(field);
            String heartbeat = r.values.get("Heartbeat");
            JsonObject o = new JsonObject();
            o.addProperty("Systolic", this == BLOOD_PRESSURE ? r.values.get("Systolic") : v);
            o.addProperty("Diastolic", this == BLOOD_PRESSURE ? r.values.get("Diastolic") : v);
            o.addProperty("Heartbeat", heartbeat != null ? heartbeat : v);
            return o;
        }
    }
}

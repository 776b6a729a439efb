package com.zendebex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the stand-in for the app's HTTP API: the medicine catalogue (categories, search,
 * leaflets), users' medication plans, and the food catalogue with its nutrients.
 */
final class MedicineApi {
    /** Rows a page when a paged call sends no usable Size. */
    static final int PAGE_SIZE = 10;
    /**
     * One dose of User/MedicationAdd's Times: "yyyy-MM-dd[ HH:mm]|dose". The app joins the doses
     * with a separator of its own, so each dose ends where the next date (or the text) begins.
     */
    private static final Pattern DOSE = Pattern.compile("(\\d{4}-\\d{2}-\\d{2}) ?(\\d{1,2}:\\d{2})?\\|(\\d+?(?:\\.\\d+)?)(?=\\d{4}-\\d{2}-\\d{2}|\\D|$)");

    private MedicineApi() {
    }

    static void register(HttpApi api) {
        seedMedicines(api.store);
        seedFoods(api.store);

        api.route("Common/MedicineCategory", MedicineApi::medicineCategory);
        api.route("Common/MedicineList", MedicineApi::medicineList);
        api.route("Common/MedicineDetail", MedicineApi::medicineDetail);
        api.route("User/MedicationAdd", MedicineApi::medicationAdd);
        api.route("User/MedicationList", MedicineApi::medicationList);
        api.route("User/MedicationDel", MedicineApi::medicationDel);
        api.route("Common/FoodCategory", MedicineApi::foodCategory);
        api.route("Common/FoodList", MedicineApi::foodList);
    }

    /** GET Common/MedicineCategory: Info [{TypeID, TypeName}]. */
    static JsonObject medicineCategory(ApiCall call) {
        JsonArray list = new JsonArray();
        for (Integer id : call.store.medicineCategories.keySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("TypeID", id);
            o.addProperty("TypeName", call.store.medicineCategories.get(id));
            list.add(o);
        }
        return Envelope.ok(list);
    }

    /**
     * GET Common/MedicineList?Type&Page&Size&Key: the medicines of a category (Type 0 or less: of
     * all) whose name, specification or maker holds Key, a page of them.
     */
    static JsonObject medicineList(ApiCall call) {
        int type = call.intParam("Type", 0);
        String key = call.param("Key");
        List<Medicine> found = new ArrayList<>();
        for (Medicine m : call.store.medicines.values()) {
            if (type > 0 && m.typeId != type) continue;
            if (!matches(key, m.name, m.specification, m.sourceFactory)) continue;
            found.add(m);
        }
        JsonArray list = new JsonArray();
        for (Medicine m : page(found, call.intParam("Page", 1), call.intParam("Size", PAGE_SIZE))) {
            list.add(medicineJson(call.store, m));
        }
        return Envelope.ok(list);
    }

    /** GET Common/MedicineDetail?MedicineID: Info {MedicineID, MedicineName, DetailContent (HTML)}. */
    static JsonObject medicineDetail(ApiCall call) {
        Medicine m = call.store.medicines.get(call.longParam("MedicineID", 0));
        if (m == null) throw new ApiError("药品不存在");
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>");
        html.append("<h3>").append(escape(m.name)).append("</h3>");
        section(html, "规格", m.specification);
        section(html, "生产企业", m.sourceFactory);
        section(html, "用法用量", "一日" + m.takeInDay + "次，一次" + m.takeInTime + m.unitName + "，或遵医嘱。");
        for (String title : m.leaflet.keySet()) {
            section(html, title, m.leaflet.get(title));
        }
        html.append("</body></html>");
        JsonObject info = new JsonObject();
        info.addProperty("MedicineID", m.medicineId);
        info.addProperty("MedicineName", m.name);
        info.addProperty("DetailContent", html.toString());
        return Envelope.ok(info);
    }

    /**
     * POST User/MedicationAdd (token): MedicineID StartDate EndDate (yyyy-MM-dd) Times (the doses
     * of a day, see DOSE): a new plan of the caller.
     */
    static JsonObject medicationAdd(ApiCall call) {
        User user = call.user();
        Medicine m = call.store.medicines.get(call.longParam("MedicineID", 0));
        if (m == null) throw new ApiError("该药品信息出错！");
        Date start = date(call.param("StartDate"), "请输入开始时间！");
        Date end = date(call.param("EndDate"), "请输入结束时间！");
        if (end.before(start)) throw new ApiError("结束时间不能早于开始时间");
        Medication plan = new Medication();
        String times = call.param("Times");
        Matcher dose = DOSE.matcher(times == null ? "" : times);
        while (dose.find()) {
            double amount = Double.parseDouble(dose.group(3));
            if (amount <= 0) throw new ApiError("服药剂量需大于0");
            String time = dose.group(2) == null ? "" : dose.group(2);
            plan.times.add(new String[]{time, amount == Math.rint(amount) ? String.valueOf((long) amount) : String.valueOf(amount)});
        }
        if (plan.times.isEmpty()) throw new ApiError("请设置服药时间和剂量");
        plan.groupId = call.store.nextId();
        plan.userId = user.userId;
        plan.medicineId = m.medicineId;
        plan.startDate = day(start);
        plan.endDate = day(end);
        plan.addTime = Store.now();
        call.store.medications.put(plan.groupId, plan);
        return Envelope.ok(null, "添加成功");
    }

    /**
     * POST User/MedicationList (token): Type (1 current: not yet ended, 2 history: ended before
     * today) Size Page UserID (none or "0": the caller; else a friend of theirs). Newest first.
     */
    static JsonObject medicationList(ApiCall call) {
        User owner = ReportApi.subject(call, call.param("UserID"));
        int type = call.intParam("Type", 1);
        String today = day(new Date());
        List<Medication> found = new ArrayList<>();
        for (Medication plan : call.store.medications.values()) {
            if (!plan.userId.equals(owner.userId)) continue;
            boolean ended = plan.endDate.compareTo(today) < 0;
            if (type == 2 ? ended : !ended) found.add(plan);
        }
        Collections.reverse(found);
        JsonArray list = new JsonArray();
        for (Medication plan : page(found, call.intParam("Page", 1), call.intParam("Size", PAGE_SIZE))) {
            Medicine m = call.store.medicines.get(plan.medicineId);
            JsonObject o = new JsonObject();
            o.addProperty("GroupID", plan.groupId);
            o.addProperty("MedicineID", m.medicineId);
            o.addProperty("MedicineName", m.name);
            o.addProperty("Specification", m.specification);
            o.addProperty("SourceFactory", m.sourceFactory);
            o.addProperty("UnitID", m.typeId);
            o.addProperty("UnitName", m.unitName);
            o.addProperty("StartDate", plan.startDate + "T00:00:00");
            o.addProperty("StopDate", plan.endDate + "T00:00:00");
            o.addProperty("IsStop", plan.endDate.compareTo(today) < 0);
            o.addProperty("TakeInDay", String.valueOf(plan.times.size()));
            o.addProperty("TakeInTime", plan.times.get(0)[1]);
            JsonArray useTimes = new JsonArray();
            for (int i = 0; i < plan.times.size(); i++) {
                JsonObject t = new JsonObject();
                t.addProperty("TimeID", i + 1);
                t.addProperty("UseTime", plan.times.get(i)[0]);
                t.addProperty("UseQuantity", (int) Double.parseDouble(plan.times.get(i)[1]));
                useTimes.add(t);
            }
            o.add("UseTimes", useTimes);
            list.add(o);
        }
        return Envelope.ok(list);
    }

    /** POST User/MedicationDel (token): GroupID, a plan of the caller. */
    static JsonObject medicationDel(ApiCall call) {
        User user = call.user();
        Medication plan = call.store.medications.get(call.longParam("GroupID", 0));
        if (plan == null || !plan.userId.equals(user.userId)) throw new ApiError("用药记录不存在");
        call.store.medications.remove(plan.groupId);
        return Envelope.ok(null, "删除成功");
    }

    /** GET Common/FoodCategory: Info [{TypeID, TypeName, ImageUrl}]. */
    static JsonObject foodCategory(ApiCall call) {
        JsonArray list = new JsonArray();
        for (Integer id : call.store.foodCategories.keySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("TypeID", id);
            o.addProperty("TypeName", call.store.foodCategories.get(id));
            o.addProperty("ImageUrl", call.url("images/food/category-" + id + ".png"));
            list.add(o);
        }
        return Envelope.ok(list);
    }

    /**
     * GET Common/FoodList?Type&Page&Size&Key: the foods of a category (Type 0 or less: of all)
     * whose name holds Key, a page of them, with their nutrients (FoodInfo).
     */
    static JsonObject foodList(ApiCall call) {
        int type = call.intParam("Type", 0);
        String key = call.param("Key");
        List<Food> found = new ArrayList<>();
        for (Food f : call.store.foods.values()) {
            if (type > 0 && f.typeId != type) continue;
            if (!matches(key, f.name)) continue;
            found.add(f);
        }
        JsonArray list = new JsonArray();
        for (Food f : page(found, call.intParam("Page", 1), call.intParam("Size", PAGE_SIZE))) {
            JsonObject o = new JsonObject();
            o.addProperty("FoodID", f.foodId);
            o.addProperty("FoodName", f.name);
            o.addProperty("ImageUrl", call.url("images/food/" + f.foodId + ".png"));
            o.addProperty("TypeID", f.typeId);
            o.addProperty("TypeName", call.store.foodCategories.get(f.typeId));
            JsonArray info = new JsonArray();
            for (int i = 0; i < f.nutrients.size(); i++) {
                String[] n = f.nutrients.get(i);
                JsonObject a = new JsonObject();
                a.addProperty("AttributeIndex", level(n[0], Double.parseDouble(n[1])));
                a.addProperty("AttributeName", n[0]);
                a.addProperty("AttributeValue", n[1]);
                a.addProperty("AttributeUnit", n[2]);
                info.add(a);
            }
            o.add("FoodInfo", info);
            list.add(o);
        }
        return Envelope.ok(list);
    }

    /** A nutrient's level per 100 g, e.g. 高蛋白 from 10 g of protein; "" when unremarkable. */
    static String level(String nutrient, double value) {
        switch (nutrient) {
            case "热量":
                return value >= 300 ? "高热量" : value < 60 ? "低热量" : "";
            case "蛋白质":
                return value >= 10 ? "高蛋白" : "";
            case "脂肪":
                return value >= 10 ? "高脂" : value < 1 ? "低脂" : "";
            case "碳水化合物":
                return value >= 50 ? "高碳水" : value < 5 ? "低碳水" : "";
            default:
                return "";
        }
    }

    static JsonObject medicineJson(Store store, Medicine m) {
        JsonObject o = new JsonObject();
        o.addProperty("MedicineID", m.medicineId);
        o.addProperty("MedicineName", m.name);
        o.addProperty("Specification", m.specification);
        o.addProperty("SourceFactory", m.sourceFactory);
        o.addProperty("Quantity", m.quantity);
        o.addProperty("TakeInDay", m.takeInDay);
        o.addProperty("TakeInTime", m.takeInTime);
        o.addProperty("UnitName", m.unitName);
        o.addProperty("TypeID", m.typeId);
        o.addProperty("TypeName", store.medicineCategories.get(m.typeId));
        o.addProperty("GroupID", 0);
        return o;
    }

    /** Page (from 1; less counts as 1) of the given size (less than 1: PAGE_SIZE). */
    static <T> List<T> page(List<T> all, int page, int size) {
        if (page < 1) page = 1;
        if (size < 1) size = PAGE_SIZE;
        int from = (page - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** A blank key matches everything; else one of the texts must hold it. */
    static boolean matches(String key, String... texts) {
        if (key == null || key.trim().isEmpty()) return true;
        for (String t : texts) {
            if (t != null && t.contains(key.trim())) return true;
        }
        return false;
    }

    private static Date date(String text, String missing) {
        if (text == null || text.trim().isEmpty()) throw new ApiError(missing);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setLenient(false);
        try {
            return format.parse(text.trim());
        } catch (ParseException e) {
            throw new ApiError("日期格式错误: " + text);
        }
    }

    private static String day(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    private static void section(StringBuilder html, String title, String text) {
        html.append("<p><b>").append(escape(title)).append("</b>：").append(escape(text)).append("</p>");
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void seedMedicines(Store store) {
        store.medicineCategories.put(1, "感冒用药");
        store.medicineCategories.put(2, "心脑血管");
        store.medicineCategories.put(3, "糖尿病");
        store.medicineCategories.put(4, "消化系统");
        medicine(store, 1, "复方氨酚烷胺片", "12片/盒", "华南制药有限公司", "片", 2, 1, 12,
                "适用于缓解普通感冒及流行性感冒引起的发热、头痛、鼻塞、咽痛等症状。", "有时有轻度头晕、乏力、恶心等，可自行恢复。", "服药期间不得饮酒；不能同时服用其他含解热镇痛药的药品。");
        medicine(store, 1, "板蓝根颗粒", "10g*20袋", "北山中药厂", "袋", 3, 1, 20,
                "清热解毒，凉血利咽。用于肺胃热盛所致的咽喉肿痛。", "尚不明确。", "忌烟、酒及辛辣食物。");
        medicine(store, 2, "硝苯地平缓释片", "10mg*30片", "东江药业股份有限公司", "片", 2, 1, 30,
                "用于高血压、心绞痛。", "常见外周水肿、头痛、面部潮红。", "低血压患者慎用；定期测量血压。");
        medicine(store, 2, "阿司匹林肠溶片", "100mg*30片", "东江药业股份有限公司", "片", 1, 1, 30,
                "抑制血小板聚集，用于降低心肌梗死复发的风险。", "可见胃肠道不适。", "饭前服用；有出血倾向者慎用。");
        medicine(store, 3, "盐酸二甲双胍片", "0.25g*48片", "西岭制药有限公司", "片", 3, 2, 48,
                "用于单纯饮食控制及体育锻炼治疗无效的2型糖尿病。", "常见恶心、呕吐、腹泻。", "定期检查血糖；肾功能不全者禁用。");
        medicine(store, 4, "奥美拉唑肠溶胶囊", "20mg*14粒", "北山中药厂", "粒", 1, 1, 14,
                "适用于胃溃疡、十二指肠溃疡、反流性食管炎。", "偶见头痛、腹泻。", "整粒吞服，不可咀嚼。");
    }

    private static void medicine(Store store, int type, String name, String spec, String factory, String unit,
                                 int takeInDay, int takeInTime, int quantity, String indication, String adverse, String caution) {
        Medicine m = new Medicine();
        m.medicineId = store.nextId();
        m.typeId = type;
        m.name = name;
        m.specification = spec;
        m.sourceFactory = factory;
        m.unitName = unit;
        m.takeInDay = takeInDay;
        m.takeInTime = takeInTime;
        m.quantity = quantity;
        m.leaflet.put("适应症", indication);
        m.leaflet.put("不良反应", adverse);
        m.leaflet.put("注意事项", caution);
        store.medicines.put(m.medicineId, m);
    }

    private static void seedFoods(Store store) {
        int[] colours = {0xe8c170, 0x6fbf73, 0xf28b6c, 0xc0605a};
        String[] names = {"谷薯类", "蔬菜类", "水果类", "肉蛋类"};
        for (int i = 0; i < names.length; i++) {
            store.foodCategories.put(i + 1, names[i]);
            store.files.put("images/food/category-" + (i + 1) + ".png", Png.solid(96, 96, colours[i]));
        }
        food(store, 1, "大米", "346", "7.4", "0.8", "77.9");
        food(store, 1, "小米", "358", "9.0", "3.1", "75.1");
        food(store, 1, "马铃薯", "77", "2.0", "0.2", "17.2");
        food(store, 2, "菠菜", "28", "2.6", "0.3", "4.5");
        food(store, 2, "西兰花", "36", "4.1", "0.6", "4.3");
        food(store, 3, "苹果", "54", "0.2", "0.2", "13.5");
        food(store, 3, "香蕉", "93", "1.4", "0.2", "22.0");
        food(store, 4, "鸡蛋", "144", "13.3", "8.8", "2.8");
        food(store, 4, "鸡胸肉", "133", "19.4", "5.0", "2.5");
    }

    private static void food(Store store, int type, String name, String energy, String protein, String fat, String carbohydrate) {
        Food f = new Food();
        f.foodId = store.nextId();
        f.typeId = type;
        f.name = name;
        f.nutrients.add(new String[]{"热量", energy, "千卡"});
        f.nutrients.add(new String[]{"蛋白质", protein, "克"});
        f.nutrients.add(new String[]{"脂肪", fat, "克"});
        f.nutrients.add(new String[]{"碳水化合物", carbohydrate, "克"});
        store.foods.put(f.foodId, f);
        store.files.put("images/food/" + f.foodId + ".png", Png.solid(160, 120, 0x9ccc65));
    }
}

package com.zendebex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's HTTP API: what the main tabs show besides the user's own
 * data: news categories, lists and articles, the pictures of the app's boards, the posts of
 * doctors' studios, the count of unread system messages and the daily sign-in. The news and
 * boards a new server starts with are put in the store here.
 */
final class NewsApi {
    /** News list Type: the recommended articles (推荐). */
    static final int TYPE_RECOMMENDED = -1;
    /** News list Type: every article (关注, and the searches). */
    static final int TYPE_ALL = 0;
    static final int DEFAULT_PAGE_SIZE = 10;

    private NewsApi() {
    }

    static void register(HttpApi api) {
        seed(api.store, api);

        api.route("Common/NewsCategory", NewsApi::categories);
        api.route("Common/NewsList", NewsApi::newsList);
        api.route("Common/NewsDetail", NewsApi::newsDetail);
        api.route("Common/AppActiveList", NewsApi::appActiveList);
        api.route("User/DoctorDynamicsList", NewsApi::dynamicsList);
        api.route("User/DoctorDynamicsDetail", NewsApi::dynamicsDetail);
        api.route("User/MessageNoticeCount", NewsApi::messageNoticeCount);
        api.route("User/SignInfo", NewsApi::signInfo);
        api.route("User/SignSubmit", NewsApi::signSubmit);
    }

    /** GET Common/NewsCategory: [{TypeID, TypeName}] in display order. */
    static JsonObject categories(ApiCall call) {
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, String> e : call.store.newsCategories.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("TypeID", e.getKey());
            o.addProperty("TypeName", e.getValue());
            list.add(o);
        }
        return Envelope.ok(list);
    }

    /**
     * GET Common/NewsList?Type&Page&Size&Key: one page (from 1) of the articles of a category
     * (-1 the recommended ones, 0 all), newest first, those whose title or summary holds Key.
     */
    static JsonObject newsList(ApiCall call) {
        int type = call.intParam("Type", TYPE_ALL);
        String key = call.param("Key");
        List<News> found = new ArrayList<>();
        for (News n : call.store.news.values()) {
            if (type == TYPE_RECOMMENDED ? !n.recommended : type != TYPE_ALL && n.typeId != type) continue;
            if (key != null && !key.trim().isEmpty() && !n.title.contains(key.trim()) && !n.summary.contains(key.trim())) continue;
            found.add(n);
        }
        Collections.reverse(found);
        JsonArray list = new JsonArray();
        for (News n : page(found, call)) list.add(newsJson(call.store, n));
        return Envelope.ok(list);
    }

    /** GET Common/NewsDetail?NewsID: the article with its HTML (NewsContent); counts a view. */
    static JsonObject newsDetail(ApiCall call) {
        News n = call.store.news.get(call.intParam("NewsID", 0));
        if (n == null) throw new ApiError("资讯不存在");
        n.viewCount++;
        JsonObject o = newsJson(call.store, n);
        o.addProperty("NewsContent", n.content);
        return Envelope.ok(o);
    }

    /** GET Common/AppActiveList?Type: the pictures of one board, in display order. */
    static JsonObject appActiveList(ApiCall call) {
        int type = call.intParam("Type", 0);
        JsonArray list = new JsonArray();
        for (AppActive a : call.store.appActives) {
            if (a.typeId != type) continue;
            JsonObject o = new JsonObject();
            o.addProperty("ActiveID", a.activeId);
            o.addProperty("ActiveName", a.name);
            o.addProperty("TypeID", a.typeId);
            o.addProperty("TypeName", boardName(a.typeId));
            o.addProperty("CategoryID", a.categoryId);
            o.addProperty("ImageUrl", a.imageUrl);
            o.addProperty("PageName", a.pageName);
            list.add(o);
        }
        return Envelope.ok(list);
    }

    /** GET User/DoctorDynamicsList?Page&Size&GroupID: one page of a studio's posts (all studios without GroupID), newest first. */
    static JsonObject dynamicsList(ApiCall call) {
        call.user();
        String groupId = call.param("GroupID");
        List<DoctorDynamic> found = new ArrayList<>();
        for (DoctorDynamic d : call.store.doctorDynamics.values()) {
            if (groupId == null || groupId.isEmpty() || groupId.equals(d.groupId)) found.add(d);
        }
        Collections.reverse(found);
        JsonArray list = new JsonArray();
        for (DoctorDynamic d : page(found, call)) {
            JsonObject o = new JsonObject();
            o.addProperty("DynamicsID", String.valueOf(d.dynamicsId));
            o.addProperty("DynamicsTitle", d.title);
            o.addProperty("DoctorName", d.doctorName);
            o.addProperty("FaceImageUrl", d.faceImageUrl);
            o.addProperty("ViewCount", d.viewCount);
            o.addProperty("UpdateTime", d.updateTime);
            list.add(o);
        }
        return Envelope.ok(list);
    }

    /** GET User/DoctorDynamicsDetail?DynamicsID: the post with its HTML; counts a view. */
    static JsonObject dynamicsDetail(ApiCall call) {
        call.user();
        DoctorDynamic d = call.store.doctorDynamics.get(call.longParam("DynamicsID", 0));
        if (d == null) throw new ApiError("动态不存在");
        d.viewCount++;
        JsonObject o = new JsonObject();
        o.addProperty("DynamicsID", d.dynamicsId);
        o.addProperty("DynamicsTitle", d.title);
        o.addProperty("DynamicsContent", d.content);
        o.addProperty("ViewCount", d.viewCount);
        o.addProperty("UpdateTime", d.updateTime);
        return Envelope.ok(o);
    }

    /**
     * POST User/MessageNoticeCount: the user's unread system messages (the requests of SocialApi and
     * the other notices, e.g. studio invitations), counted by type: [{TypeID, TypeName, TotalCount}].
     */
    static JsonObject messageNoticeCount(ApiCall call) {
        User user = call.user();
        Map<Integer, JsonObject> byType = new LinkedHashMap<>();
        for (SocialNotice n : call.store.socialNotices.values()) {
            if (!n.userId.equals(user.userId) || n.readed || n.deleted) continue;
            JsonObject o = byType.get(n.typeId);
            if (o == null) {
                o = new JsonObject();
                o.addProperty("TypeID", n.typeId);
                o.addProperty("TypeName", SocialApi.noticeJson(call, n).get("TypeName").getAsString());
                o.addProperty("TotalCount", 0);
                byType.put(n.typeId, o);
            }
            o.addProperty("TotalCount", o.get("TotalCount").getAsInt() + 1);
        }
        for (Notice n : call.store.notices.values()) {
            if (!n.userId.equals(user.userId) || n.isReaded != 0) continue;
            JsonObject o = byType.get(n.typeId);
            if (o == null) {
                o = new JsonObject();
                o.addProperty("TypeID", n.typeId);
                o.addProperty("TypeName", n.typeName);
                o.addProperty("TotalCount", 0);
                byType.put(n.typeId, o);
            }
            o.addProperty("TotalCount", o.get("TotalCount").getAsInt() + 1);
        }
        JsonArray list = new JsonArray();
        for (JsonObject o : byType.values()) list.add(o);
        return Envelope.ok(list);
    }

    /** POST User/SignInfo: {IsSignToday, ContinueDay (days in a row up to today or yesterday), UpdateDate}. */
    static JsonObject signInfo(ApiCall call) {
        User user = call.user();
        List<String> days = signDays(call.store, user);
        String today = day(0);
        int continueDay = 0;
        for (int back = days.contains(today) ? 0 : 1; days.contains(day(-back)); back++) continueDay++;
        JsonObject o = new JsonObject();
        o.addProperty("IsSignToday", days.contains(today) ? 1 : 0);
        o.addProperty("ContinueDay", continueDay);
        o.addProperty("UpdateDate", days.isEmpty() ? "" : days.get(days.size() - 1));
        return Envelope.ok(o);
    }

    /** POST User/SignSubmit: signs the user in for today, once a day. */
    static JsonObject signSubmit(ApiCall call) {
        User user = call.user();
        List<String> days = signDays(call.store, user);
        if (days.contains(day(0))) throw new ApiError("今日已签到");
        days.add(day(0));
        return Envelope.ok(null, "签到成功");
    }

    private static List<String> signDays(Store store, User user) {
        List<String> days = store.signIns.get(user.userId);
        if (days == null) {
            days = new ArrayList<>();
            store.signIns.put(user.userId, days);
        }
        return days;
    }

    /** The date (yyyy-MM-dd) this many days from today. */
    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** The Page (from 1) of Size items of the list. */
    private static <T> List<T> page(List<T> all, ApiCall call) {
        int size = call.intParam("Size", DEFAULT_PAGE_SIZE);
        if (size <= 0) size = DEFAULT_PAGE_SIZE;
        int from = (Math.max(call.intParam("Page", 1), 1) - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return all.subList(from, Math.min(from + size, all.size()));
    }

    private static JsonObject newsJson(Store store, News n) {
        JsonObject o = new JsonObject();
        o.addProperty("NewsID", n.newsId);
        o.addProperty("NewsTitle", n.title);
        o.addProperty("NewsAuthor", n.author);
        o.addProperty("NewsSummary", n.summary);
        o.addProperty("TypeID", n.typeId);
        o.addProperty("TypeName", store.newsCategories.containsKey(n.typeId) ? store.newsCategories.get(n.typeId) : "");
        o.addProperty("ViewCount", n.viewCount);
        o.addProperty("CommitCount", n.commitCount);
        o.addProperty("UpdateTime", n.updateTime);
        JsonArray images = new JsonArray();
        for (String url : n.imageUrls) {
            JsonObject image = new JsonObject();
            image.addProperty("ImageUrl", url);
            images.add(image);
        }
        o.add("PerviewImages", images);
        return o;
    }

    private static String boardName(int type) {
        switch (type) {
            case 20: return "首页顶部";
            case 21: return "首页中部";
            case 22: return "首页功能";
            case 30: return "社区顶部";
            case 31: return "资讯插图";
            default: return "";
        }
    }

    /** Adds an article of a category; the tests and the seed below use it. */
    static News addNews(Store store, int typeId, String title, String summary, String content, boolean recommended, String imageUrl) {
        News n = new News();
        n.newsId = (int) store.nextId();
        n.typeId = typeId;
        n.title = title;
        n.author = "健康编辑部";
        n.summary = summary;
        n.content = content;
        n.recommended = recommended;
        n.updateTime = Store.now();
        if (imageUrl != null) n.imageUrls.add(imageUrl);
        store.news.put(n.newsId, n);
        return n;
    }

    /** Adds a picture to a board. */
    static AppActive addAppActive(Store store, int typeId, String name, String imageUrl) {
        AppActive a = new AppActive();
        a.activeId = (int) store.nextId();
        a.typeId = typeId;
        a.name = name;
        a.imageUrl = imageUrl;
        store.appActives.add(a);
        return a;
    }

    /** The categories, articles and board pictures a new server starts with, and their images. */
    private static void seed(Store store, HttpApi api) {
        store.files.put("images/news/1.png", Png.solid(240, 160, 0x7cb342));
        store.files.put("images/news/2.png", Png.solid(240, 160, 0x29b6f6));
        store.files.put("images/news/3.png", Png.solid(240, 160, 0xffa726));
        store.files.put("images/board/top.png", Png.solid(750, 300, 0x06b0f8));
        store.files.put("images/board/middle.png", Png.solid(750, 200, 0x26a69a));
        store.files.put("images/board/food.png", Png.solid(360, 160, 0x9ccc65));
        store.files.put("images/board/column.png", Png.solid(360, 160, 0x5c6bc0));
        store.files.put("images/board/consult.png", Png.solid(360, 160, 0xef5350));
        store.files.put("images/board/register.png", Png.solid(360, 160, 0xab47bc));
        store.files.put("images/board/community.png", Png.solid(750, 300, 0xff7043));
        store.files.put("images/board/news.png", Png.solid(1080, 300, 0x8d6e63));
        String base = api.baseUrl();

        store.newsCategories.put(1, "养生保健");
        store.newsCategories.put(2, "慢病管理");
        store.newsCategories.put(3, "饮食营养");
        addNews(store, 1, "春季养生：早睡早起精神好", "顺应时节调整作息，保证充足睡眠。",
                "<h3>春季养生</h3><p>春季宜早睡早起，适量运动，保持心情舒畅。</p>", true, base + "images/news/1.png");
        addNews(store, 2, "高血压患者如何在家测血压", "每天固定时间测量，记录数值。",
                "<h3>家庭血压测量</h3><p>测量前静坐五分钟，袖带与心脏同高，每天早晚各测一次并记录。</p>", true, base + "images/news/2.png");
        addNews(store, 2, "糖尿病的日常血糖监测", "空腹与餐后两小时血糖都要关注。",
                "<h3>血糖监测</h3><p>空腹血糖与餐后两小时血糖是控制糖尿病的重要指标。</p>", false, null);
        addNews(store, 3, "少盐少油的一日三餐", "清淡饮食有助于控制血压和体重。",
                "<h3>清淡饮食</h3><p>每日食盐不超过五克，烹调用油不超过二十五克。</p>", false, base + "images/news/3.png");

        addAppActive(store, 20, "健康生活", base + "images/board/top.png");
        addAppActive(store, 21, "健康商城", base + "images/board/middle.png");
        addAppActive(store, 22, "饮食管理", base + "images/board/food.png");
        addAppActive(store, 22, "专科科室", base + "images/board/column.png");
        addAppActive(store, 22, "在线问诊", base + "images/board/consult.png");
        addAppActive(store, 22, "预约挂号", base + "images/board/register.png");
        addAppActive(store, 30, "健康社区", base + "images/board/community.png");
        addAppActive(store, 31, "资讯推荐", base + "images/board/news.png");
    }
}

package com.zendebex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's HTTP API: health clubs (group chats): create, find, join
 * (directly, or by the owner's consent when the club asks for it), members, settings, leave and
 * dismiss. The club table is the one the XMPP server fans group messages out from.
 */
final class ClubApi {
    /** The picture of a club that has none of its own. */
    static final String DEFAULT_IMAGE = "images/club/default.png";
    /** OrgRole of the club's owner (its creator) and of the other members. */
    static final int OWNER = 2;
    static final int MEMBER = 1;
    /** Clubs ClubHome recommends. */
    static final int HOT_COUNT = 10;
    /** The Type of Common/CategoryList whose entries are the club categories. */
    static final int CATEGORY_CLUB = 30;

    private ClubApi() {
    }

    static void register(HttpApi api) {
        api.store.files.put(DEFAULT_IMAGE, Png.solid(96, 96, 0x6fb6e8));
        List<Category> categories = new ArrayList<>();
        for (String name : new String[]{"慢病管理", "运动健身", "母婴健康", "老年健康", "心理健康"}) {
            Category c = new Category();
            c.categoryId = api.store.nextId();
            c.categoryName = name;
            c.type = CATEGORY_CLUB;
            c.typeName = "俱乐部分类";
            categories.add(c);
        }
        api.store.categories.put(CATEGORY_CLUB, categories);

        api.route("User/ClubCreate", ClubApi::create);
        api.route("User/ClubDetail", ClubApi::detail);
        api.route("User/ClubList", ClubApi::list);
        api.route("User/ClubHome", ClubApi::home);
        api.route("User/ClubMine", ClubApi::mine);
        api.route("User/ClubEmployeeList", ClubApi::employeeList);
        api.route("User/ClubPullin", ClubApi::pullin);
        api.route("User/ClubRemove", ClubApi::remove);
        api.route("User/ClubLeave", ClubApi::leave);
        api.route("User/ClubDismiss", ClubApi::dismiss);
        api.route("User/ClubSetup", ClubApi::setup);
        api.route("User/ClubApply", ClubApi::apply);
        api.route("User/ClubAccept", ClubApi::accept);
    }

    /**
     * POST User/ClubCreate (token): Name [Users] [Notice] [CategoryID] [Nick] IsTop IsInvitation,
     * Info {ClubID}. The caller owns the club; Users (UserIDs joined by commas) are its members.
     */
    static JsonObject create(ApiCall call) {
        User me = call.user();
        String name = call.param("Name");
        if (name == null || name.trim().isEmpty()) throw new ApiError("请输入俱乐部名称");
        Club c = new Club();
        c.clubId = String.valueOf(call.store.nextId());
        c.name = name.trim();
        c.notice = text(call.param("Notice"));
        c.categoryId = text(call.param("CategoryID"));
        if (!c.categoryId.isEmpty() && categoryName(call, c).isEmpty()) throw new ApiError("俱乐部分类不存在");
        c.createUserId = me.userId;
        c.isTop = flag(call, "IsTop");
        c.isInvitation = flag(call, "IsInvitation");
        c.createTime = Store.now();
        join(c, me, call.param("Nick"));
        for (User u : users(call, call.param("Users"))) {
            join(c, u, null);
        }
        call.store.clubs.put(c.clubId, c);
        JsonObject o = new JsonObject();
        o.addProperty("ClubID", c.clubId);
        return Envelope.ok(o, "俱乐部创建成功");
    }

    /** GET User/ClubDetail?ClubID (token): Info ClubDetailBean with the members and the caller's place. */
    static JsonObject detail(ApiCall call) {
        User me = call.user();
        Club c = clubOf(call, call.require("ClubID"));
        JsonObject o = info(call, c);
        JsonArray members = new JsonArray();
        for (String userId : c.members.keySet()) {
            JsonObject e = employee(call, c, userId);
            if (e != null) members.add(e);
        }
        User owner = call.store.users.get(c.createUserId);
        o.add("ClubEmployeeList", members);
        o.addProperty("CreateUserID", c.createUserId);
        o.addProperty("CreateNickName", owner == null ? "" : nick(c, owner));
        o.addProperty("CurrentUserJoin", c.members.containsKey(me.userId));
        o.addProperty("CurrentUserNickname", c.members.containsKey(me.userId) ? nick(c, me) : "");
        o.addProperty("IsValid", true);
        return Envelope.ok(o);
    }

    /** POST User/ClubList (token): Key Page:i (from 1) Size:i, Info [ClubInfoBean] whose name or id matches. */
    static JsonObject list(ApiCall call) {
        call.user();
        String key = text(call.param("Key"));
        int page = Math.max(call.intParam("Page", 1), 1);
        int size = Math.max(call.intParam("Size", 10), 1);
        List<Club> found = new ArrayList<>();
        for (Club c : call.store.clubs.values()) {
            if (key.isEmpty() || c.clubId.equals(key) || c.name.toLowerCase().contains(key.toLowerCase())) found.add(c);
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < found.size() && i < page * size; i++) {
            list.add(info(call, found.get(i)));
        }
        return Envelope.ok(list);
    }

    /**
     * POST User/ClubHome (token): Info {My_Create, My_Join: [{CategoryName, ClubList}] by
     * category, Hot: [ClubInfoBean] of the biggest clubs the caller is not in}.
     */
    static JsonObject home(ApiCall call) {
        User me = call.user();
        List<Club> created = new ArrayList<>();
        List<Club> joined = new ArrayList<>();
        List<Club> others = new ArrayList<>();
        for (Club c : call.store.clubs.values()) {
            if (c.createUserId.equals(me.userId)) created.add(c);
            else if (c.members.containsKey(me.userId)) joined.add(c);
            else others.add(c);
        }
        others.sort((a, b) -> b.members.size() - a.members.size());
        JsonArray hot = new JsonArray();
        for (int i = 0; i < others.size() && i < HOT_COUNT; i++) {
            hot.add(info(call, others.get(i)));
        }
        JsonObject o = new JsonObject();
        o.add("My_Create", byCategory(call, created));
        o.add("My_Join", byCategory(call, joined));
        o.add("Hot", hot);
        return Envelope.ok(o);
    }

    /** POST User/ClubMine (token): Info [ClubInfoBean] of the clubs the caller created. */
    static JsonObject mine(ApiCall call) {
        User me = call.user();
        JsonArray list = new JsonArray();
        for (Club c : call.store.clubs.values()) {
            if (c.createUserId.equals(me.userId)) list.add(info(call, c));
        }
        return Envelope.ok(list);
    }

    /** POST User/ClubEmployeeList (token): GroupID (the ClubID), Info [ClubEmployeeBean]. */
    static JsonObject employeeList(ApiCall call) {
        call.user();
        Club c = clubOf(call, call.require("GroupID"));
        JsonArray list = new JsonArray();
        for (String userId : c.members.keySet()) {
            JsonObject e = employee(call, c, userId);
            if (e != null) list.add(e);
        }
        return Envelope.ok(list);
    }

    /** POST User/ClubPullin (token): clubID Users (UserIDs joined by commas). A member adds people. */
    static JsonObject pullin(ApiCall call) {
        User me = call.user();
        Club c = clubOf(call, call.require("clubID"));
        if (!c.members.containsKey(me.userId)) throw new ApiError("您不是俱乐部成员");
        int added = 0;
        for (User u : users(call, call.require("Users"))) {
            if (!c.members.containsKey(u.userId)) {
                join(c, u, null);
                added++;
            }
        }
        if (added == 0) throw new ApiError("所选联系人已是俱乐部成员");
        return Envelope.ok(null, "添加成功");
    }

    /** POST User/ClubRemove (token): ClubID UserID. The owner removes a member. */
    static JsonObject remove(ApiCall call) {
        User me = call.user();
        Club c = ownClub(call, me);
        String userId = call.require("UserID");
        if (userId.equals(me.userId)) throw new ApiError("不能移除群主");
        if (!c.members.containsKey(userId)) throw new ApiError("该用户不是俱乐部成员");
        c.members.remove(userId);
        c.joinTimes.remove(userId);
        return Envelope.ok(null, "移除成功");
    }

    /** POST User/ClubLeave (token): ClubID. A member who is not the owner leaves. */
    static JsonObject leave(ApiCall call) {
        User me = call.user();
        Club c = clubOf(call, call.require("ClubID"));
        if (!c.members.containsKey(me.userId)) throw new ApiError("您不是俱乐部成员");
        if (c.createUserId.equals(me.userId)) throw new ApiError("群主不能退出俱乐部，请解散俱乐部");
        c.members.remove(me.userId);
        c.joinTimes.remove(me.userId);
        return Envelope.ok(null, "已退出俱乐部");
    }

    /** POST User/ClubDismiss (token): ClubID. The owner ends the club; its pending join requests go too. */
    static JsonObject dismiss(ApiCall call) {
        User me = call.user();
        Club c = ownClub(call, me);
        call.store.clubs.remove(c.clubId);
        for (SocialNotice n : call.store.socialNotices.values()) {
            if (n.typeId == SocialNotice.CLUB_APPLY && c.clubId.equals(n.objectId)) n.deleted = true;
        }
        return Envelope.ok(null, "俱乐部已解散");
    }

    /**
     * POST User/ClubSetup (token): ClubID [Name] [Notice] [CategoryID] [Nick] IsTop IsInvitation.
     * Every member sets their own nick name in the club; the owner also the club's name, notice,
     * category and switches.
     */
    static JsonObject setup(ApiCall call) {
        User me = call.user();
        Club c = clubOf(call, call.require("ClubID"));
        if (!c.members.containsKey(me.userId)) throw new ApiError("您不是俱乐部成员");
        boolean owner = c.createUserId.equals(me.userId);
        long categoryId = call.longParam("CategoryID", 0);
        if (owner && categoryId > 0 && categoryName(call, String.valueOf(categoryId)).isEmpty()) {
            throw new ApiError("俱乐部分类不存在");
        }
        String nick = call.param("Nick");
        if (nick != null && !nick.trim().isEmpty()) c.members.put(me.userId, nick.trim());
        if (owner) {
            String name = call.param("Name");
            if (name != null && !name.trim().isEmpty()) c.name = name.trim();
            String notice = call.param("Notice");
            if (notice != null) c.notice = notice.trim();
            if (categoryId > 0) c.categoryId = String.valueOf(categoryId);
            c.isTop = flag(call, "IsTop");
            c.isInvitation = flag(call, "IsInvitation");
        }
        return Envelope.ok(null, "保存成功");
    }

    /**
     * POST User/ClubApply (token): ClubID Reason. Joins the club, or, when the club asks for the
     * owner's consent, sends the owner a join request (a notice of type 30).
     */
    static JsonObject apply(ApiCall call) {
        User me = call.user();
        Club c = clubOf(call, call.require("ClubID"));
        if (c.members.containsKey(me.userId)) throw new ApiError("您已是俱乐部成员");
        if (c.isInvitation == 1) {
            User owner = SocialApi.userOf(call, c.createUserId);
            if (SocialApi.pending(call.store, SocialNotice.CLUB_APPLY, owner.userId, me.userId, c.clubId) == null) {
                String reason = text(call.param("Reason"));
                SocialApi.notice(call, SocialNotice.CLUB_APPLY, owner, me, c.clubId,
                        reason.isEmpty() ? "申请加入 " + c.name : reason);
            }
            return Envelope.ok(null, "申请已提交，等待群主确认");
        }
        join(c, me, null);
        return Envelope.ok(null, "加入成功");
    }

    /** POST User/ClubAccept (token): MessageID. The owner lets the applicant in. */
    static JsonObject accept(ApiCall call) {
        User me = call.user();
        SocialNotice n = SocialApi.pendingNotice(call, SocialNotice.CLUB_APPLY, me);
        Club c = call.store.clubs.get(n.objectId);
        if (c == null) throw new ApiError("俱乐部不存在");
        User applicant = SocialApi.userOf(call, n.applyUserId);
        if (!c.members.containsKey(applicant.userId)) join(c, applicant, null);
        n.state = SocialNotice.ACCEPTED;
        n.readed = true;
        return Envelope.ok(null, "已同意加入俱乐部");
    }

    /** The ClubInfoBean keys of a club. */
    static JsonObject info(ApiCall call, Club c) {
        JsonObject o = new JsonObject();
        o.addProperty("ClubID", c.clubId);
        o.addProperty("ClubName", c.name);
        o.addProperty("ClubImageUrl", image(call, c));
        o.addProperty("ClubMajor", "");
        o.addProperty("ClubNotice", c.notice);
        o.addProperty("CategoryID", c.categoryId.isEmpty() ? 0 : Long.parseLong(c.categoryId));
        o.addProperty("CategoryName", categoryName(call, c));
        o.addProperty("CreateTime", c.createTime);
        o.addProperty("PeopleCount", c.members.size());
        o.addProperty("IsTop", c.isTop == 1);
        o.addProperty("IsInvitation", c.isInvitation == 1);
        o.addProperty("IsAduit", c.isInvitation == 1);
        return o;
    }

    /** A member in the ClubEmployeeBean form, or null for an account that is gone. */
    private static JsonObject employee(ApiCall call, Club c, String userId) {
        User u = call.store.users.get(userId);
        if (u == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("UserID", u.userId);
        o.addProperty("NickName", u.displayName());
        o.addProperty("ShowNick", nick(c, u));
        o.addProperty("HeadImage", AccountApi.headImage(call, u));
        o.addProperty("OrgRole", c.createUserId.equals(userId) ? OWNER : MEMBER);
        o.addProperty("ClubID", Long.parseLong(c.clubId));
        o.addProperty("ClubName", c.name);
        o.addProperty("ClubImageUrl", image(call, c));
        o.addProperty("PeopleCount", c.members.size());
        o.addProperty("IsTop", c.isTop == 1);
        o.addProperty("AddTime", c.joinTimes.containsKey(userId) ? c.joinTimes.get(userId) : c.createTime);
        return o;
    }

    /** Clubs grouped as ClubMyBean: {CategoryName, ClubList: [{ClubID, ClubName, ClubImageUrl}]}. */
    private static JsonArray byCategory(ApiCall call, List<Club> clubs) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (Club c : clubs) {
            JsonObject o = new JsonObject();
            o.addProperty("ClubID", c.clubId);
            o.addProperty("ClubName", c.name);
            o.addProperty("ClubImageUrl", image(call, c));
            groups.computeIfAbsent(categoryName(call, c), k -> new JsonArray()).add(o);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("CategoryName", group.getKey());
            o.add("ClubList", group.getValue());
            list.add(o);
        }
        return list;
    }

    /** The name of the club's category, "" for none. */
    private static String categoryName(ApiCall call, Club c) {
        return categoryName(call, c.categoryId);
    }

    /** The name of a club category, "" for none or an unknown one. */
    private static String categoryName(ApiCall call, String categoryId) {
        List<Category> list = call.store.categories.get(CATEGORY_CLUB);
        if (list != null) {
            for (Category category : list) {
                if (String.valueOf(category.categoryId).equals(categoryId)) return category.categoryName;
            }
        }
        return "";
    }

    private static void join(Club c, User u, String nick) {
        c.members.put(u.userId, nick == null || nick.trim().isEmpty() ? u.displayName() : nick.trim());
        c.joinTimes.put(u.userId, Store.now());
    }

    private static String nick(Club c, User u) {
        String nick = c.members.get(u.userId);
        return nick == null || nick.isEmpty() ? u.displayName() : nick;
    }

    private static String image(ApiCall call, Club c) {
        return c.imageUrl == null || c.imageUrl.isEmpty() ? call.url(DEFAULT_IMAGE) : c.imageUrl;
    }

    /** The users named by a comma-separated list of UserIDs; unknown ones are refused. */
    private static List<User> users(ApiCall call, String ids) {
        List<User> list = new ArrayList<>();
        if (ids == null) return list;
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) continue;
            User u = SocialApi.userOf(call, id.trim());
            if (!list.contains(u)) list.add(u);
        }
        return list;
    }

    private static Club clubOf(ApiCall call, String clubId) {
        Club c = call.store.clubs.get(clubId);
        if (c == null) throw new ApiError("俱乐部不存在");
        return c;
    }

    /** The club of the ClubID field, which the caller must own. */
    private static Club ownClub(ApiCall call, User me) {
        Club c = clubOf(call, call.require("ClubID"));
        if (!c.createUserId.equals(me.userId)) throw new ApiError("只有群主可以进行此操作");
        return c;
    }

    /** A switch of a club form: "true" or "1" is on. */
    private static int flag(ApiCall call, String name) {
        String v = call.param(name);
        return v != null && (v.trim().equalsIgnoreCase("true") || v.trim().equals("1")) ? 1 : 0;
    }

    private static String text(String v) {
        return v == null ? "" : v.trim();
    }
}

package com.zendebex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Part of the stand-in for the app's HTTP API: friends (search, requests, remarks, deletion),
 * friend groups, what a user sets for a friend (roles: special care, subscription, health data,
 * location) and the family members a user cares for. A friendship is two Friend rows, which the
 * XMPP roster shows too.
 */
final class SocialApi {
    private SocialApi() {
    }

    static void register(HttpApi api) {
        api.route("User/FriendList", SocialApi::friendList);
        api.route("User/FindFriend", SocialApi::findFriend);
        api.route("User/FriendUserInfo", SocialApi::friendUserInfo);
        api.route("User/FriendRemark", SocialApi::friendRemark);
        api.route("User/AddFriend", SocialApi::addFriend);
        api.route("User/FriendAccept", SocialApi::friendAccept);
        api.route("User/DelFriend", SocialApi::delFriend);
        api.route("User/FriendGroupList", SocialApi::friendGroupList);
        api.route("User/FriendGroupAdd", SocialApi::friendGroupAdd);
        api.route("User/FriendGroupUpdate", SocialApi::friendGroupUpdate);
        api.route("User/FriendGroupRemove", SocialApi::friendGroupRemove);
        api.route("User/FriendGroupUserList", SocialApi::friendGroupUserList);
        api.route("User/FriendGroupAddUser", SocialApi::friendGroupAddUser);
        api.route("User/FriendGroupRemoveUser", SocialApi::friendGroupRemoveUser);
        api.route("User/RoleInfo", SocialApi::roleInfo);
        api.route("User/RoleSetting", SocialApi::roleSetting);
        api.route("User/RoleFocusAccept", SocialApi::roleFocusAccept);
        api.route("User/FamilyUsersList", SocialApi::familyUsersList);
    }

    /** POST User/FriendList (token): Info [UserFriendListBean] of the caller's friends. */
    static JsonObject friendList(ApiCall call) {
        User me = call.user();
        JsonArray list = new JsonArray();
        for (Friend f : call.store.friendsOf(me.userId)) {
            User u = call.store.users.get(f.friendUserId);
            if (u == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("FriendID", u.xmppName());
            o.addProperty("FriendUserID", u.userId);
            o.addProperty("FriendPublicID", u.publicUserId);
            o.addProperty("FriendNickName", u.displayName());
            o.addProperty("FriendTrueName", u.trueName);
            o.addProperty("FriendRemark", f.remark);
            o.addProperty("FriendHeadImage", AccountApi.headImage(call, u));
            o.addProperty("FriendContactMobile", u.mobile);
            o.addProperty("RelationState", 1);
            o.addProperty("RelationStateName", "好友");
            o.addProperty("UpdateTime", f.addTime);
            o.add("LastDeviceData", new JsonArray());
            list.add(o);
        }
        return Envelope.ok(list);
    }

    /**
     * POST User/FindFriend (token): Key, Info [UserFindFriendBean]: the other users whose UserID,
     * health number (PublicUserID) or mobile is the key, or whose name contains it.
     */
    static JsonObject findFriend(ApiCall call) {
        User me = call.user();
        String key = call.require("Key");
        JsonArray list = new JsonArray();
        for (User u : call.store.users.values()) {
            if (u == me) continue;
            boolean match = key.equals(u.userId) || key.equalsIgnoreCase(u.publicUserId) || key.equals(u.mobile)
                    || key.equals(u.account) || contains(u.nickName, key) || contains(u.trueName, key);
            if (!match) continue;
            JsonObject o = new JsonObject();
            o.addProperty("UserID", Long.parseLong(u.userId));
            o.addProperty("PublicUserID", u.publicUserId);
            o.addProperty("NickName", u.displayName());
            o.addProperty("TrueName", u.trueName);
            o.addProperty("HeadImage", AccountApi.headImage(call, u));
            o.addProperty("Sex", u.sex);
            o.addProperty("ContactMobile", u.mobile);
            o.addProperty("ContactAddress", u.contactAddress);
            o.addProperty("PersonIntro", u.personIntro);
            o.addProperty("UserType", u.userType);
            o.addProperty("ActiveTime", u.updateTime);
            list.add(o);
        }
        return Envelope.ok(list);
    }

    /**
     * POST User/FriendUserInfo (token): UserID, Info UserInfo of that user (any user: club members
     * are shown this way too) with FriendUserID and the caller's remark for them.
     */
    static JsonObject friendUserInfo(ApiCall call) {
        User me = call.user();
        User u = userOf(call, call.require("UserID"));
        JsonObject o = AccountApi.userInfo(call, u);
        o.remove("FriendGroupList");
        Friend f = friendRow(call.store, me.userId, u.userId);
        o.addProperty("FriendUserID", u.userId);
        o.addProperty("FriendRemark", f == null ? "" : f.remark);
        o.addProperty("ObjectUserRemark", f == null ? "" : f.remark);
        return Envelope.ok(o);
    }

    /** POST User/FriendRemark (token): FriendUserID Remark. */
    static JsonObject friendRemark(ApiCall call) {
        User me = call.user();
        Friend f = requireFriend(call, me, call.require("FriendUserID"));
        String remark = call.param("Remark");
        f.remark = remark == null ? "" : remark.trim();
        return Envelope.ok(null, "备注修改成功");
    }

    /**
     * POST User/AddFriend (token): UserID:l Remark GroupID:l. Sends the user a friend request (a
     * notice of type 20); the remark and group are the caller's for the new friend.
     */
    static JsonObject addFriend(ApiCall call) {
        User me = call.user();
        User u = userOf(call, String.valueOf(call.longParam("UserID", 0)));
        if (u == me) throw new ApiError("不能添加自己为好友");
        if (friendRow(call.store, me.userId, u.userId) != null) throw new ApiError("对方已是您的好友");
        long groupId = call.longParam("GroupID", 0);
        if (groupId > 0) ownGroup(call, me, groupId);
        SocialNotice n = pending(call.store, SocialNotice.FRIEND_REQUEST, u.userId, me.userId);
        if (n == null) {
            n = notice(call, SocialNotice.FRIEND_REQUEST, u, me, me.userId, me.displayName() + " 请求添加您为好友");
        }
        String remark = call.param("Remark");
        n.remark = remark == null ? "" : remark.trim();
        n.groupId = Math.max(groupId, 0);
        return Envelope.ok(null, "好友申请已发送");
    }

    /**
     * POST User/FriendAccept (token): MessageID Remark GroupID:l. The receiver of a friend request
     * accepts it; the remark and group (none when not positive) are the receiver's for the new
     * friend.
     */
    static JsonObject friendAccept(ApiCall call) {
        User me = call.user();
        SocialNotice n = pendingNotice(call, SocialNotice.FRIEND_REQUEST, me);
        User applicant = userOf(call, n.applyUserId);
        long groupId = call.longParam("GroupID", 0);
        if (groupId > 0) ownGroup(call, me, groupId);
        if (friendRow(call.store, me.userId, applicant.userId) == null) {
            call.store.addFriends(applicant, me);
            Friend theirs = friendRow(call.store, applicant.userId, me.userId);
            theirs.remark = n.remark;
            FriendGroup g = call.store.friendGroups.get(n.groupId);
            theirs.groupId = g != null && g.userId.equals(applicant.userId) ? n.groupId : 0;
            Friend mine = friendRow(call.store, me.userId, applicant.userId);
            String remark = call.param("Remark");
            mine.remark = remark == null ? "" : remark.trim();
            mine.groupId = Math.max(groupId, 0);
        }
        n.state = SocialNotice.ACCEPTED;
        n.readed = true;
        return Envelope.ok(null, "已添加为好友");
    }

    /** POST User/DelFriend (token): FriendUserID. Ends the friendship on both sides, with its roles. */
    static JsonObject delFriend(ApiCall call) {
        User me = call.user();
        String other = requireFriend(call, me, call.require("FriendUserID")).friendUserId;
        call.store.friends.removeIf(f -> (f.userId.equals(me.userId) && f.friendUserId.equals(other))
                || (f.userId.equals(other) && f.friendUserId.equals(me.userId)));
        call.store.roles.removeIf(r -> (r.userId.equals(me.userId) && r.objectUserId.equals(other))
                || (r.userId.equals(other) && r.objectUserId.equals(me.userId)));
        return Envelope.ok(null, "删除成功");
    }

    /** POST User/FriendGroupList (token): Info [FriendGroupListBean] of the caller's groups. */
    static JsonObject friendGroupList(ApiCall call) {
        User me = call.user();
        JsonArray list = new JsonArray();
        for (FriendGroup g : call.store.friendGroups.values()) {
            if (!g.userId.equals(me.userId)) continue;
            long count = 0;
            for (Friend f : call.store.friendsOf(me.userId)) {
                if (f.groupId == g.groupId) count++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("GroupID", g.groupId);
            o.addProperty("GroupName", g.groupName);
            o.addProperty("FriendCount", count);
            o.addProperty("UserID", Long.parseLong(me.userId));
            o.addProperty("IsFamilyGroup", g.familyGroup);
            list.add(o);
        }
        return Envelope.ok(list);
    }

    /** POST User/FriendGroupAdd (token): GroupName, Info FriendGroupBean {GroupID, GroupName}. */
    static JsonObject friendGroupAdd(ApiCall call) {
        User me = call.user();
        String name = call.require("GroupName");
        checkGroupName(call, me, name, 0);
        FriendGroup g = new FriendGroup();
        g.groupId = call.store.nextId();
        g.userId = me.userId;
        g.groupName = name;
        call.store.friendGroups.put(g.groupId, g);
        JsonObject o = new JsonObject();
        o.addProperty("GroupID", g.groupId);
        o.addProperty("GroupName", g.groupName);
        return Envelope.ok(o, "分组添加成功");
    }

    /** POST User/FriendGroupUpdate (token): GroupID:l GroupName. */
    static JsonObject friendGroupUpdate(ApiCall call) {
        User me = call.user();
        FriendGroup g = ownGroup(call, me, call.longParam("GroupID", 0));
        String name = call.require("GroupName");
        checkGroupName(call, me, name, g.groupId);
        g.groupName = name;
        return Envelope.ok(null, "分组修改成功");
    }

    /** POST User/FriendGroupRemove (token): GroupID:l. Its friends stay friends, in no group. */
    static JsonObject friendGroupRemove(ApiCall call) {
        User me = call.user();
        FriendGroup g = ownGroup(call, me, call.longParam("GroupID", 0));
        for (Friend f : call.store.friendsOf(me.userId)) {
            if (f.groupId == g.groupId) f.groupId = 0;
        }
        call.store.friendGroups.remove(g.groupId);
        return Envelope.ok(null, "分组删除成功");
    }

    /**
     * POST User/FriendGroupUserList (token): GroupID:l, Info [FriendGroupUserBean] of the group's
     * friends. UserID and FriendUserID are both the friend's (the contact card asks by UserID).
     */
    static JsonObject friendGroupUserList(ApiCall call) {
        User me = call.user();
        FriendGroup g = ownGroup(call, me, call.longParam("GroupID", 0));
        JsonArray list = new JsonArray();
        for (Friend f : call.store.friendsOf(me.userId)) {
            User u = call.store.users.get(f.friendUserId);
            if (f.groupId != g.groupId || u == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("GroupID", g.groupId);
            o.addProperty("GroupName", g.groupName);
            o.addProperty("FriendUserID", Long.parseLong(u.userId));
            o.addProperty("UserID", u.userId);
            o.addProperty("FriendNickName", u.displayName());
            o.addProperty("FriendHeadImage", AccountApi.headImage(call, u));
            list.add(o);
        }
        return Envelope.ok(list);
    }

    /** POST User/FriendGroupAddUser (token): GroupID:l FriendUserID. A friend is in one group at a time. */
    static JsonObject friendGroupAddUser(ApiCall call) {
        User me = call.user();
        FriendGroup g = ownGroup(call, me, call.longParam("GroupID", 0));
        Friend f = requireFriend(call, me, call.require("FriendUserID"));
        f.groupId = g.groupId;
        return Envelope.ok(null, "已加入分组");
    }

    /** POST User/FriendGroupRemoveUser (token): GroupID:l FriendUserID:l. */
    static JsonObject friendGroupRemoveUser(ApiCall call) {
        User me = call.user();
        FriendGroup g = ownGroup(call, me, call.longParam("GroupID", 0));
        Friend f = requireFriend(call, me, String.valueOf(call.longParam("FriendUserID", 0)));
        if (f.groupId != g.groupId) throw new ApiError("该好友不在此分组");
        f.groupId = 0;
        return Envelope.ok(null, "已移出分组");
    }

    /**
     * POST User/RoleInfo (token): [UserID], Info RoleInfoBean: what the caller set for that user
     * (for the caller's own role without UserID).
     */
    static JsonObject roleInfo(ApiCall call) {
        User me = call.user();
        String userId = call.param("UserID");
        User u = userId == null || userId.trim().isEmpty() ? me : userOf(call, userId.trim());
        Role r = roleOf(call.store, me.userId, u.userId);
        Friend f = friendRow(call.store, me.userId, u.userId);
        JsonObject o = new JsonObject();
        o.addProperty("RoleID", r.roleId);
        o.addProperty("ObjectUserID", Long.parseLong(u.userId));
        o.addProperty("ObjectUserRemark", f == null ? "" : f.remark);
        o.addProperty("AllowFocus", r.allowFocus);
        o.addProperty("AllowDataSubscribe", r.allowDataSubscribe);
        o.addProperty("AllowHealthData", r.allowHealthData);
        o.addProperty("AllowLocationInfo", r.allowLocationInfo);
        o.addProperty("AllowMedicationData", r.allowMedicationData);
        // the user's health alarm limits (Company/ThresholdSetting): 16/15 systolic, 12/11 diastolic
        Map<Integer, String> t = call.store.thresholds.get(u.userId);
        o.addProperty("SBPHigh", t == null ? null : t.get(16));
        o.addProperty("SBPLow", t == null ? null : t.get(15));
        o.addProperty("DBPHigh", t == null ? null : t.get(12));
        o.addProperty("DBPLow", t == null ? null : t.get(11));
        o.addProperty("HRHigh", t == null ? null : t.get(22));
        o.addProperty("HRLow", t == null ? null : t.get(21));
        o.addProperty("BSHigh", t == null ? null : t.get(32));
        o.addProperty("BSLow", t == null ? null : t.get(31));
        return Envelope.ok(o);
    }

    /**
     * POST User/RoleSetting (token): OP UserID Remark Value:i (1 on, 2 off) for a friend. OP is
     * Remark (the remark), Focus (special care: asks the friend with a notice of type 50),
     * Subscribe (needs special care on), Health or Location.
     */
    static JsonObject roleSetting(ApiCall call) {
        User me = call.user();
        String op = call.require("OP");
        Friend f = requireFriend(call, me, call.require("UserID"));
        int value = call.intParam("Value", 0);
        if (value != 1 && value != 2) throw new ApiError("参数 Value 无效");
        boolean on = value == 1;
        Role r = roleOf(call.store, me.userId, f.friendUserId);
        switch (op) {
            case "Remark":
                f.remark = call.require("Remark");
                return Envelope.ok(null, "备注修改成功");
            case "Focus":
                r.allowFocus = on ? 1 : 0;
                if (!on) {
                    r.focusAccepted = false;
                    r.allowDataSubscribe = 0;
                    return Envelope.ok(null, "已取消特别关怀");
                }
                if (!r.focusAccepted && pending(call.store, SocialNotice.FOCUS_REQUEST, f.friendUserId, me.userId) == null) {
                    notice(call, SocialNotice.FOCUS_REQUEST, call.store.users.get(f.friendUserId), me, me.userId,
                            me.displayName() + " 请求特别关怀您");
                }
                return Envelope.ok(null, "特别关怀申请已发送");
            case "Subscribe":
                if (on && r.allowFocus != 1) throw new ApiError("请先开启特别关怀");
                r.allowDataSubscribe = on ? 1 : 0;
                return Envelope.ok(null, on ? "已订阅" : "已取消订阅");
            case "Health":
                r.allowHealthData = on ? 1 : 0;
                return Envelope.ok(null, "设置成功");
            case "Location":
                r.allowLocationInfo = on ? 1 : 0;
                return Envelope.ok(null, "设置成功");
            default:
                throw new ApiError("参数 OP 无效");
        }
    }

    /** POST User/RoleFocusAccept (token): MessageID. The receiver accepts a special-care request. */
    static JsonObject roleFocusAccept(ApiCall call) {
        User me = call.user();
        SocialNotice n = pendingNotice(call, SocialNotice.FOCUS_REQUEST, me);
        Role r = roleOf(call.store, n.applyUserId, me.userId);
        if (r.allowFocus != 1 || friendRow(call.store, me.userId, n.applyUserId) == null) {
            throw new ApiError("对方已取消特别关怀");
        }
        r.focusAccepted = true;
        n.state = SocialNotice.ACCEPTED;
        n.readed = true;
        return Envelope.ok(null, "已同意特别关怀");
    }

    /** POST User/FamilyUsersList (token): Info [FamilyUserBean]: the friends who accepted the caller's care. */
    static JsonObject familyUsersList(ApiCall call) {
        User me = call.user();
        JsonArray list = new JsonArray();
        for (Role r : call.store.roles) {
            if (!r.userId.equals(me.userId) || r.allowFocus != 1 || !r.focusAccepted) continue;
            Friend f = friendRow(call.store, me.userId, r.objectUserId);
            User u = call.store.users.get(r.objectUserId);
            if (f == null || u == null) continue;
            FriendGroup g = call.store.friendGroups.get(f.groupId);
            JsonObject o = new JsonObject();
            o.addProperty("UserID", Long.parseLong(me.userId));
            o.addProperty("FriendUserID", u.userId);
            o.addProperty("GroupID", f.groupId);
            o.addProperty("GroupName", g == null ? "" : g.groupName);
            o.addProperty("FriendNickName", f.remark.isEmpty() ? u.displayName() : f.remark);
            o.addProperty("FriendHeadImage", AccountApi.headImage(call, u));
            o.addProperty("FriendContactMobile", u.mobile);
            o.add("LastDeviceData", new JsonArray());
            list.add(o);
        }
        return Envelope.ok(list);
    }

    /**
     * A notice in the app's UserMessagesBean form, for the system message list: a pending one
     * offers its accept (IsOption 1) and reject buttons.
     */
    static JsonObject noticeJson(ApiCall call, SocialNotice n) {
        User applicant = call.store.users.get(n.applyUserId);
        String typeName = n.typeId == SocialNotice.FRIEND_REQUEST ? "好友申请"
                : n.typeId == SocialNotice.CLUB_APPLY ? "俱乐部申请" : "特别关怀";
        JsonObject o = new JsonObject();
        o.addProperty("MessageID", n.messageId);
        o.addProperty("TypeID", n.typeId);
        o.addProperty("TypeName", typeName);
        o.addProperty("MessageTitle", typeName);
        o.addProperty("ShowTitle", applicant == null ? typeName : applicant.displayName());
        o.addProperty("ShowIntro", n.intro);
        o.addProperty("ShowIcon", applicant == null ? "" : AccountApi.headImage(call, applicant));
        o.addProperty("ApplyUserID", n.applyUserId);
        o.addProperty("ObjectID", n.objectId);
        o.addProperty("IsOption", n.state == SocialNotice.PENDING ? 1 : n.state == SocialNotice.ACCEPTED ? 2 : 3);
        o.addProperty("OptionText", n.state == SocialNotice.PENDING ? "同意" : n.state == SocialNotice.ACCEPTED ? "已同意" : "已拒绝");
        o.addProperty("RejectText", "拒绝");
        o.addProperty("IsReaded", n.readed ? 1 : 0);
        o.addProperty("AddTime", n.addTime);
        return o;
    }

    /** Makes a notice for `to` from `from`. */
    static SocialNotice notice(ApiCall call, int typeId, User to, User from, String objectId, String intro) {
        SocialNotice n = new SocialNotice();
        n.messageId = String.valueOf(call.store.nextId());
        n.typeId = typeId;
        n.userId = to.userId;
        n.applyUserId = from.userId;
        n.objectId = objectId;
        n.intro = intro;
        n.addTime = Store.now();
        call.store.socialNotices.put(n.messageId, n);
        return n;
    }

    /** The pending notice of this type from `from` to `to` about `objectId` (any when null), or null. */
    static SocialNotice pending(Store store, int typeId, String to, String from, String objectId) {
        for (SocialNotice n : store.socialNotices.values()) {
            if (n.typeId == typeId && n.state == SocialNotice.PENDING && !n.deleted && n.userId.equals(to)
                    && n.applyUserId.equals(from) && (objectId == null || objectId.equals(n.objectId))) return n;
        }
        return null;
    }

    private static SocialNotice pending(Store store, int typeId, String to, String from) {
        return pending(store, typeId, to, from, null);
    }

    /** The caller's pending notice of this type named by MessageID; refused otherwise. */
    static SocialNotice pendingNotice(ApiCall call, int typeId, User me) {
        SocialNotice n = call.store.socialNotices.get(call.require("MessageID"));
        if (n == null || n.deleted || n.typeId != typeId || !n.userId.equals(me.userId)) throw new ApiError("消息不存在");
        if (n.state != SocialNotice.PENDING) throw new ApiError("该消息已处理");
        return n;
    }

    /** The user with this UserID; refused when there is none. */
    static User userOf(ApiCall call, String userId) {
        User u = call.store.users.get(userId);
        if (u == null) throw new ApiError("用户不存在");
        return u;
    }

    /** userId's row for friendUserId, or null when they are not friends. */
    static Friend friendRow(Store store, String userId, String friendUserId) {
        for (Friend f : store.friends) {
            if (f.userId.equals(userId) && f.friendUserId.equals(friendUserId)) return f;
        }
        return null;
    }

    private static Friend requireFriend(ApiCall call, User me, String friendUserId) {
        Friend f = friendRow(call.store, me.userId, friendUserId);
        if (f == null) throw new ApiError("对方不是您的好友");
        return f;
    }

    /** What userId set for objectUserId, made (all off) on first use. */
    static Role roleOf(Store store, String userId, String objectUserId) {
        for (Role r : store.roles) {
            if (r.userId.equals(userId) && r.objectUserId.equals(objectUserId)) return r;
        }
        Role r = new Role();
        r.roleId = (int) store.nextId();
        r.userId = userId;
        r.objectUserId = objectUserId;
        store.roles.add(r);
        return r;
    }

    private static FriendGroup ownGroup(ApiCall call, User me, long groupId) {
        FriendGroup g = call.store.friendGroups.get(groupId);
        if (g == null || !g.userId.equals(me.userId)) throw new ApiError("分组不存在");
        return g;
    }

    private static void checkGroupName(ApiCall call, User me, String name, long exceptGroupId) {
        for (FriendGroup g : call.store.friendGroups.values()) {
            if (g.userId.equals(me.userId) && g.groupId != exceptGroupId && g.groupName.equals(name)) {
                throw new ApiError("分组名称已存在");
            }
        }
    }

    private static boolean contains(String text, String key) {
        return text != null && !text.isEmpty() && text.toLowerCase().contains(key.toLowerCase());
    }
}

package com.zendebex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's HTTP API: the Company/... endpoints of the enterprise portal
 * (the company, its units and sub accounts, its staff and administrators, the people it looks
 * after and their services) and of the watches (their people's positions on the map, fences,
 * remote instructions, device info, alarm thresholds). A position is a reading with a Location
 * "lat,lng" (what a watch uploads); its readingId is the MonentID of the monitoring endpoints.
 */
final class CompanyApi {
    static final String ROLE_USER = "10";
    static final String ROLE_ADMIN = "40";
    static final String ROLE_UNIT_ADMIN = "42";
    static final String ROLE_COMPANY = "50";
    static final String ROLE_UNIT = "52";

    private CompanyApi() {
    }

    static void register(HttpApi api) {
        api.route("Company/Info", CompanyApi::info);
        api.route("Company/EditInfo", CompanyApi::editInfo);
        api.route("Company/OrgList", CompanyApi::orgList);
        api.route("Company/AccountCreate", CompanyApi::accountCreate);
        api.route("Company/SubAccountRemove", CompanyApi::subAccountRemove);
        api.route("Company/UserFind", CompanyApi::userFind);
        api.route("Company/CompanyMemberFind", CompanyApi::memberFind);
        api.route("Company/EmployeeInvite", CompanyApi::employeeInvite);
        api.route("Company/EmployeeRemove", CompanyApi::employeeRemove);
        api.route("Company/CompanyServiceList", CompanyApi::serviceList);
        api.route("Company/CompanyServiceApply", CompanyApi::serviceApply);
        api.route("Company/MonentSubOrg", CompanyApi::monentSubOrg);
        api.route("Company/MonentSubOrgOutRange", CompanyApi::monentSubOrgOutRange);
        api.route("Company/InstructLocationLog", CompanyApi::instructLocationLog);
        api.route("Company/InstructSend", CompanyApi::instructSend);
        api.route("Company/InstructLocationUpdate", CompanyApi::instructLocationUpdate);
        api.route("Company/InstructRemove", CompanyApi::instructRemove);
        api.route("Company/CancelFenceWarning", CompanyApi::cancelFenceWarning);
        api.route("Company/DeviceInfo", CompanyApi::deviceInfo);
        api.route("Company/DeviceMobileUpdate", CompanyApi::deviceMobileUpdate);
        api.route("Company/ThresholdSetting", CompanyApi::thresholdSetting);
    }

    /** POST Company/Info (token): the caller's company, Info CompanyInfoBean. */
    static JsonObject info(ApiCall call) {
        Company c = companyOf(call, call.user());
        JsonObject o = new JsonObject();
        o.addProperty("CompanyID", c.companyId);
        o.addProperty("CompanyName", c.name);
        o.addProperty("CompanyIntro", c.intro);
        o.addProperty("ContactTel", c.contactTel);
        o.addProperty("ContactAddress", c.contactAddress);
        o.addProperty("GroupID", c.clubId);
        User owner = call.store.users.get(c.userId);
        o.addProperty("FaceImageUrl", owner == null ? "" : AccountApi.headImage(call, owner));
        o.addProperty("ServicePeopleCount", String.valueOf(count(c.root.allMembers(), ROLE_USER)));
        return Envelope.ok(o);
    }

    /** POST Company/EditInfo (token): Type ObjectID Content; 1 renames a unit, 3 sets the introduction. */
    static JsonObject editInfo(ApiCall call) {
        User user = call.user();
        int type = call.intParam("Type", 0);
        if (type == 1) {
            CompanyOrg managed = managedOrg(call, user);
            CompanyOrg org = managed == null ? null : call.store.companyOf(user.userId).org(call.require("ObjectID"));
            if (org == null || !org.within(managed)) throw new ApiError("单位不存在");
            org.name = call.require("Content");
            return Envelope.ok(null, "修改成功");
        }
        if (type == 3) {
            Company c = companyOf(call, user);
            if (!c.userId.equals(user.userId)) throw new ApiError("只有企业账号可以修改企业资料");
            String content = call.param("Content");
            c.intro = content == null ? "" : content;
            return Envelope.ok(null, "修改成功");
        }
        throw new ApiError("不支持的修改类型");
    }

    /** POST Company/OrgList (token): the tree of the unit the caller manages, Info [CompanyOrgBean]. */
    static JsonObject orgList(ApiCall call) {
        User user = call.user();
        CompanyOrg org = requireManagedOrg(call, user);
        Company c = call.store.companyOf(user.userId);
        JsonArray list = new JsonArray();
        list.add(orgJson(call, c, org, org, user));
        return Envelope.ok(list);
    }

    /** POST Company/AccountCreate (token): Account Name Password; a new unit with its own login. */
    static JsonObject accountCreate(ApiCall call) {
        User user = call.user();
        CompanyOrg managed = requireManagedOrg(call, user);
        String account = call.require("Account");
        String name = call.require("Name");
        if (call.store.userByAccount(account) != null) throw new ApiError("该账号已存在");
        String password = call.password("Password");
        if (password.length() < 6) throw new ApiError("密码需要6位或以上长度");
        User unitUser = new User();
        unitUser.userId = String.valueOf(call.store.nextId());
        unitUser.publicUserId = "H" + unitUser.userId;
        unitUser.account = account;
        unitUser.mobile = account.matches("1\\d{10}") ? account : "";
        unitUser.password = password;
        unitUser.userType = Integer.parseInt(ROLE_UNIT);
        unitUser.nickName = name;
        unitUser.trueName = name;
        unitUser.addTime = Store.now();
        unitUser.updateTime = unitUser.addTime;
        call.store.users.put(unitUser.userId, unitUser);
        Company c = call.store.companyOf(user.userId);
        CompanyOrg org = managed.addSub(String.valueOf(call.store.nextId()), name, unitUser.userId);
        c.addMember(org, unitUser.userId, ROLE_UNIT);
        return Envelope.ok(null, "新增成功");
    }

    /** POST Company/SubAccountRemove (token): OrgID; the unit and those below it leave the company. */
    static JsonObject subAccountRemove(ApiCall call) {
        User user = call.user();
        CompanyOrg managed = requireManagedOrg(call, user);
        Company c = call.store.companyOf(user.userId);
        CompanyOrg org = c.org(call.require("OrgID"));
        if (org == null || !org.within(managed)) throw new ApiError("单位不存在");
        if (org == managed) throw new ApiError("不能删除自己的单位");
        for (CompanyMember m : org.allMembers()) c.employeeUserIds.remove(m.userId);
        org.parent.subs.remove(org);
        return Envelope.ok(null, "删除成功");
    }

    /** POST Company/UserFind (token): Name, a user by mobile, account or name; Info CompanyUserFindBean. */
    static JsonObject userFind(ApiCall call) {
        User caller = call.user();
        String key = call.require("Name");
        User found = null;
        for (User u : call.store.users.values()) {
            if (key.equals(u.mobile) || key.equals(u.account) || key.equals(u.publicUserId)) {
                found = u;
                break;
            }
        }
        if (found == null) {
            for (User u : call.store.users.values()) {
                if (key.equals(u.trueName) || key.equals(u.nickName)) {
                    found = u;
                    break;
                }
            }
        }
        if (found == null) throw new ApiError("未找到该用户");
        JsonObject o = new JsonObject();
        o.addProperty("UserID", found.userId);
        o.addProperty("PublicUserID", found.publicUserId);
        o.addProperty("UserType", String.valueOf(found.userType));
        o.addProperty("NickName", found.nickName);
        o.addProperty("TrueName", found.trueName);
        o.addProperty("HeadImage", AccountApi.headImage(call, found));
        o.addProperty("ContactMobile", found.mobile);
        o.addProperty("Sex", found.sex);
        o.addProperty("Birthday", found.birthday);
        o.addProperty("BodyHeight", found.bodyHeight);
        o.addProperty("BodyWeight", found.bodyWeight);
        o.addProperty("ContactAddress", found.contactAddress);
        o.addProperty("PersonIntro", found.personIntro);
        o.addProperty("ActiveTime", found.updateTime);
        boolean friend = false;
        for (Friend f : call.store.friendsOf(caller.userId)) {
            if (f.friendUserId.equals(found.userId)) friend = true;
        }
        o.addProperty("FriendState", friend ? 1 : 0);
        JsonArray devices = new JsonArray();
        for (BoundDevice d : call.store.boundDevices.values()) {
            if (!found.userId.equals(d.userId)) continue;
            JsonObject device = new JsonObject();
            device.addProperty("DeviceID", d.deviceId);
            device.addProperty("DeviceName", d.deviceName);
            device.addProperty("DeviceImageUrl", call.url("images/head/default.jpg"));
            device.addProperty("RelationID", d.bindingId);
            devices.add(device);
        }
        o.add("Devices", devices);
        return Envelope.ok(o);
    }

    /** POST Company/CompanyMemberFind (token): Name, a colleague by name or mobile; Info EmployeeBean. */
    static JsonObject memberFind(ApiCall call) {
        User caller = call.user();
        Company c = companyOf(call, caller);
        String key = call.require("Name");
        for (CompanyMember m : c.root.allMembers()) {
            User u = call.store.users.get(m.userId);
            if (u == null || ROLE_USER.equals(m.roleId)) continue;
            if (key.equals(u.mobile) || key.equals(u.account) || contains(u.trueName, key)
                    || contains(u.nickName, key) || contains(m.contactName, key)) {
                JsonObject o = new JsonObject();
                o.addProperty("UserID", u.userId);
                o.addProperty("EmployeeID", Long.parseLong(u.userId));
                o.addProperty("UserName", u.displayName());
                o.addProperty("HeadImage", AccountApi.headImage(call, u));
                o.addProperty("ContactName", m.contactName.isEmpty() ? u.displayName() : m.contactName);
                o.addProperty("ContactTel", u.mobile);
                o.addProperty("ContactLabel", m.contactLabel);
                o.addProperty("ContactAddress", u.contactAddress);
                o.addProperty("CompanyID", Long.parseLong(c.companyId));
                o.addProperty("CompanyName", c.name);
                o.addProperty("JobName", roleName(m.roleId));
                return Envelope.ok(o);
            }
        }
        throw new ApiError("未找到该成员");
    }

    /**
     * POST Company/EmployeeInvite (token): Type [ObjectUserID] [ThirdUserID] [RelationID] [Label]
     * [Name]. Type 40 takes ThirdUserID into the caller's unit as a looked-after person (with
     * ObjectUserID as guardian, the device relation, label and name), or changes those of one
     * already there; 21 makes the colleague ObjectUserID a unit administrator; 22 takes the user
     * ObjectUserID into the caller's unit as an administrator.
     */
    static JsonObject employeeInvite(ApiCall call) {
        User caller = call.user();
        CompanyOrg managed = requireManagedOrg(call, caller);
        Company c = call.store.companyOf(caller.userId);
        int type = call.intParam("Type", 0);
        if (type == 40) {
            User person = existingUser(call, call.require("ThirdUserID"));
            String guardianId = call.param("ObjectUserID");
            if (guardianId != null && !guardianId.isEmpty()) existingUser(call, guardianId);
            String relationId = call.param("RelationID");
            if (relationId != null && !relationId.isEmpty()) {
                BoundDevice d = call.store.boundDevices.get(relationId);
                if (d == null || !person.userId.equals(d.userId)) throw new ApiError("设备不属于该用户");
            }
            CompanyMember m = c.member(person.userId);
            boolean known = m != null;
            if (known && (!ROLE_USER.equals(m.roleId) || !c.orgOf(person.userId).within(managed))) {
                throw new ApiError("该用户已是企业成员");
            }
            Company other = call.store.companyOf(person.userId);
            if (!known && other != null) throw new ApiError("该用户已属于其他企业");
            if (!known) m = c.addMember(managed, person.userId, ROLE_USER);
            if (guardianId != null) m.guardianUserId = guardianId;
            if (relationId != null) m.relationId = relationId;
            m.contactLabel = nullToEmpty(call.param("Label"));
            m.contactName = nullToEmpty(call.param("Name"));
            return Envelope.ok(null, known ? "用户信息已保存" : "已将" + (m.contactName.isEmpty() ? person.displayName() : m.contactName) + "加入企业");
        }
        User object = existingUser(call, call.require("ObjectUserID"));
        if (object.userId.equals(caller.userId)) throw new ApiError("不能对自己操作");
        if (type == 21) {
            CompanyMember m = c.member(object.userId);
            if (m == null || !c.orgOf(object.userId).within(managed)) throw new ApiError("该用户不是本单位成员");
            if (ROLE_COMPANY.equals(m.roleId) || ROLE_UNIT.equals(m.roleId) || ROLE_USER.equals(m.roleId)) {
                throw new ApiError("该成员不能设为管理员");
            }
            m.roleId = ROLE_UNIT_ADMIN;
            return Envelope.ok(null, "已设为管理员");
        }
        if (type == 22) {
            Company other = call.store.companyOf(object.userId);
            if (other == c) throw new ApiError("该用户已是企业成员");
            if (other != null) throw new ApiError("该用户已属于其他企业");
            c.addMember(managed, object.userId, ROLE_ADMIN);
            return Envelope.ok(null, "邀请成功");
        }
        throw new ApiError("不支持的类型");
    }

    /** POST Company/EmployeeRemove (token): ObjectUserID leaves the company. */
    static JsonObject employeeRemove(ApiCall call) {
        User caller = call.user();
        CompanyOrg managed = requireManagedOrg(call, caller);
        Company c = call.store.companyOf(caller.userId);
        String id = call.require("ObjectUserID");
        CompanyMember m = c.member(id);
        if (m == null || !c.orgOf(id).within(managed)) throw new ApiError("该用户不是本单位成员");
        if (ROLE_COMPANY.equals(m.roleId) || ROLE_UNIT.equals(m.roleId) || id.equals(caller.userId)) {
            throw new ApiError("不能移除单位账号");
        }
        c.removeMember(id);
        return Envelope.ok(null, "移除成功");
    }

    /** POST Company/CompanyServiceList (token): CompanyID Page Size, Info [ServiceListBean]. */
    static JsonObject serviceList(ApiCall call) {
        call.user();
        Company c = call.store.companies.get(call.require("CompanyID"));
        if (c == null) throw new ApiError("企业不存在");
        List<CompanyService> services = new ArrayList<>(c.services);
        services.sort(Comparator.comparingInt(s -> s.sortBy));
        JsonArray list = new JsonArray();
        for (CompanyService s : page(services, call.intParam("Page", 1), call.intParam("Size", 10))) {
            JsonObject o = new JsonObject();
            o.addProperty("ServiceID", s.serviceId);
            o.addProperty("ServiceName", s.name);
            o.addProperty("ServiceContent", s.content);
            o.addProperty("FeeMoney", s.feeMoney);
            o.addProperty("IconImageUrl", s.iconImageUrl);
            o.addProperty("SortBy", s.sortBy);
            list.add(o);
        }
        return Envelope.ok(list);
    }

    /** POST Company/CompanyServiceApply (token): ObjectUserID CompanyID ServiceID (ids joined by commas). */
    static JsonObject serviceApply(ApiCall call) {
        User caller = call.user();
        Company c = call.store.companies.get(call.require("CompanyID"));
        if (c == null || c != call.store.companyOf(caller.userId)) throw new ApiError("企业不存在");
        String userId = call.require("ObjectUserID");
        if (c.member(userId) == null) throw new ApiError("该用户不是本企业成员");
        List<CompanyService> chosen = new ArrayList<>();
        for (String id : call.require("ServiceID").split(",")) {
            CompanyService found = null;
            for (CompanyService s : c.services) {
                if (s.serviceId.equals(id.trim())) found = s;
            }
            if (found == null) throw new ApiError("服务不存在");
            chosen.add(found);
        }
        for (CompanyService s : chosen) s.appliedUserIds.add(userId);
        return Envelope.ok(null, "服务已提交，等待用户确认");
    }

    /** POST Company/MonentSubOrg (token): OrgID, Info [MonentEmployeeBean] of the people it looks after. */
    static JsonObject monentSubOrg(ApiCall call) {
        User caller = call.user();
        CompanyOrg org = orgInCompany(call, caller, call.require("OrgID"));
        JsonArray list = new JsonArray();
        for (CompanyMember m : org.allMembers()) {
            if (ROLE_USER.equals(m.roleId)) list.add(monentJson(call, m.userId, latest(call.store, m.userId)));
        }
        return Envelope.ok(list);
    }

    /**
     * POST Company/MonentSubOrgOutRange (token): OrgID UserState Page Size; the looked-after
     * people of the unit outside their fence (UserState 0) or inside it (1), a page of them.
     */
    static JsonObject monentSubOrgOutRange(ApiCall call) {
        User caller = call.user();
        CompanyOrg org = orgInCompany(call, caller, call.require("OrgID"));
        boolean outside = call.intParam("UserState", 0) == 0;
        List<CompanyMember> chosen = new ArrayList<>();
        for (CompanyMember m : org.allMembers()) {
            if (ROLE_USER.equals(m.roleId) && outOfFence(call.store, m.userId) == outside) chosen.add(m);
        }
        JsonArray list = new JsonArray();
        for (CompanyMember m : page(chosen, call.intParam("Page", 1), call.intParam("Size", 10))) {
            list.add(monentJson(call, m.userId, latest(call.store, m.userId)));
        }
        return Envelope.ok(list);
    }

    /** POST Company/InstructLocationLog (token): UserID; the fences of that user, or of the caller's company when empty. */
    static JsonObject instructLocationLog(ApiCall call) {
        User caller = call.user();
        String id = call.param("UserID");
        Company c = call.store.companyOf(caller.userId);
        boolean ofCompany = (id == null || id.isEmpty()) && c != null && managedOrg(call, caller) != null;
        String userId = id == null || id.isEmpty() ? caller.userId : watchUser(call, id).userId;
        JsonArray list = new JsonArray();
        for (WatchFence f : call.store.fences.values()) {
            if (ofCompany ? c.companyId.equals(f.companyId) : f.userIds.contains(userId)) list.add(fenceJson(f));
        }
        return Envelope.ok(list);
    }

    /**
     * POST Company/InstructSend (token): [UserID] (several joined by commas; the caller when
     * absent) InstructShort InstructData. 1 location upload mode, 2 SOS numbers
     * "name|mobile,name|mobile,name|mobile", 3 call barring 1/0, 4 an alarm "name|HHmm|weekdays",
     * 5 reset, 6 a fence "name|range|lat,lng|address|start|end|", 7 whitelist "name|mobile,...",
     * 8 automatic measuring "on|hours".
     */
    static JsonObject instructSend(ApiCall call) {
        User caller = call.user();
        String ids = call.param("UserID");
        List<User> targets = new ArrayList<>();
        for (String id : (ids == null || ids.isEmpty() ? caller.userId : ids).split(",")) {
            targets.add(watchUser(call, id.trim()));
        }
        int type = call.intParam("InstructShort", 0);
        String data = nullToEmpty(call.param("InstructData"));
        if (type == 6) {
            String[] p = data.split("\\|", -1);
            if (p.length < 6) throw new ApiError("电子围栏数据不完整");
            WatchFence f = new WatchFence();
            f.historyId = String.valueOf(call.store.nextId());
            Company c = call.store.companyOf(caller.userId);
            if (c != null && managedOrg(call, caller) != null) f.companyId = c.companyId;
            for (User u : targets) f.userIds.add(u.userId);
            setFence(f, p[0], p[3], p[2], p[1], p[4], p[5]);
            f.addTime = Store.now();
            f.updateTime = f.addTime;
            call.store.fences.put(f.historyId, f);
            return Envelope.ok(null, "电子围栏已发送");
        }
        for (User u : targets) {
            WatchSettings w = call.store.watchOf(u.userId);
            switch (type) {
                case 1:
                    int mode = number(data);
                    if (mode < 1 || mode > 3) throw new ApiError("定位上报模式无效");
                    w.locationMode = mode;
                    break;
                case 2:
                    w.sos.clear();
                    w.sosHistoryId = String.valueOf(call.store.nextId());
                    boolean any = false;
                    for (String item : data.split(",", -1)) {
                        WatchContact contact = contact(item, w.sosHistoryId);
                        any |= !contact.mobile.isEmpty();
                        w.sos.add(contact);
                    }
                    if (!any) {
                        w.sos.clear();
                        w.sosHistoryId = null;
                    }
                    break;
                case 3:
                    int barring = number(data);
                    if (barring != 0 && barring != 1) throw new ApiError("呼叫限制设置无效");
                    w.callBarring = barring;
                    break;
                case 4:
                    String[] a = data.split("\\|", -1);
                    if (a.length < 3 || a[0].isEmpty() || !a[1].matches("\\d{4}")) throw new ApiError("闹钟数据无效");
                    WatchAlarm alarm = new WatchAlarm();
                    alarm.historyId = String.valueOf(call.store.nextId());
                    alarm.name = a[0];
                    alarm.time = a[1];
                    alarm.week = a[2];
                    w.alarms.add(alarm);
                    break;
                case 5:
                    w.resets++;
                    break;
                case 7:
                    w.whitelist.clear();
                    w.whitelistHistoryId = String.valueOf(call.store.nextId());
                    for (String item : data.split(",", -1)) {
                        WatchContact contact = contact(item, w.whitelistHistoryId);
                        if (!contact.mobile.isEmpty()) w.whitelist.add(contact);
                    }
                    if (w.whitelist.isEmpty()) w.whitelistHistoryId = null;
                    break;
                case 8:
                    String[] b = data.split("\\|", -1);
                    if (b.length < 2) throw new ApiError("自动测量设置无效");
                    w.autoMeasure = number(b[0]) == 1 ? 1 : 0;
                    w.autoHours = number(b[1]);
                    break;
                default:
                    throw new ApiError("不支持的指令");
            }
        }
        return Envelope.ok(null, "指令发送成功");
    }

    /** POST Company/InstructLocationUpdate (token): HistoryID Name Address XY SafeRange Start End. */
    static JsonObject instructLocationUpdate(ApiCall call) {
        User caller = call.user();
        WatchFence f = call.store.fences.get(call.require("HistoryID"));
        if (f == null || !mayChangeFence(call, caller, f)) throw new ApiError("电子围栏不存在");
        setFence(f, call.require("Name"), nullToEmpty(call.param("Address")), call.require("XY"),
                call.require("SafeRange"), nullToEmpty(call.param("Start")), nullToEmpty(call.param("End")));
        f.updateTime = Store.now();
        return Envelope.ok(null, "电子围栏已修改");
    }

    /** POST Company/InstructRemove (token): HistoryID of a fence, the SOS numbers, the whitelist, an alarm or the automatic measuring. */
    static JsonObject instructRemove(ApiCall call) {
        User caller = call.user();
        String id = call.require("HistoryID");
        WatchFence f = call.store.fences.get(id);
        if (f != null && mayChangeFence(call, caller, f)) {
            call.store.fences.remove(id);
            return Envelope.ok(null, "删除成功");
        }
        for (WatchSettings w : call.store.watchSettings.values()) {
            if (!mayUseWatch(call, caller, w.userId)) continue;
            if (id.equals(w.sosHistoryId)) {
                w.sos.clear();
                w.sosHistoryId = null;
                return Envelope.ok(null, "删除成功");
            }
            if (id.equals(w.whitelistHistoryId)) {
                w.whitelist.clear();
                w.whitelistHistoryId = null;
                return Envelope.ok(null, "删除成功");
            }
            if (id.equals(w.autoHistoryId)) {
                w.autoMeasure = 0;
                w.autoHours = 0;
                return Envelope.ok(null, "删除成功");
            }
            for (WatchAlarm a : w.alarms) {
                if (id.equals(a.historyId)) {
                    w.alarms.remove(a);
                    return Envelope.ok(null, "删除成功");
                }
            }
        }
        throw new ApiError("记录不存在");
    }

    /** POST Company/CancelFenceWarning (token): MonentID (a position); it no longer raises a fence alarm. */
    static JsonObject cancelFenceWarning(ApiCall call) {
        User caller = call.user();
        String id = call.require("MonentID");
        for (Reading r : call.store.readings) {
            if (String.valueOf(r.readingId).equals(id) && r.values.containsKey("Location") && mayUseWatch(call, caller, r.userId)) {
                call.store.fenceWarningsOff.add(r.readingId);
                return Envelope.ok(null, "已关闭电子围栏警报");
            }
        }
        throw new ApiError("定位记录不存在");
    }

    /** POST Company/DeviceInfo (token): UserID; the user's watch and what its instructions set, Info CompanyDeviceInfo. */
    static JsonObject deviceInfo(ApiCall call) {
        User target = watchUser(call, call.require("UserID"));
        BoundDevice device = deviceOf(call.store, target.userId);
        if (device == null) throw new ApiError("该用户未绑定设备");
        WatchSettings w = call.store.watchOf(target.userId);
        JsonObject o = new JsonObject();
        o.addProperty("DeviceIMEI", device.imei);
        o.addProperty("DeviceName", device.deviceName);
        o.addProperty("DeviceMobile", w.deviceMobile);
        o.addProperty("DeviceVersion", "");
        o.addProperty("LocationUpdateMode", w.locationMode);
        o.addProperty("CallBarring", w.callBarring);
        o.add("SOSContacts", contactsJson(w.sos));
        o.add("ContactBooks", contactsJson(w.whitelist));
        JsonArray alarms = new JsonArray();
        for (int i = 0; i < w.alarms.size(); i++) {
            WatchAlarm a = w.alarms.get(i);
            JsonObject alarm = new JsonObject();
            alarm.addProperty("HistoryID", a.historyId);
            alarm.addProperty("Name", a.name);
            alarm.addProperty("Time", a.time);
            alarm.addProperty("Week", a.week);
            alarm.addProperty("Index", i + 1);
            alarms.add(alarm);
        }
        o.add("Alarms", alarms);
        JsonObject auto = new JsonObject();
        auto.addProperty("HistoryID", w.autoHistoryId);
        auto.addProperty("IsBPH", w.autoMeasure);
        auto.addProperty("BPHours", w.autoHours);
        o.add("AutoBPH", auto);
        Map<Integer, String> t = call.store.thresholds.get(target.userId);
        JsonObject threshold = new JsonObject();
        threshold.addProperty("HBHight", t == null ? null : t.get(22));
        threshold.addProperty("HBLow", t == null ? null : t.get(21));
        threshold.addProperty("BSHigh", t == null ? null : t.get(32));
        threshold.addProperty("BSLow", t == null ? null : t.get(31));
        threshold.addProperty("BPHigh", t == null ? null : t.get(16));
        threshold.addProperty("BPLow", t == null ? null : t.get(15));
        o.add("Threshold", threshold);
        o.addProperty("UpdateTime", Store.now());
        return Envelope.ok(o);
    }

    /** POST Company/DeviceMobileUpdate (token): DeviceIMEI DeviceMobile, the watch's SIM number. */
    static JsonObject deviceMobileUpdate(ApiCall call) {
        User caller = call.user();
        String imei = call.require("DeviceIMEI");
        String mobile = call.require("DeviceMobile");
        if (!mobile.matches("\\d{5,15}")) throw new ApiError("请输入正确的号码");
        for (BoundDevice d : call.store.boundDevices.values()) {
            if (imei.equals(d.imei) && mayUseWatch(call, caller, d.userId)) {
                call.store.watchOf(d.userId).deviceMobile = mobile;
                return Envelope.ok(null, "设备号码已修改");
            }
        }
        throw new ApiError("设备不存在");
    }

    /**
     * POST Company/ThresholdSetting (token): Type Value, one of the caller's health alarm
     * limits: 22/21 heart rate high/low, 32/31 glucose high/low, 16/15 and 12/11 the two blood
     * pressure rows' high/low.
     */
    static JsonObject thresholdSetting(ApiCall call) {
        User user = call.user();
        int type = call.intParam("Type", 0);
        if (type != 11 && type != 12 && type != 15 && type != 16 && type != 21 && type != 22 && type != 31 && type != 32) {
            throw new ApiError("不支持的阈值类型");
        }
        String value = call.require("Value");
        try {
            Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new ApiError("阈值不是数字");
        }
        Map<Integer, String> t = call.store.thresholds.get(user.userId);
        if (t == null) {
            t = new LinkedHashMap<>();
            call.store.thresholds.put(user.userId, t);
        }
        t.put(type, value);
        return Envelope.ok(null, "设置成功");
    }

    // ---- helpers

    /** The caller's company; refused for users outside any company. */
    private static Company companyOf(ApiCall call, User user) {
        Company c = call.store.companyOf(user.userId);
        if (c == null) throw new ApiError("您还没有加入企业");
        return c;
    }

    /** The unit the user manages: the company's root for its account, a unit for the unit's account or its administrators; else null. */
    static CompanyOrg managedOrg(ApiCall call, User user) {
        Company c = call.store.companyOf(user.userId);
        if (c == null) return null;
        if (c.userId.equals(user.userId)) return c.root;
        CompanyMember m = c.member(user.userId);
        if (m == null || ROLE_USER.equals(m.roleId)) return null;
        return c.orgOf(user.userId);
    }

    private static CompanyOrg requireManagedOrg(ApiCall call, User user) {
        CompanyOrg org = managedOrg(call, user);
        if (org == null) throw new ApiError("无企业管理权限");
        return org;
    }

    private static CompanyOrg orgInCompany(ApiCall call, User caller, String orgId) {
        CompanyOrg managed = requireManagedOrg(call, caller);
        CompanyOrg org = call.store.companyOf(caller.userId).org(orgId);
        if (org == null || !org.within(managed)) throw new ApiError("单位不存在");
        return org;
    }

    private static User existingUser(ApiCall call, String userId) {
        User u = call.store.users.get(userId);
        if (u == null) throw new ApiError("用户不存在");
        return u;
    }

    /** A user whose watch the caller may use: the caller, a friend (family), or someone of the unit the caller manages. */
    private static User watchUser(ApiCall call, String userId) {
        User caller = call.user();
        User target = existingUser(call, userId);
        if (!mayUseWatch(call, caller, target.userId)) throw new ApiError("无权查看该用户的设备");
        return target;
    }

    private static boolean mayUseWatch(ApiCall call, User caller, String userId) {
        if (caller.userId.equals(userId)) return true;
        for (Friend f : call.store.friendsOf(caller.userId)) {
            if (f.friendUserId.equals(userId)) return true;
        }
        CompanyOrg managed = managedOrg(call, caller);
        if (managed == null) return false;
        CompanyOrg org = call.store.companyOf(caller.userId).orgOf(userId);
        return org != null && org.within(managed);
    }

    private static boolean mayChangeFence(ApiCall call, User caller, WatchFence f) {
        for (String userId : f.userIds) {
            if (!mayUseWatch(call, caller, userId)) return false;
        }
        return true;
    }

    private static void setFence(WatchFence f, String name, String address, String xy, String range,
                                 String start, String end) {
        String[] ll = xy.split(",");
        try {
            f.latitude = Double.parseDouble(ll[0].trim());
            f.longitude = Double.parseDouble(ll[1].trim());
            f.safeRange = Double.parseDouble(range.trim());
        } catch (RuntimeException e) {
            throw new ApiError("电子围栏位置或范围无效");
        }
        if (name.isEmpty()) throw new ApiError("请输入电子围栏名称");
        f.name = name;
        f.address = address;
        f.startTime = start;
        f.endTime = end;
    }

    /** The user's newest position: the last reading (of a watch) with a Location "lat,lng", or null. */
    private static Reading latest(Store store, String userId) {
        Reading last = null;
        for (Reading r : store.readings) {
            if (userId.equals(r.userId) && r.values.containsKey("Location") && latLng(r) != null
                    && (last == null || r.measureTime.compareTo(last.measureTime) >= 0)) last = r;
        }
        return last;
    }

    private static double[] latLng(Reading r) {
        String[] p = r.values.get("Location").split(",");
        try {
            return p.length == 2 ? new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The user's newest fence (the one the app shows), or null. */
    private static WatchFence fenceOf(Store store, String userId) {
        WatchFence last = null;
        for (WatchFence f : store.fences.values()) {
            if (f.userIds.contains(userId) && (last == null || f.updateTime.compareTo(last.updateTime) >= 0)) last = f;
        }
        return last;
    }

    /** Whether the user's last position lies outside their fence and its alarm was not turned off. */
    private static boolean outOfFence(Store store, String userId) {
        Reading l = latest(store, userId);
        WatchFence f = fenceOf(store, userId);
        return l != null && f != null && !store.fenceWarningsOff.contains(l.readingId) && !f.contains(latLng(l)[0], latLng(l)[1]);
    }

    private static BoundDevice deviceOf(Store store, String userId) {
        BoundDevice found = null;
        for (BoundDevice d : store.boundDevices.values()) {
            if (userId.equals(d.userId) && (found == null || d.mainUser)) found = d;
        }
        return found;
    }

    private static Reading latestReading(Store store, String userId, String key) {
        Reading last = null;
        for (Reading r : store.readings) {
            if (userId.equals(r.userId) && r.values.containsKey(key)) last = r;
        }
        return last;
    }

    private static int readingValue(Store store, String userId, String key) {
        Reading r = latestReading(store, userId, key);
        if (r == null) return 0;
        try {
            return (int) Double.parseDouble(r.values.get(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject monentJson(ApiCall call, String userId, Reading l) {
        Store store = call.store;
        User u = store.users.get(userId);
        Company c = store.companyOf(userId);
        CompanyMember m = c == null ? null : c.member(userId);
        JsonObject o = new JsonObject();
        o.addProperty("UserID", userId);
        o.addProperty("ContactName", m != null && !m.contactName.isEmpty() ? m.contactName : u.displayName());
        o.addProperty("HeadImage", AccountApi.headImage(call, u));
        o.addProperty("OrgID", c == null ? "" : c.orgOf(userId).orgId);
        BoundDevice d = deviceOf(store, userId);
        o.addProperty("ClientIMEI", d == null ? "" : d.imei);
        o.addProperty("IsOnline", l != null ? 1 : 0);
        o.addProperty("MonentID", l == null ? "" : String.valueOf(l.readingId));
        o.addProperty("Location", l == null ? "" : l.values.get("Location"));
        o.addProperty("LocationTime", l == null ? "" : l.measureTime);
        o.addProperty("MonitorTime", l == null ? "" : l.measureTime);
        WatchFence f = fenceOf(store, userId);
        o.addProperty("SetLocation", f == null ? "" : f.latitude + "," + f.longitude);
        o.addProperty("SetRange", f == null ? 0 : (int) f.safeRange);
        o.addProperty("MonitorRange", f == null ? "" : f.name);
        o.addProperty("MonitorState", outOfFence(store, userId) ? 1 : 0);
        o.addProperty("Heartbeat", readingValue(store, userId, "Heartbeat"));
        o.addProperty("Systolic", readingValue(store, userId, "Systolic"));
        o.addProperty("Diastolic", readingValue(store, userId, "Diastolic"));
        o.addProperty("Steps", readingValue(store, userId, "Steps"));
        Reading bp = latestReading(store, userId, "Systolic");
        o.addProperty("BPTime", bp == null ? "" : bp.measureTime);
        return o;
    }

    private static JsonObject orgJson(ApiCall call, Company c, CompanyOrg org, CompanyOrg managed, User caller) {
        JsonObject o = new JsonObject();
        o.addProperty("OrgID", org.orgId);
        o.addProperty("OrgName", org.name);
        User account = call.store.users.get(org.accountUserId);
        o.addProperty("OrgUserName", account == null ? "" : account.displayName());
        int total = 0;
        int abnormal = 0;
        for (CompanyMember m : org.allMembers()) {
            if (!ROLE_USER.equals(m.roleId)) continue;
            total++;
            if (outOfFence(call.store, m.userId)) abnormal++;
        }
        o.addProperty("PeopleTotal", String.valueOf(total));
        o.addProperty("PeopleNormal", String.valueOf(total - abnormal));
        o.addProperty("PeopleAbnormal", String.valueOf(abnormal));
        JsonArray employees = new JsonArray();
        for (CompanyMember m : org.members) employees.add(employeeJson(call, c, org, m, managed, caller));
        o.add("Employees", employees);
        JsonArray subs = new JsonArray();
        for (CompanyOrg s : org.subs) subs.add(orgJson(call, c, s, managed, caller));
        o.add("Sub", subs);
        return o;
    }

    private static JsonObject employeeJson(ApiCall call, Company c, CompanyOrg org, CompanyMember m,
                                           CompanyOrg managed, User caller) {
        Store store = call.store;
        User u = store.users.get(m.userId);
        JsonObject o = new JsonObject();
        o.addProperty("UserID", m.userId);
        o.addProperty("UserName", u.displayName());
        o.addProperty("TrueName", u.trueName.isEmpty() ? u.displayName() : u.trueName);
        o.addProperty("UserHead", AccountApi.headImage(call, u));
        o.addProperty("Mobile", u.mobile);
        o.addProperty("RoleID", m.roleId);
        o.addProperty("RoleName", roleName(m.roleId));
        o.addProperty("CompanyID", c.companyId);
        o.addProperty("ContactName", m.contactName);
        o.addProperty("ContactLabel", m.contactLabel);
        User guardian = m.guardianUserId.isEmpty() ? null : store.users.get(m.guardianUserId);
        o.addProperty("IsHasGuardian", guardian != null ? 1 : 0);
        o.addProperty("GuardianUserID", guardian == null ? "" : guardian.userId);
        o.addProperty("GuardianUserName", guardian == null ? "" : guardian.displayName());
        o.addProperty("GuardianUserMobile", guardian == null ? "" : guardian.mobile);
        o.addProperty("RelationID", m.relationId);
        BoundDevice d = m.relationId.isEmpty() ? null : store.boundDevices.get(m.relationId);
        o.addProperty("DeviceName", d == null ? "" : d.deviceName);
        boolean manage = org.within(managed) && !m.userId.equals(caller.userId);
        boolean account = ROLE_COMPANY.equals(m.roleId) || ROLE_UNIT.equals(m.roleId);
        o.addProperty("IsSetAdmin", manage ? 1 : 0);
        o.addProperty("IsRemove", manage && !account ? 1 : 0);
        o.addProperty("IsCancelAdmin", manage && ROLE_UNIT_ADMIN.equals(m.roleId) ? 1 : 0);
        o.addProperty("IsEdit", manage && ROLE_USER.equals(m.roleId) ? 1 : 0);
        o.addProperty("Heartbeat", readingValue(store, m.userId, "Heartbeat"));
        o.addProperty("Systolic", readingValue(store, m.userId, "Systolic"));
        o.addProperty("Diastolic", readingValue(store, m.userId, "Diastolic"));
        o.addProperty("TodaySteps", readingValue(store, m.userId, "Steps"));
        Reading bp = latestReading(store, m.userId, "Systolic");
        o.addProperty("MeasureTime", bp == null ? "" : bp.measureTime);
        Reading l = latest(store, m.userId);
        o.addProperty("LastLocation", l == null ? "" : l.values.get("Location"));
        o.addProperty("LocationState", outOfFence(store, m.userId) ? 1 : 0);
        return o;
    }

    private static JsonObject fenceJson(WatchFence f) {
        JsonObject o = new JsonObject();
        o.addProperty("HistoryID", f.historyId);
        o.addProperty("LocationName", f.name);
        o.addProperty("LocationXY", f.latitude + "," + f.longitude);
        o.addProperty("SafeRange", f.safeRange == Math.rint(f.safeRange) ? String.valueOf((long) f.safeRange) : String.valueOf(f.safeRange));
        o.addProperty("LocationAddress", f.address);
        o.addProperty("StartTime", f.startTime);
        o.addProperty("EndTime", f.endTime);
        o.addProperty("AddTime", f.addTime);
        o.addProperty("UpdateTime", f.updateTime);
        return o;
    }

    private static JsonArray contactsJson(List<WatchContact> contacts) {
        JsonArray list = new JsonArray();
        for (WatchContact w : contacts) {
            JsonObject o = new JsonObject();
            o.addProperty("HistoryID", w.historyId);
            o.addProperty("Name", w.name);
            o.addProperty("Mobile", w.mobile);
            list.add(o);
        }
        return list;
    }

    /** "name|mobile"; an empty slot is "|". */
    private static WatchContact contact(String item, String historyId) {
        String[] p = item.split("\\|", -1);
        WatchContact c = new WatchContact();
        c.historyId = historyId;
        c.name = p[0].trim();
        c.mobile = p.length > 1 ? p[1].trim() : "";
        if (!c.mobile.isEmpty() && !c.mobile.matches("\\+?\\d{3,15}")) throw new ApiError("号码无效: " + c.mobile);
        return c;
    }

    static String roleName(String roleId) {
        switch (roleId) {
            case ROLE_USER:
                return "用户";
            case ROLE_ADMIN:
                return "管理员";
            case ROLE_UNIT_ADMIN:
                return "单位管理员";
            case ROLE_COMPANY:
                return "企业账号";
            case ROLE_UNIT:
                return "单位账号";
            default:
                return "";
        }
    }

    private static int count(List<CompanyMember> members, String roleId) {
        int n = 0;
        for (CompanyMember m : members) {
            if (roleId.equals(m.roleId)) n++;
        }
        return n;
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        if (size <= 0 || from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            throw new ApiError("指令数据不是数字: " + s);
        }
    }

    private static boolean contains(String s, String key) {
        return s != null && !s.isEmpty() && s.contains(key);
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}

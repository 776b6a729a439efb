package com.zendebex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Part of the stand-in for the app's HTTP API: doctors and their studios. Doctor certification
 * and the dictionaries it picks from, studios (work groups) with their members and invitations,
 * the services studios sell, following a studio's doctor, the order chat's history and the
 * studio picture upload.
 */
final class DoctorApi {
    /** Common/CategoryList types the doctor certification reads. */
    static final int CATEGORY_JOB_TITLE = 15;
    static final int CATEGORY_EDUCATION = 20;
    /** The Upload/CommonUpload type of a studio's picture. */
    static final String UPLOAD_STUDIO_HEAD = "40010071";

    private DoctorApi() {
    }

    static void register(HttpApi api) {
        seed(api.store);

        api.route("Common/CategoryList", DoctorApi::categoryList);
        api.route("User/DoctorTechList", DoctorApi::doctorTechList);
        api.route("User/DoctorAuthAdd", DoctorApi::doctorAuthAdd);
        api.route("User/DoctorDetail", DoctorApi::doctorDetail);
        api.route("User/WorkGroupList", DoctorApi::workGroupList);
        api.route("User/DoctorMine", DoctorApi::doctorMine);
        api.route("User/WorkGroupAdd", DoctorApi::workGroupAdd);
        api.route("User/WorkGroupUpdate", DoctorApi::workGroupUpdate);
        api.route("User/WorkGroupApply", DoctorApi::workGroupApply);
        api.route("User/WorkGroupAccept", DoctorApi::workGroupAccept);
        api.route("User/WorkGroupEmployeeRemove", DoctorApi::workGroupEmployeeRemove);
        api.route("User/WorkGroupChatHistory", DoctorApi::workGroupChatHistory);
        api.route("User/DoctorFocusAdd", DoctorApi::doctorFocusAdd);
        api.route("User/DoctorFocusRemove", DoctorApi::doctorFocusRemove);
        api.route("User/ServiceList", DoctorApi::serviceList);
        api.route("User/DoctorServiceList", DoctorApi::doctorServiceList);
        api.route("User/BusinessServiceAdd", DoctorApi::businessServiceAdd);
        api.route("User/BusinessServiceRemove", DoctorApi::businessServiceRemove);
        api.route("Upload/CommonUpload", DoctorApi::commonUpload);
    }

    /** The dictionaries and services the platform starts with, and their pictures. */
    private static void seed(Store store) {
        String[] titles = {"主任医师", "副主任医师", "主治医师", "医师", "健康管理师"};
        String[] education = {"博士", "硕士", "本科", "大专"};
        String[] fields = {"内科", "外科", "儿科", "妇产科", "中医科", "营养科"};
        addCategories(store, store.categories, CATEGORY_JOB_TITLE, "职称", titles);
        addCategories(store, store.categories, CATEGORY_EDUCATION, "学历", education);
        for (String name : fields) {
            Category c = new Category();
            c.categoryId = store.nextId();
            c.categoryName = name;
            c.typeName = "科室";
            store.doctorTechs.add(c);
        }
        addService(store, "20050000", "图文咨询", "以文字和图片向医生咨询，医生接单后在线回复", 30, 0xff7a45);
        addService(store, "20060000", "电话咨询", "预约时间由医生致电解答", 60, 0x36a3f7);
        addService(store, "20070000", "预约咨询", "预约到工作室当面咨询", 100, 0x50b86c);
        addService(store, "20080000", "语音咨询", "以语音留言向医生咨询", 40, 0x9b59b6);
    }

    private static void addCategories(Store store, java.util.Map<Integer, List<Category>> map, int type, String typeName, String[] names) {
        List<Category> list = new ArrayList<>();
        for (String name : names) {
            Category c = new Category();
            c.categoryId = store.nextId();
            c.categoryName = name;
            c.type = type;
            c.typeName = typeName;
            list.add(c);
        }
        map.put(type, list);
    }

    private static void addService(Store store, String typeId, String name, String content, double fee, int colour) {
        ServiceItem s = new ServiceItem();
        s.serviceId = String.valueOf(store.nextId());
        s.typeId = typeId;
        s.serviceName = name;
        s.serviceContent = content;
        s.feeMoney = fee;
        s.sortBy = store.services.size() + 1;
        s.iconPath = "images/service/" + typeId + ".png";
        s.instruction = "<p><b>" + name + "服务说明</b></p><p>" + content + "。</p>"
                + "<p>请详细描述症状、病程和用药情况，下单支付后由工作室医生接单解答。</p>";
        store.files.put(s.iconPath, Png.solid(96, 96, colour));
        store.services.put(s.serviceId, s);
    }

    /** GET Common/CategoryList?Type: the dictionary of that type, [] for an unknown type. */
    static JsonObject categoryList(ApiCall call) {
        List<Category> list = call.store.categories.get(call.intParam("Type", 0));
        return Envelope.ok(categories(list == null ? Collections.<Category>emptyList() : list));
    }

    /** GET User/DoctorTechList: the fields a studio member can practise in. */
    static JsonObject doctorTechList(ApiCall call) {
        call.user();
        return Envelope.ok(categories(call.store.doctorTechs));
    }

    private static JsonArray categories(List<Category> list) {
        JsonArray array = new JsonArray();
        for (Category c : list) {
            JsonObject o = new JsonObject();
            o.addProperty("CategoryID", c.categoryId);
            o.addProperty("CategoryName", c.categoryName);
            o.addProperty("CategoryNameSub", c.categoryNameSub);
            o.addProperty("TypeCate", c.type);
            o.addProperty("TypeCateName", c.typeName);
            array.add(o);
        }
        return array;
    }

    /**
     * POST User/DoctorAuthAdd (token): EduID JobID JobName CompanyName Data (the licence photo,
     * Base64, URL-encoded). The application waits for the platform's check (Store.certifyDoctor).
     */
    static JsonObject doctorAuthAdd(ApiCall call) {
        User user = call.user();
        Doctor d = call.store.doctors.get(user.userId);
        if (d != null && d.state == Doctor.CERTIFIED) throw new ApiError("您已通过专家认证");
        long eduId = call.longParam("EduID", 0);
        long jobId = call.longParam("JobID", 0);
        if (category(call.store, CATEGORY_EDUCATION, eduId) == null) throw new ApiError("请选择学历");
        if (category(call.store, CATEGORY_JOB_TITLE, jobId) == null) throw new ApiError("请选择职称");
        String jobName = call.require("JobName");
        String companyName = call.require("CompanyName");
        byte[] licence = call.upload("Data");
        if (licence.length == 0) throw new ApiError("请上传执业证");
        if (d == null) {
            d = new Doctor();
            d.userId = user.userId;
            d.addTime = Store.now();
            call.store.doctors.put(user.userId, d);
        }
        d.eduId = eduId;
        d.jobId = jobId;
        d.jobName = jobName;
        d.companyName = companyName;
        d.licenceUrl = call.saveFile(licence, "jpg");
        d.state = Doctor.PENDING;
        d.updateTime = Store.now();
        return Envelope.ok(null, "认证申请已提交，请等待审核");
    }

    /** GET User/DoctorDetail?Name (token): the certified doctor with this mobile or name. */
    static JsonObject doctorDetail(ApiCall call) {
        call.user();
        String name = call.require("Name");
        for (Doctor d : call.store.doctors.values()) {
            User u = call.store.users.get(d.userId);
            if (d.state != Doctor.CERTIFIED || u == null) continue;
            if (name.equals(u.mobile) || name.equals(u.trueName) || name.equals(u.nickName)) {
                return Envelope.ok(doctor(call, d, u));
            }
        }
        throw new ApiError("未找到该医生");
    }

    private static JsonObject doctor(ApiCall call, Doctor d, User u) {
        Category edu = category(call.store, CATEGORY_EDUCATION, d.eduId);
        Category job = category(call.store, CATEGORY_JOB_TITLE, d.jobId);
        WorkGroup group = call.store.workGroups.get(u.workGroupId);
        JsonObject o = new JsonObject();
        o.addProperty("UserID", u.userId);
        o.addProperty("DoctorID", u.userId);
        o.addProperty("DoctorName", u.displayName());
        o.addProperty("Sex", u.sex);
        o.addProperty("CompanyID", 0);
        o.addProperty("CompanyName", d.companyName);
        o.addProperty("JobID", d.jobId);
        o.addProperty("JobName", job == null ? "" : job.categoryName);
        o.addProperty("JobNameSelf", d.jobName);
        o.addProperty("JobNameSub", "");
        o.addProperty("EduID", d.eduId);
        o.addProperty("EduName", edu == null ? "" : edu.categoryName);
        o.addProperty("MajorName", group == null ? "" : group.doctorIntro);
        o.addProperty("DoctorIntro", group == null ? "" : group.doctorIntro);
        o.addProperty("HeadImage", AccountApi.headImage(call, u));
        o.addProperty("UpdateTime", d.updateTime);
        return o;
    }

    /**
     * GET User/WorkGroupList?GroupID&GroupName&UserID (token): studios by id, by a part of their
     * name and by owner; a missing or empty value does not filter. Busiest first.
     */
    static JsonObject workGroupList(ApiCall call) {
        User user = call.user();
        String groupId = call.param("GroupID");
        String groupName = call.param("GroupName");
        String ownerId = call.param("UserID");
        List<WorkGroup> found = new ArrayList<>();
        for (WorkGroup g : call.store.workGroups.values()) {
            if (!isBlank(groupId) && !g.groupId.equals(groupId.trim())) continue;
            if (!isBlank(ownerId) && !g.ownerUserId.equals(ownerId.trim())) continue;
            // an id names one studio; a name is searched for only without one
            if (isBlank(groupId) && !isBlank(groupName) && !g.groupName.contains(groupName.trim())) continue;
            found.add(g);
        }
        found.sort((a, b) -> Integer.compare(orderCount(call.store, b), orderCount(call.store, a)));
        JsonArray array = new JsonArray();
        for (WorkGroup g : found) array.add(workGroup(call, g, user));
        return Envelope.ok(array, found.isEmpty() ? "没有找到相关的工作室" : "操作成功");
    }

    /** POST User/DoctorMine (token): the studios of the doctors the user follows. */
    static JsonObject doctorMine(ApiCall call) {
        User user = call.user();
        Set<String> followed = focusOf(call.store, user);
        JsonArray array = new JsonArray();
        for (WorkGroup g : call.store.workGroups.values()) {
            if (followed.contains(g.ownerUserId)) array.add(workGroup(call, g, user));
        }
        return Envelope.ok(array, array.size() == 0 ? "您还没有关注专家" : "操作成功");
    }

    /** The WorkGroupBean keys, Focus as the asking user sees it. */
    static JsonObject workGroup(ApiCall call, WorkGroup g, User viewer) {
        Store store = call.store;
        User owner = store.users.get(g.ownerUserId);
        Doctor doctor = store.doctors.get(g.ownerUserId);
        Category job = doctor == null ? null : category(store, CATEGORY_JOB_TITLE, doctor.jobId);
        JsonObject o = new JsonObject();
        o.addProperty("WorkGroupID", g.groupId);
        o.addProperty("WorkGroupName", g.groupName);
        o.addProperty("WorkGroupIntro", g.groupIntro);
        o.addProperty("CategoryID", g.categoryId);
        o.addProperty("CompanyName", g.companyName);
        o.addProperty("DoctorIntro", g.doctorIntro);
        o.addProperty("UserID", g.ownerUserId);
        o.addProperty("DoctorID", g.ownerUserId);
        o.addProperty("HeadImage", g.headImage != null ? g.headImage : AccountApi.headImage(call, owner));
        o.addProperty("JobName", job == null ? "" : job.categoryName);
        o.addProperty("OrderCount", orderCount(store, g));
        int likes = 0;
        for (Order order : store.orders.values()) {
            if (order.groupId.equals(g.groupId) && order.likeState == 1) likes++;
        }
        o.addProperty("LikeCount", likes);
        o.addProperty("Focus", viewer != null && focusOf(store, viewer).contains(g.ownerUserId) ? 1 : 0);
        JsonArray employees = new JsonArray();
        for (WorkGroupMember m : g.members) {
            User u = store.users.get(m.userId);
            Category field = techCategory(store, m.categoryId);
            JsonObject e = new JsonObject();
            e.addProperty("UserID", m.userId);
            e.addProperty("DoctorName", !isBlank(m.nick) ? m.nick : u == null ? "" : u.displayName());
            e.addProperty("CategoryID", m.categoryId);
            e.addProperty("CategoryName", field == null ? "" : field.categoryName);
            e.addProperty("HeadImage", u == null ? "" : AccountApi.headImage(call, u));
            employees.add(e);
        }
        o.add("EmployeeItems", employees);
        return o;
    }

    /**
     * POST User/WorkGroupAdd (token): GroupName GroupIntro CategoryID CompanyName DoctorIntro. A
     * certified doctor outside any studio makes one and owns it. Info the studio.
     */
    static JsonObject workGroupAdd(ApiCall call) {
        User user = call.user();
        if (user.isDoctor != 1) throw new ApiError("请先完成专家认证");
        if (call.store.workGroups.containsKey(user.workGroupId)) throw new ApiError("您已加入工作室");
        WorkGroup g = new WorkGroup();
        g.groupId = String.valueOf(call.store.nextId());
        g.ownerUserId = user.userId;
        g.createTime = Store.now();
        applyFields(call, g);
        WorkGroupMember owner = new WorkGroupMember();
        owner.userId = user.userId;
        owner.nick = user.displayName();
        owner.categoryId = g.categoryId;
        owner.addTime = g.createTime;
        g.members.add(owner);
        call.store.workGroups.put(g.groupId, g);
        join(user, g);
        user.isWorkGroupMaster = 1;
        return Envelope.ok(workGroup(call, g, user), "创建成功");
    }

    /** POST User/WorkGroupUpdate (token): GroupID and the fields of WorkGroupAdd; the owner only. */
    static JsonObject workGroupUpdate(ApiCall call) {
        User user = call.user();
        WorkGroup g = ownedGroup(call, user, call.require("GroupID"));
        applyFields(call, g);
        for (WorkGroupMember m : g.members) {
            User u = call.store.users.get(m.userId);
            if (u != null) u.workGroupName = g.groupName;
        }
        return Envelope.ok(null, "修改成功");
    }

    private static void applyFields(ApiCall call, WorkGroup g) {
        String name = call.require("GroupName");
        String intro = call.require("GroupIntro");
        if (intro.length() > 300) throw new ApiError("工作室简介字数过多");
        String categoryId = call.require("CategoryID");
        if (techCategory(call.store, categoryId) == null) throw new ApiError("请选择主治类型");
        for (WorkGroup other : call.store.workGroups.values()) {
            if (other != g && other.groupName.equals(name)) throw new ApiError("工作室名称已被使用");
        }
        g.groupName = name;
        g.groupIntro = intro;
        g.categoryId = categoryId;
        g.companyName = call.require("CompanyName");
        g.doctorIntro = call.require("DoctorIntro");
    }

    /**
     * POST User/WorkGroupApply (token): GroupID UserID [Nick] [CategoryID]. The owner invites a
     * user who is in no studio; the invitation waits for User/WorkGroupAccept.
     */
    static JsonObject workGroupApply(ApiCall call) {
        User user = call.user();
        WorkGroup g = ownedGroup(call, user, call.require("GroupID"));
        User invited = call.store.users.get(call.require("UserID"));
        if (invited == null) throw new ApiError("用户不存在");
        if (g.member(invited.userId) != null) throw new ApiError("该成员已在工作室中");
        if (call.store.workGroups.containsKey(invited.workGroupId)) throw new ApiError("该成员已加入其他工作室");
        String categoryId = call.param("CategoryID");
        if (!isBlank(categoryId) && techCategory(call.store, categoryId) == null) throw new ApiError("科室不存在");
        WorkGroupInvite invite = new WorkGroupInvite();
        invite.messageId = String.valueOf(call.store.nextId());
        invite.groupId = g.groupId;
        invite.fromUserId = user.userId;
        invite.userId = invited.userId;
        if (!isBlank(call.param("Nick"))) invite.nick = call.param("Nick").trim();
        if (!isBlank(categoryId)) invite.categoryId = categoryId.trim();
        invite.addTime = Store.now();
        call.store.workGroupInvites.put(invite.messageId, invite);
        // the invited user finds it among the system messages, with accept and reject
        Notice notice = new Notice();
        notice.messageId = invite.messageId;
        notice.userId = invited.userId;
        notice.typeId = WorkGroupInvite.MESSAGE_TYPE;
        notice.typeName = "工作室邀请";
        notice.title = g.groupName;
        notice.intro = user.displayName() + "邀请您加入工作室" + g.groupName;
        notice.isOption = 1;
        notice.optionText = "接受";
        notice.rejectText = "拒绝";
        notice.applyUserId = user.userId;
        notice.objectId = g.groupId;
        notice.addTime = invite.addTime;
        call.store.notices.put(notice.messageId, notice);
        return Envelope.ok(null, "邀请已发送");
    }

    /** POST User/WorkGroupAccept (token): MessageID of an invitation to the caller. */
    static JsonObject workGroupAccept(ApiCall call) {
        User user = call.user();
        WorkGroupInvite invite = call.store.workGroupInvites.get(call.require("MessageID"));
        if (invite == null || !invite.userId.equals(user.userId)) throw new ApiError("邀请不存在");
        if (invite.accepted) throw new ApiError("您已接受该邀请");
        WorkGroup g = call.store.workGroups.get(invite.groupId);
        if (g == null) throw new ApiError("工作室已不存在");
        if (call.store.workGroups.containsKey(user.workGroupId)) throw new ApiError("您已加入工作室");
        WorkGroupMember m = new WorkGroupMember();
        m.userId = user.userId;
        m.nick = invite.nick;
        m.categoryId = invite.categoryId;
        m.addTime = Store.now();
        g.members.add(m);
        invite.accepted = true;
        Notice notice = call.store.notices.get(invite.messageId);
        if (notice != null) {
            notice.isReaded = 1;
            notice.isOption = 2;
            notice.optionText = "已同意";
        }
        join(user, g);
        user.isWorkGroupMaster = 0;
        return Envelope.ok(null, "已加入工作室");
    }

    /** POST User/WorkGroupEmployeeRemove (token): GroupID UserID; the owner removes a member. */
    static JsonObject workGroupEmployeeRemove(ApiCall call) {
        User user = call.user();
        WorkGroup g = ownedGroup(call, user, call.require("GroupID"));
        WorkGroupMember m = g.member(call.require("UserID"));
        if (m == null) throw new ApiError("该成员不在工作室中");
        if (m.userId.equals(g.ownerUserId)) throw new ApiError("不能移除工作室创建者");
        g.members.remove(m);
        User u = call.store.users.get(m.userId);
        if (u != null) {
            u.workGroupId = "";
            u.workGroupName = "";
            u.isWorkGroupMaster = 0;
        }
        return Envelope.ok(null, "移除成功");
    }

    /**
     * POST User/WorkGroupChatHistory (token): OrderID. The order chat so far, for the order's user
     * and the studio's members; From/To are XMPP names (md5 of UserID).
     */
    static JsonObject workGroupChatHistory(ApiCall call) {
        User user = call.user();
        Order order = call.store.orders.get(call.require("OrderID"));
        if (order == null) throw new ApiError("订单不存在");
        WorkGroup g = call.store.workGroups.get(order.groupId);
        if (!order.userId.equals(user.userId) && (g == null || g.member(user.userId) == null)) throw new ApiError("无权查看该订单");
        JsonArray array = new JsonArray();
        for (ChatMessage m : call.store.messages) {
            if (!order.orderId.equals(m.orderId)) continue;
            User from = call.store.users.get(m.fromUserId);
            JsonObject o = new JsonObject();
            o.addProperty("From", Hashes.md5(m.fromUserId));
            o.addProperty("To", Hashes.md5(m.to));
            o.addProperty("MessageContent", m.body);
            o.addProperty("ContentType", m.contentType);
            o.addProperty("Extra1", m.extra);
            o.addProperty("FromNickName", m.nickName != null ? m.nickName : from == null ? "" : from.displayName());
            o.addProperty("FromUserHead", m.headImage != null ? m.headImage : from == null ? "" : AccountApi.headImage(call, from));
            o.addProperty("SendTime", m.sendTime == null ? "" : m.sendTime.replace('/', '-').replace(' ', 'T'));
            array.add(o);
        }
        return Envelope.ok(array);
    }

    /** POST User/DoctorFocusAdd (token): DoctorID (a studio's doctor) to follow. */
    static JsonObject doctorFocusAdd(ApiCall call) {
        User user = call.user();
        String doctorId = certifiedDoctor(call, call.require("DoctorID"));
        if (doctorId.equals(user.userId)) throw new ApiError("不能关注自己");
        if (!focusOf(call.store, user).add(doctorId)) throw new ApiError("您已关注该专家");
        return Envelope.ok(null, "关注成功");
    }

    /** POST User/DoctorFocusRemove (token): DoctorID to follow no more. */
    static JsonObject doctorFocusRemove(ApiCall call) {
        User user = call.user();
        if (!focusOf(call.store, user).remove(call.require("DoctorID"))) throw new ApiError("您未关注该专家");
        return Envelope.ok(null, "已取消关注");
    }

    /** GET User/ServiceList (token): the services the platform offers. */
    static JsonObject serviceList(ApiCall call) {
        call.user();
        JsonArray array = new JsonArray();
        for (ServiceItem s : call.store.services.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("ServiceID", s.serviceId);
            o.addProperty("ServiceName", s.serviceName);
            o.addProperty("ServiceContent", s.serviceContent);
            o.addProperty("FeeMoney", money(s.feeMoney));
            o.addProperty("IconImageUrl", call.url(s.iconPath));
            o.addProperty("SortBy", s.sortBy);
            array.add(o);
        }
        return Envelope.ok(array);
    }

    /** GET User/DoctorServiceList?WorkGroupID (token): what a studio sells. */
    static JsonObject doctorServiceList(ApiCall call) {
        call.user();
        WorkGroup g = call.store.workGroups.get(call.require("WorkGroupID"));
        if (g == null) throw new ApiError("工作室不存在");
        JsonArray array = new JsonArray();
        for (SaleItem sale : call.store.saleItems.values()) {
            if (sale.groupId.equals(g.groupId)) array.add(saleItem(call, sale, g));
        }
        return Envelope.ok(array, array.size() == 0 ? "该工作室暂未开通服务" : "操作成功");
    }

    /** The DoctorServiceBean keys of a sale item. */
    static JsonObject saleItem(ApiCall call, SaleItem sale, WorkGroup g) {
        ServiceItem s = call.store.services.get(sale.serviceId);
        JsonObject o = new JsonObject();
        o.addProperty("SaleID", sale.saleId);
        o.addProperty("TypeID", s.typeId);
        o.addProperty("WorkGroupID", g.groupId);
        o.addProperty("WorkGroupName", g.groupName);
        o.addProperty("ServiceName", s.serviceName);
        o.addProperty("FeeMoney", sale.fee);
        o.addProperty("Fee", money(sale.fee));
        o.addProperty("IconImageUrl", call.url(s.iconPath));
        o.addProperty("Memo", sale.memo);
        return o;
    }

    /** POST User/BusinessServiceAdd (token): ServiceID WorkGroupID Fee Memo; the owner sells a service. */
    static JsonObject businessServiceAdd(ApiCall call) {
        User user = call.user();
        WorkGroup g = ownedGroup(call, user, call.require("WorkGroupID"));
        ServiceItem s = call.store.services.get(call.require("ServiceID"));
        if (s == null) throw new ApiError("服务不存在");
        double fee = call.doubleParam("Fee", -1);
        if (fee < 0) throw new ApiError("请输入正确的价格");
        for (SaleItem sale : call.store.saleItems.values()) {
            if (sale.groupId.equals(g.groupId) && sale.serviceId.equals(s.serviceId)) throw new ApiError("该服务已开通");
        }
        SaleItem sale = new SaleItem();
        sale.saleId = String.valueOf(call.store.nextId());
        sale.serviceId = s.serviceId;
        sale.groupId = g.groupId;
        sale.fee = Math.round(fee * 100) / 100.0;
        if (call.param("Memo") != null) sale.memo = call.param("Memo");
        sale.addTime = Store.now();
        call.store.saleItems.put(sale.saleId, sale);
        return Envelope.ok(null, "添加成功");
    }

    /** POST User/BusinessServiceRemove (token): SaleID; the owner stops selling it. */
    static JsonObject businessServiceRemove(ApiCall call) {
        User user = call.user();
        SaleItem sale = call.store.saleItems.get(call.require("SaleID"));
        if (sale == null) throw new ApiError("服务不存在");
        ownedGroup(call, user, sale.groupId);
        call.store.saleItems.remove(sale.saleId);
        return Envelope.ok(null, "移除成功");
    }

    /**
     * POST Upload/CommonUpload (token): Type Title Data (Base64, URL-encoded). Keeps the file and
     * answers its URL (Info and Result); a studio picture (Type 40010071) becomes the picture of
     * the studio its owner uploads it for.
     */
    static JsonObject commonUpload(ApiCall call) {
        User user = call.user();
        String type = call.require("Type");
        byte[] data = call.upload("Data");
        if (data.length == 0) throw new ApiError("文件为空");
        String url = call.saveFile(data, isPng(data) ? "png" : "jpg");
        if (UPLOAD_STUDIO_HEAD.equals(type)) {
            WorkGroup g = call.store.workGroups.get(user.workGroupId);
            if (g == null || !g.ownerUserId.equals(user.userId)) throw new ApiError("您还没有自己的工作室");
            g.headImage = url;
        }
        return Envelope.ok(url, "上传成功", url);
    }

    // ---- helpers shared with OrderApi

    static WorkGroup ownedGroup(ApiCall call, User user, String groupId) {
        WorkGroup g = call.store.workGroups.get(groupId);
        if (g == null) throw new ApiError("工作室不存在");
        if (!g.ownerUserId.equals(user.userId)) throw new ApiError("只有工作室创建者可以操作");
        return g;
    }

    static int orderCount(Store store, WorkGroup g) {
        int n = 0;
        for (Order order : store.orders.values()) {
            if (order.groupId.equals(g.groupId) && order.payState == 1) n++;
        }
        return n;
    }

    /** A fee as the app shows and compares it: "30.00", free is "0.00". */
    static String money(double yuan) {
        return String.format(java.util.Locale.ROOT, "%.2f", yuan);
    }

    static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static void join(User user, WorkGroup g) {
        user.workGroupId = g.groupId;
        user.workGroupName = g.groupName;
    }

    private static String certifiedDoctor(ApiCall call, String doctorId) {
        Doctor d = call.store.doctors.get(doctorId);
        if (d == null || d.state != Doctor.CERTIFIED) throw new ApiError("专家不存在");
        return doctorId;
    }

    private static Set<String> focusOf(Store store, User user) {
        Set<String> set = store.doctorFocus.get(user.userId);
        if (set == null) {
            set = new LinkedHashSet<>();
            store.doctorFocus.put(user.userId, set);
        }
        return set;
    }

    private static Category category(Store store, int type, long id) {
        List<Category> list = store.categories.get(type);
        if (list == null) return null;
        for (Category c : list) {
            if (c.categoryId == id) return c;
        }
        return null;
    }

    private static Category techCategory(Store store, String id) {
        if (isBlank(id)) return null;
        for (Category c : store.doctorTechs) {
            if (String.valueOf(c.categoryId).equals(id.trim())) return c;
        }
        return null;
    }

    private static boolean isPng(byte[] data) {
        return data.length > 4 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G';
    }
}

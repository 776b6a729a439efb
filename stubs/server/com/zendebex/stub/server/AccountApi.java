package com.zendebex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Part of the stand-in for the app's HTTP API: the account endpoints (register, login, password,
 * the user's own info and profile, head picture, QR card, push registration, system messages).
 */
final class AccountApi {
    /** Seconds a login token is valid for the app (it checks the expiry itself). */
    static final int TOKEN_EXPIRE = 30 * 24 * 3600;
    static final int SMS_REGISTER = 1;
    static final int SMS_LOGIN = 3;
    static final int SMS_RESET = 5;

    private AccountApi() {
    }

    static void register(HttpApi api) {
        api.route("User/Register", AccountApi::register);
        api.route("User/Login", AccountApi::login);
        api.route("User/ResetPassword", AccountApi::resetPassword);
        api.route("User/ModyPassword", AccountApi::modifyPassword);
        api.route("User/Info", AccountApi::info);
        api.route("User/MobPushSave", AccountApi::mobPushSave);
        api.route("User/MobPushDel", AccountApi::mobPushDel);
        api.route("User/UpdateInfo", AccountApi::updateInfo);
        api.route("Upload/UserHeadImage", AccountApi::userHeadImage);
        api.route("User/EWMInfo", AccountApi::ewmInfo);
        api.route("User/Messages", AccountApi::messages);
        api.route("User/MessageStateSetting", AccountApi::messageStateSetting);
    }

    /** POST User/Register (device): UserName Password MobileCode VerifyCode, Info TokenInfo. */
    static JsonObject register(ApiCall call) {
        CommonApi.checkCaptcha(call.device(), call.param("VerifyCode"));
        String mobile = call.require("UserName");
        if (!mobile.matches("1\\d{10}")) throw new ApiError("请输入正确的手机号");
        if (call.store.userByAccount(mobile) != null) throw new ApiError("该手机号已注册");
        String password = newPassword(call, "Password");
        if (!call.sms().check(mobile, SMS_REGISTER, call.param("MobileCode"))) throw new ApiError("短信验证码错误或已过期");
        User user = call.store.addUser(mobile, password);
        return Envelope.ok(tokenInfo(call, user), "注册成功");
    }

    /**
     * POST User/Login (device): Type UserName Password MobileCode VerifyCode, Info TokenInfo.
     * Type 0 checks the password; any other type the SMS code of a login (Type 3 of Common/SMS).
     */
    static JsonObject login(ApiCall call) {
        CommonApi.checkCaptcha(call.device(), call.param("VerifyCode"));
        User user = call.store.userByAccount(call.require("UserName"));
        if (user == null) throw new ApiError("账号不存在");
        if (call.intParam("Type", 0) == 0) {
            if (!user.password.equals(call.password("Password"))) throw new ApiError("账号或密码错误");
        } else if (!call.sms().check(user.mobile, SMS_LOGIN, call.param("MobileCode"))) {
            throw new ApiError("短信验证码错误或已过期");
        }
        return Envelope.ok(tokenInfo(call, user), "登录成功");
    }

    /** POST User/ResetPassword (device): UserName Password MobileCode VerifyCode. */
    static JsonObject resetPassword(ApiCall call) {
        CommonApi.checkCaptcha(call.device(), call.param("VerifyCode"));
        User user = call.store.userByAccount(call.require("UserName"));
        if (user == null) throw new ApiError("账号不存在");
        String password = newPassword(call, "Password");
        if (!call.sms().check(user.mobile, SMS_RESET, call.param("MobileCode"))) throw new ApiError("短信验证码错误或已过期");
        user.password = password;
        user.updateTime = Store.now();
        return Envelope.ok(null, "密码重置成功");
    }

    /** POST User/ModyPassword (token): SourcePassword NewPassword. */
    static JsonObject modifyPassword(ApiCall call) {
        User user = call.user();
        if (!user.password.equals(call.password("SourcePassword"))) throw new ApiError("原密码错误");
        user.password = newPassword(call, "NewPassword");
        user.updateTime = Store.now();
        return Envelope.ok(null, "密码修改成功");
    }

    /** POST User/Info (token): Info UserInfo of the caller. */
    static JsonObject info(ApiCall call) {
        return Envelope.ok(userInfo(call, call.user()));
    }

    /** POST User/MobPushSave (token): RegistrationID, Info {AddTime, RegistrationID, UserID}. */
    static JsonObject mobPushSave(ApiCall call) {
        User user = call.user();
        String id = call.require("RegistrationID");
        user.registrationIds.add(id);
        JsonObject info = new JsonObject();
        info.addProperty("AddTime", Store.now());
        info.addProperty("RegistrationID", id);
        info.addProperty("UserID", user.userId);
        return Envelope.ok(info);
    }

    /** POST User/MobPushDel (token): RegistrationID. */
    static JsonObject mobPushDel(ApiCall call) {
        User user = call.user();
        if (!user.registrationIds.remove(call.require("RegistrationID"))) throw new ApiError("推送注册不存在");
        return Envelope.ok(null);
    }

    /**
     * POST User/UpdateInfo (token): the profile: TrueName NickName Sex (0 male, 1 female, 2 not
     * said) Birthday (yyyy-MM-dd) IDCard Mobile Address RegionID (the region as the app names
     * it) Height Weight, and Data: a new head picture (Base64), when one was picked.
     */
    static JsonObject updateInfo(ApiCall call) {
        User user = call.user();
        String trueName = call.require("TrueName").trim();
        int sex = call.intParam("Sex", -1);
        if (sex < 0 || sex > 2) throw new ApiError("性别无效");
        String birthday = call.require("Birthday").trim();
        if (!birthday.matches("\\d{4}-\\d{2}-\\d{2}")) throw new ApiError("出生日期格式应为 yyyy-MM-dd");
        String height = number(call, "Height", "身高");
        String weight = number(call, "Weight", "体重");
        String mobile = call.require("Mobile").trim();
        if (!mobile.matches("1\\d{10}")) throw new ApiError("请输入正确的手机号");
        byte[] picture = call.param("Data") == null ? null : call.upload("Data");
        user.trueName = trueName;
        String nickName = call.param("NickName");
        if (nickName != null && !nickName.trim().isEmpty()) user.nickName = nickName.trim();
        user.sex = sex;
        // the app shows the date part of an ISO date-time
        user.birthday = birthday + "T00:00:00";
        user.idCard = call.require("IDCard").trim();
        user.contactMobile = mobile;
        user.contactAddress = nullToEmpty(call.param("Address"));
        user.regionId = nullToEmpty(call.param("RegionID"));
        user.bodyHeight = height;
        user.bodyWeight = weight;
        if (picture != null) user.headImage = call.saveFile(picture, imageExtension(picture));
        user.updateTime = Store.now();
        return Envelope.ok(null, "资料修改成功");
    }

    /** POST Upload/UserHeadImage (token): Data, the new head picture (Base64); Info its URL. */
    static JsonObject userHeadImage(ApiCall call) {
        User user = call.user();
        byte[] picture = call.upload("Data");
        if (picture.length == 0) throw new ApiError("图片为空");
        user.headImage = call.saveFile(picture, imageExtension(picture));
        user.updateTime = Store.now();
        return Envelope.ok(user.headImage, "头像上传成功");
    }

    /**
     * POST User/EWMInfo (token): Info {EWMText, EWMImage}: the user's card as a QR code (a PNG in
     * Base64) holding "ZA:" + UserID, the text the app's scanner turns into User/FriendUserInfo.
     */
    static JsonObject ewmInfo(ApiCall call) {
        User user = call.user();
        String text = "ZA:" + user.userId;
        JsonObject o = new JsonObject();
        o.addProperty("EWMText", text);
        o.addProperty("EWMImage", Base64.getEncoder().encodeToString(qrCode(text, 300)));
        return Envelope.ok(o);
    }

    /**
     * POST User/Messages (token): Page Size, Info [UserMessagesBean]: the caller's system
     * messages, newest first, a page at a time (Page from 1); [] past the last one.
     */
    static JsonObject messages(ApiCall call) {
        User user = call.user();
        int page = Math.max(1, call.intParam("Page", 1));
        int size = call.intParam("Size", 10);
        if (size <= 0) throw new ApiError("参数 Size 无效");
        // both kinds of system message (SocialNotice, Notice), by MessageID (Store.nextId), newest first
        List<JsonObject> mine = new ArrayList<>();
        for (SocialNotice n : call.store.socialNotices.values()) {
            if (n.userId.equals(user.userId) && !n.deleted) mine.add(SocialApi.noticeJson(call, n));
        }
        for (Notice n : call.store.notices.values()) {
            if (n.userId.equals(user.userId)) mine.add(noticeJson(n));
        }
        mine.sort((a, b) -> Long.compare(b.get("MessageID").getAsLong(), a.get("MessageID").getAsLong()));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
            list.add(mine.get(i));
        }
        return Envelope.ok(list);
    }

    /** A Notice in the app's UserMessagesBean form (IsOption 1: accept and reject offered, 3: rejected). */
    static JsonObject noticeJson(Notice n) {
        JsonObject o = new JsonObject();
        o.addProperty("MessageID", n.messageId);
        o.addProperty("TypeID", n.typeId);
        o.addProperty("TypeName", n.typeName);
        o.addProperty("ShowTitle", n.title);
        o.addProperty("ShowIntro", n.intro);
        o.addProperty("ShowIcon", n.iconUrl);
        o.addProperty("ApplyUserID", n.applyUserId);
        o.addProperty("ObjectID", n.objectId);
        o.addProperty("IsOption", n.isOption);
        o.addProperty("OptionText", n.optionText);
        o.addProperty("RejectText", n.rejectText);
        o.addProperty("IsReaded", n.isReaded);
        o.addProperty("AddTime", n.addTime);
        return o;
    }

    /**
     * POST User/MessageStateSetting (token): MessageID (one, or several joined by commas) Type: 1
     * read, 2 rejected (a pending request is turned down, and read), 3 deleted.
     */
    static JsonObject messageStateSetting(ApiCall call) {
        User user = call.user();
        int type = call.intParam("Type", 0);
        if (type < 1 || type > 3) throw new ApiError("参数 Type 无效");
        List<SocialNotice> found = new ArrayList<>();
        List<Notice> others = new ArrayList<>();
        for (String id : call.require("MessageID").split(",")) {
            if (id.trim().isEmpty()) continue;
            SocialNotice n = call.store.socialNotices.get(id.trim());
            Notice other = call.store.notices.get(id.trim());
            if (other != null && other.userId.equals(user.userId)) {
                if (type == 2 && other.isOption != 1) throw new ApiError("该消息已处理");
                others.add(other);
                continue;
            }
            if (n == null || n.deleted || !n.userId.equals(user.userId)) throw new ApiError("消息不存在");
            if (type == 2 && n.state != SocialNotice.PENDING) throw new ApiError("该消息已处理");
            found.add(n);
        }
        if (found.isEmpty() && others.isEmpty()) throw new ApiError("没有要设置的消息");
        for (SocialNotice n : found) {
            if (type == 2) n.state = SocialNotice.REJECTED;
            if (type == 3) n.deleted = true;
            n.readed = true;
        }
        for (Notice n : others) {
            if (type == 2) {
                n.isOption = 3;
                n.optionText = "已拒绝";
            }
            if (type == 3) call.store.notices.remove(n.messageId);
            n.isReaded = 1;
        }
        return Envelope.ok(null, type == 1 ? "已标记为已读" : type == 2 ? "已拒绝" : "消息已删除");
    }

    /** The UserInfo keys the app reads (User/Info; other areas show other users the same way). */
    static JsonObject userInfo(ApiCall call, User u) {
        JsonObject o = new JsonObject();
        o.addProperty("UserID", u.userId);
        o.addProperty("PublicUserID", u.publicUserId);
        o.addProperty("UserType", u.userType);
        o.addProperty("NickName", u.nickName);
        o.addProperty("TrueName", u.trueName);
        o.addProperty("HeadImage", headImage(call, u));
        o.addProperty("Sex", u.sex);
        o.addProperty("Birthday", u.birthday);
        o.addProperty("RegionID", u.regionId);
        o.addProperty("IDCard", u.idCard);
        o.addProperty("BodyHeight", u.bodyHeight);
        o.addProperty("BodyWeight", u.bodyWeight);
        o.addProperty("ContactAddress", u.contactAddress);
        o.addProperty("ContactMobile", u.contactMobile != null ? u.contactMobile : u.mobile);
        o.addProperty("PersonIntro", u.personIntro);
        o.addProperty("IsDoctor", u.isDoctor);
        o.addProperty("WorkGroupID", u.workGroupId);
        o.addProperty("WorkGroupName", u.workGroupName);
        o.addProperty("IsWorkGroupMaster", u.isWorkGroupMaster);
        o.addProperty("AddTime", u.addTime);
        o.addProperty("UpdateTime", u.updateTime);
        JsonArray groups = new JsonArray();
        for (FriendGroup g : call.store.friendGroups.values()) {
            if (!g.userId.equals(u.userId)) continue;
            JsonObject group = new JsonObject();
            group.addProperty("GroupID", g.groupId);
            group.addProperty("GroupName", g.groupName);
            groups.add(group);
        }
        o.add("FriendGroupList", groups);
        o.add("DeviceDataList", new JsonArray());
        return o;
    }

    /** The user's picture, or the default head picture this server serves. */
    static String headImage(ApiCall call, User u) {
        return u.headImage != null && !u.headImage.isEmpty() ? u.headImage : call.url("images/head/default.jpg");
    }

    /** Info of login and register: {Token, Expire, UserID, UserType}, with a new token. */
    private static JsonObject tokenInfo(ApiCall call, User user) {
        JsonObject o = new JsonObject();
        o.addProperty("Token", call.store.issueToken(user));
        o.addProperty("Expire", TOKEN_EXPIRE);
        o.addProperty("UserID", user.userId);
        o.addProperty("UserType", user.userType);
        return o;
    }

    private static String number(ApiCall call, String field, String what) {
        String v = call.require(field).trim();
        try {
            if (Double.parseDouble(v) <= 0) throw new ApiError(what + "应大于0");
        } catch (NumberFormatException e) {
            throw new ApiError(what + "不是数字");
        }
        return v;
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s.trim();
    }

    /** "png" or "jpg" by the picture's first bytes. */
    static String imageExtension(byte[] picture) {
        if (picture.length > 3 && picture[0] == (byte) 0x89 && picture[1] == 'P' && picture[2] == 'N' && picture[3] == 'G') return "png";
        if (picture.length > 2 && picture[0] == (byte) 0xFF && picture[1] == (byte) 0xD8) return "jpg";
        throw new ApiError("不支持的图片格式");
    }

    /** A QR code of the text, size x size pixels (black on white), as PNG. */
    static byte[] qrCode(String text, int size) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) pixels[y * size + x] = matrix.get(x, y) ? 0x000000 : 0xffffff;
        }
        return Png.encode(size, size, pixels);
    }

    private static String newPassword(ApiCall call, String field) {
        String password = call.password(field);
        if (password.length() < 6) throw new ApiError("密码需要6位或以上长度");
        return password;
    }
}

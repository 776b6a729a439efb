package com.zendebex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's HTTP API: the account endpoints (register, login, password,
 * the user's own info, push registration).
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
        o.addProperty("ContactMobile", u.mobile);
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

    private static String newPassword(ApiCall call, String field) {
        String password = call.password(field);
        if (password.length() < 6) throw new ApiError("密码需要6位或以上长度");
        return password;
    }
}

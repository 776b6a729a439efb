package com.zendebex.stub.server;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Part of the stand-in for the app's servers: one account. Its XMPP name is md5(userId); the
 * password is kept as the plain text the app encoded (the store lives in memory only).
 */
public class User {
    /** An ordinary account; 40/42 and 50/52 are the company and enterprise types the app tests. */
    public static final int TYPE_PERSONAL = 10;

    public String userId;
    public String publicUserId;
    /** The login name: the mobile number for accounts made through User/Register. */
    public String account;
    public String mobile;
    public String password;
    public int userType = TYPE_PERSONAL;
    public String nickName;
    public String trueName = "";
    public String headImage;
    public int sex;
    public String birthday = "";
    public String regionId = "";
    public String idCard = "";
    public String bodyHeight = "";
    public String bodyWeight = "";
    public String contactAddress = "";
    /** The phone number the profile shows (User/UpdateInfo Mobile); the login mobile until changed. */
    public String contactMobile;
    public String personIntro = "";
    public int isDoctor;
    public String workGroupId = "";
    public String workGroupName = "";
    public int isWorkGroupMaster;
    public String addTime;
    public String updateTime;
    /** MobPush registration ids saved by User/MobPushSave. */
    public final Set<String> registrationIds = new LinkedHashSet<>();

    public String xmppName() {
        return Hashes.md5(userId);
    }

    /** The name others see: the nick name, else the true name, else the account. */
    public String displayName() {
        if (nickName != null && !nickName.isEmpty()) return nickName;
        if (trueName != null && !trueName.isEmpty()) return trueName;
        return account;
    }
}

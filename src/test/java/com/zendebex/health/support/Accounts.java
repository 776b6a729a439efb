package com.zendebex.health.support;

import android.content.Context;

import com.zendebex.baselib.util.Md5Utils;
import com.zendebex.baselib.util.SpUtils;
import com.zendebex.health.StubServerRule;
import com.zendebex.health.util.DeviceIdManager;
import com.zendebex.health.util.IpAddressUtil;
import com.zendebex.health.util.StringUtil;
import com.zendebex.stub.server.ClientDevice;
import com.zendebex.stub.server.Store;
import com.zendebex.stub.server.User;

import org.robolectric.RuntimeEnvironment;

/**
 * Users for tests: registered in the server stand-in's store, and logged in on the phone the way
 * the app keeps a session after LoginActivity and MainActivity (SharedPreferences "token",
 * "TokenInfo", "TokenInfoTime" = now + expiry in seconds, "username" = md5(token), "ip", "uuid",
 * "userID", "EnterpriseAccount", and "firstStart" false: the splash was seen). With such a session
 * MainActivity, or any screen, opens logged in and XMPPService logs in to the chat server.
 */
public final class Accounts {
    /** The password of the users made here. */
    public static final String PASSWORD = "secret123";
    /** Seconds a session stored by {@link #logIn} stays valid, as the server's login gives. */
    public static final int EXPIRE = 30 * 24 * 3600;

    private static int next;

    private Accounts() {
    }

    /** A new user with a fresh mobile number (1390000xxxx) and {@link #PASSWORD}. */
    public static User register(StubServerRule server) {
        Store store = server.store();
        synchronized (store) {
            String mobile;
            do {
                mobile = String.format("1390000%04d", ++next % 10000);
            } while (store.userByAccount(mobile) != null);
            return store.addUser(mobile, PASSWORD);
        }
    }

    /** The app ran on this phone before (its splash was seen), with no one logged in. */
    public static void openedBefore() {
        SpUtils.put(RuntimeEnvironment.getApplication(), "firstStart", false);
    }

    /** Issues a token for the user and stores the session on the phone; returns the token. */
    public static String logIn(StubServerRule server, User user) {
        Store store = server.store();
        String token;
        int userType;
        synchronized (store) {
            token = store.issueToken(user);
            userType = user.userType;
        }
        Context context = RuntimeEnvironment.getApplication();
        SpUtils.put(context, "firstStart", false);
        SpUtils.put(context, "TokenInfo", token);
        SpUtils.put(context, "TokenInfoTime", (int) (System.currentTimeMillis() / 1000) + EXPIRE);
        SpUtils.put(context, "token", token);
        SpUtils.put(context, "username", Md5Utils.md5(token));
        SpUtils.put(context, "ip", StringUtil.nullToEmpty(IpAddressUtil.getIpAddress(true)));
        SpUtils.put(context, "uuid", StringUtil.nullToEmpty(DeviceIdManager.getInstance(context).getDeviceId2()));
        SpUtils.put(context, "userID", user.userId);
        SpUtils.put(context, "EnterpriseAccount", userType == 50 || userType == 52);
        return token;
    }

    /**
     * The picture code the server last showed this phone (Common/VerifyCode for the "DeviceID" of
     * Common/Start), as the user reads it off the image; null before one was shown.
     */
    public static String pictureCode(StubServerRule server) {
        String deviceId = (String) SpUtils.get(RuntimeEnvironment.getApplication(), "DeviceID", "");
        Store store = server.store();
        synchronized (store) {
            ClientDevice device = store.devices.get(deviceId);
            return device == null ? null : device.captcha;
        }
    }

    /** The SMS code last sent to this mobile for this purpose (Common/SMS Type), or null. */
    public static String smsCode(StubServerRule server, String mobile, int type) {
        Store store = server.store();
        synchronized (store) {
            return store.lastSmsCode(mobile, type);
        }
    }

    /** A new user, logged in on the phone. */
    public static User loggedIn(StubServerRule server) {
        User user = register(server);
        logIn(server, user);
        return user;
    }
}

/*
 * Static helpers for activity state and session expiry. isContextDestroyed reports true for an
 * Activity that is finishing or, on API 17 and up, destroyed, and false for any other context.
 * logoutIfTokenExpired compares the stored expiry, in seconds, kept by SpUtils under
 * TokenInfoTime, with the current time. When the token has expired, it posts a logout LoginEvent,
 * removes the push alias, clears the stored token fields and opens LoginActivity. When no expiry
 * is stored, it opens LoginActivity directly.
 */
package com.zendebex.health.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.mob.pushsdk.MobPush;
import com.zendebex.baselib.util.SpUtils;
import com.zendebex.health.activity.usercenter.LoginActivity;
import com.zendebex.health.event.LoginEvent;

/**
 * 活动生命周期及登录状态的工具类
 */
public class SessionUtils {
    /**
     * 是否已经销毁或正在结束
     *
     * @param context 上下文
     * @return 是否已经销毁或正在结束
     */
    public static boolean isContextDestroyed(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return true;
            } else if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return isActivityDestroyed(activity);
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * The annotation lets isDestroyed be called at all; the caller checks the SDK version first.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private static boolean isActivityDestroyed(Activity activity) {
        return activity.isDestroyed();
    }

    public static void logoutIfTokenExpired(Activity activity) {
        if (activity == null) {
            return;
        }
        // -1 marks that no expiry is stored; the stored value must be an Integer, or the cast
        // below throws ClassCastException.
        Object oTime = SpUtils.get(activity, "TokenInfoTime", -1);
        if ((int)oTime!=-1) {
            // The current time in epoch seconds, narrowed to int so it can be compared with the
            // stored value.
            int userTokenTime = (int) (System.currentTimeMillis() / 1000);
            // E.g. with a stored expiry of 1000 and a current time of 1001, the session is logged
            // out; at exactly 1000 it is kept.
            if (userTokenTime > (int)oTime) {
                String username = (String) SpUtils.get(activity, "username", "");
                LoginEvent loginEvent = new LoginEvent();
                loginEvent.setUsername(username);
                loginEvent.setLogout(true);
                org.greenrobot.eventbus.EventBus.getDefault().post(loginEvent);
                MobPush.deleteAlias();//登出的时候删除用户推送别名
                SpUtils.put(activity, "EnterpriseAccount", false);
                SpUtils.put(activity, "token", "");
                SpUtils.put(activity, "TokenInfo", "");
                // Resetting to -1 sends the next call straight to the else branch, which opens the
                // login screen.
                SpUtils.put(activity, "TokenInfoTime", -1);
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("login", true);
                activity.startActivity(intent);

            }
        }else {
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.putExtra("login", true);
            activity.startActivity(intent);
        }
    }
}

/*
 * Builds the system notification for each incoming push message. The message extras decide where a
 * tap leads. A link key gives a VIEW intent for that URI, carrying the parsed payload as JSON. Any
 * other non-null extras open JumpActivity with every extra copied in as a string. A content type
 * of "2", taken from the payload or the extras, selects a custom HTML layout; any other value
 * gives plain text. The message's sound, vibrate and light flags are mapped onto notification
 * defaults.
 */
package com.zendebex.health.config;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.google.gson.Gson;
import com.mob.MobSDK;
import com.zendebex.health.R;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushTailorNotification;
import com.mob.tools.utils.Hashon;
import com.zendebex.baselib.util.LogUtil;
import com.zendebex.health.activity.chat.JumpActivity;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CustomTailorNotification extends MobPushTailorNotification {
    private static final String tag = "CustomNotification";

    @SuppressLint("NewApi")
    @Override
    public Notification getNotification(final Context context, final NotificationManager service,
                                        MobPushNotifyMessage mobPushNotifyMessage) {
        // With no message there is nothing to show, so no Notification is produced.
        if (mobPushNotifyMessage == null) {
            return null;
        }


        LogUtil.debug(tag, mobPushNotifyMessage.toString());
        Intent intent = null;
        String contentType = null;
        // When the extras are null, neither branch runs. The intent and pendingIntent then stay
        // null, and the notification has no tap action.
        HashMap<String, String> params = mobPushNotifyMessage.getExtrasMap();
        LogUtil.debug(tag, "params: " + params);
        if (params != null && params.containsKey("mobpush_link_k")) {//跳转URI方式：允许应用通过URI打开的任何活动。
            String uri = "";
            if (params.containsKey("mobpush_link_k")) {
                uri = params.get("mobpush_link_k");
            }
            LogUtil.debug(tag, "uri: " + uri);
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            // 传递额外的参数
            if (params.containsKey("mobpush_link_v")) {
                if (params.get("mobpush_link_v") != null) {
                    String data = params.get("mobpush_link_v");
                    Map data_map = new HashMap();
                    //解析数据
                    String[] payloads = data.split("&");
                    for (int i = 0; i < payloads.length; i++) {
                        if (!TextUtils.isEmpty(payloads[i])) {
                            String[] payload = payloads[i].split("=");
                            if (payload.length == 2) {
                                data_map.put(payload[0], payload[1]);
                            }
                            // A lowercase "contentType" always wins. "ContentType=1&contentType=2"
                            // ends as "2", because the lowercase key overwrites.
                            // "contentType=2&ContentType=1" also ends as "2", because the
                            // capitalized key is only read while contentType is still empty.
                            if (payload.length == 2 && TextUtils.equals(payload[0], "contentType")) {
                                contentType = payload[1];
                            }
                            if (payload.length == 2 && TextUtils.isEmpty(contentType) && TextUtils.equals(payload[0], "ContentType")) {
                                contentType = payload[1];
                            }
                        }
                    }
                    // The pairs are sent as a JSON object string under "data". Key order follows
                    // the HashMap, not the payload.
                    intent.putExtra("data", new Gson().toJson(data_map));
                }
            }
        } else if (params != null) {//仅打开APP
            // Without a link, every extra is copied into the bundle as a string, so JumpActivity
            // sees the same keys the push carried.
            intent = new Intent(context, JumpActivity.class);
            Bundle bundle = new Bundle();
            Set<String> keys = params.keySet();
            //自定义键值对
            for (String key : keys) {
                bundle.putString(key, params.get(key));
            }
            intent.putExtras(bundle);
            LogUtil.debug(tag, "bundle: " + keys.toString());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
        }
        // A random request code gives each notification its own PendingIntent. With
        // FLAG_UPDATE_CURRENT, a shared code would let a later push overwrite the extras of an
        // earlier notification's intent.
        PendingIntent pendingIntent = intent == null ? null : PendingIntent.getActivity(context, new SecureRandom().nextInt(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Builder builder = null;
        String channelId = "mobpush_notify";
        // On Android O and later the channel is created on every call. Re-creating an existing
        // channel id does not reset settings the user has changed, and from that version sound,
        // vibration and lights come from the channel rather than the builder defaults set below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "Channel",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(true);
            channel.setLightColor(Color.GREEN);
            channel.setShowBadge(true);
            service.createNotificationChannel(channel);
            builder = new Notification.Builder(MobSDK.getContext(), channelId);
        } else {
            builder = new Notification.Builder(MobSDK.getContext());
        }
        builder.setSmallIcon(com.zendebex.health.R.mipmap.ic_app);
        //解析透传信息，做判断


        HashMap<String, String> extrasMap = mobPushNotifyMessage.getExtrasMap();

        // This fallback runs only if the link payload gave no type. It checks a top-level
        // "contentType" extra first, then reads "ContentType" from the link payload parsed as
        // JSON.
        if (TextUtils.isEmpty(contentType) && extrasMap != null) {
            if (extrasMap.containsKey("contentType")) {
                contentType = extrasMap.get("contentType");
            }
            if (TextUtils.isEmpty(contentType)) {
                if (extrasMap.containsKey("mobpush_link_v")) {
                    if (extrasMap.get("mobpush_link_v") != null) {
                        String data = extrasMap.get("mobpush_link_v");
                        if (!TextUtils.isEmpty(data)) {
                            Map<String, String> data_map = new Hashon().fromJson(data);
                            if (data_map.containsKey("ContentType")) {
                                contentType = data_map.get("ContentType");
                            }
                        }
                    }
                }
            }
        }
        LogUtil.debug(tag, "contentType: " + contentType);
        String content = mobPushNotifyMessage.getContent();
        String title = mobPushNotifyMessage.getTitle();
        // Only the exact string "2" selects the custom layout; null or any other value gives plain
        // text.
        if (TextUtils.equals(contentType, "2")) {
            //富文本
            RemoteViews views = new RemoteViews(context.getPackageName(),
                    com.zendebex.health.R.layout.mobpush_view_fblt_simple);
            views.setImageViewResource(com.zendebex.health.R.id.icon, com.zendebex.health.R.mipmap.ic_app);
            views.setTextViewText(com.zendebex.health.R.id.title, title);
            // The content is rendered as HTML in this layout only; the plain-text branch shows it
            // unparsed.
            views.setTextViewText(com.zendebex.health.R.id.content, Html.fromHtml(content));
            builder.setContent(views);
            // Custom expanded views exist only from API 24, so older devices get the collapsed
            // layout alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setCustomBigContentView(views);
            }
        } else {
            //文本
            builder.setContentText(content);
        }

        // An empty title falls back to the app name. The ticker below still receives the raw
        // title, which may be empty.
        if (TextUtils.isEmpty(title)) {
            builder.setContentTitle(context.getString(R.string.app_name));
        } else {
            builder.setContentTitle(title);
        }
        builder.setTicker(title);
        builder.setWhen(mobPushNotifyMessage.getTimestamp());
        if (Build.VERSION.SDK_INT >= 21) {
            builder.setColor(Color.BLACK);
        }
        builder.setContentIntent(pendingIntent);
        builder.setAutoCancel(true);
        boolean playSound = mobPushNotifyMessage.isVoice();
        boolean vibrator = mobPushNotifyMessage.isShake();
        boolean light = mobPushNotifyMessage.isLight();
        // The checks run from the full combination down to single flags, so each mix of the three
        // gets its own defaults. For example, sound and light without vibrate gives DEFAULT_SOUND
        // | DEFAULT_LIGHTS.
        if (playSound && vibrator && light) {
            builder.setDefaults(Notification.DEFAULT_ALL);
        } else if (playSound && vibrator) {
            builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
        } else if (playSound && light) {
            builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);
        } else if (vibrator && light) {
            builder.setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
        } else if (playSound) {
            builder.setDefaults(Notification.DEFAULT_SOUND);
        } else if (vibrator) {
            builder.setDefaults(Notification.DEFAULT_VIBRATE);
        } else {
            // With neither sound nor vibrate, both are cleared explicitly. The LED then depends on
            // the light flag alone, and setLights(0, 0, 0) turns it off.
            builder.setSound(null);
            builder.setVibrate(null);
            if (light) {
                builder.setDefaults(Notification.DEFAULT_LIGHTS);
            } else {
                builder.setLights(0, 0, 0);
            }
        }

        mobPushNotifyMessage.getStyleContent();
        mobPushNotifyMessage.getInboxStyleContent();
        // The expanded text style repeats the title and the full content, so long text is not cut
        // off when the notification is expanded.
        Notification.BigTextStyle style = new Notification.BigTextStyle();
        style.setBigContentTitle(title).bigText(content);
        builder.setStyle(style);
        return builder.build();
    }

}

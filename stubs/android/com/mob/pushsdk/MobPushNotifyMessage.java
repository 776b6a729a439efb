package com.mob.pushsdk;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Stand-in for MobPush's notification message: title, content, extras, time and the sound,
 * vibration and light flags that the notification is built with.
 */
public class MobPushNotifyMessage {
    private String title;
    private String content;
    private HashMap<String, String> extrasMap;
    private long timestamp;
    private boolean voice;
    private boolean shake;
    private boolean light;
    private String styleContent;
    private String[] inboxStyleContent;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public HashMap<String, String> getExtrasMap() {
        return extrasMap;
    }

    public void setExtrasMap(HashMap<String, String> extrasMap) {
        this.extrasMap = extrasMap;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isVoice() {
        return voice;
    }

    public void setVoice(boolean voice) {
        this.voice = voice;
    }

    public boolean isShake() {
        return shake;
    }

    public boolean isLight() {
        return light;
    }

    public String getStyleContent() {
        return styleContent;
    }

    public String[] getInboxStyleContent() {
        return inboxStyleContent;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{title='" + title + "', content='" + content + "', extrasMap=" + extrasMap
                + ", timestamp=" + timestamp + ", voice=" + voice + ", shake=" + shake + ", light=" + light
                + ", styleContent='" + styleContent + "', inboxStyleContent=" + Arrays.toString(inboxStyleContent) + "}";
    }
}

package com.zendebex.health.keeplive.config;

/**
 * 前台服务通知的内容：标题、描述、图标和点击回调。LocalService hands title, description and icon to
 * XMPPService, which shows them while it runs in the foreground.
 */
public class ForegroundNotification {
    private String title;
    private String description;
    private int iconRes;
    private NotificationClickListener foregroundNotificationClickListener;
    /**
     * Whether the foreground notification is shown at all.
     */
    private boolean isShow;

    public ForegroundNotification(String title, String description, int iconRes,
                                  NotificationClickListener foregroundNotificationClickListener) {
        this.title = title;
        this.description = description;
        this.iconRes = iconRes;
        this.foregroundNotificationClickListener = foregroundNotificationClickListener;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getIconRes() {
        return iconRes;
    }

    public NotificationClickListener getForegroundNotificationClickListener() {
        return foregroundNotificationClickListener;
    }

    public boolean isShow() {
        return isShow;
    }

    public ForegroundNotification setIsShow(boolean isShow) {
        this.isShow = isShow;
        return this;
    }
}

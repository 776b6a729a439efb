package com.zendebex.health.event;

/**
 * 切换底部标签。MainActivity: 0 社区，1 首页，2 我的；EnterprisePortalActivity: 6 通讯录。
 * The web page's Redirect passes its own number through.
 */
public class CommunityUpdateEvent {
    /**
     * Null when the poster names no tab; getType then gives -1, which no subscriber acts on.
     */
    private Integer type;

    public CommunityUpdateEvent(Integer type) {
        this.type = type;
    }

    public int getType() {
        return type != null ? type : -1;
    }
}

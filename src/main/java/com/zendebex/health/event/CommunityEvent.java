package com.zendebex.health.event;

/**
 * Posted by the enterprise centre; EnterprisePortalActivity switches to its monitor tab on it.
 */
public class CommunityEvent {
    private int type;

    public CommunityEvent(int type) {
        this.type = type;
    }
}

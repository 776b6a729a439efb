package com.zendebex.health.event;

/**
 * 消息状态变更的通知。Type 15 (a friend request accepted) also reloads the friend groups; other
 * events keep type 0.
 */
public class MessageEvent {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
